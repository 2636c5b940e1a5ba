package com.ralviro.app;

/**
 * Every field below is a static final int set from a literal, so each is a compile-time constant.
 * Java copies the number straight into any class that uses it rather than reading this field at
 * run time. If a value here changes, every class that uses it must be recompiled, or it keeps the
 * old number. Being constants also lets these fields serve as annotation arguments and as case
 * labels in a switch, which a value read at run time could not do.
 */
public final class R2 {
  /**
   * Style constants run from 4176 to 4242 with no gaps, one number per name, which gives 67
   * entries (4242 - 4176 + 1). Names are in ASCII order: capitalised names such as Widget_... come
   * before lowercase ones such as baseLine. The numbers rise in that same order. A new name placed
   * by that order shifts every later number by one. Because the constants are copied into callers,
   * stale copies elsewhere would then point at the neighbouring entry.
   */
  public static final class style {
    public static final int Widget_Design_FloatingActionButton = 4176;

    public static final int Widget_Design_NavigationView = 4177;

    public static final int Widget_Design_ScrimInsetsFrameLayout = 4178;

    public static final int Widget_Design_Snackbar = 4179;

    public static final int Widget_Design_TabLayout = 4180;

    public static final int Widget_Design_TextInputLayout = 4181;

    public static final int Widget_MaterialComponents_BottomAppBar = 4182;

    public static final int Widget_MaterialComponents_BottomAppBar_Colored = 4183;

    public static final int Widget_MaterialComponents_BottomNavigationView = 4184;

    public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 4185;

    public static final int Widget_MaterialComponents_BottomSheet_Modal = 4186;

    public static final int Widget_MaterialComponents_Button = 4187;

    public static final int Widget_MaterialComponents_Button_Icon = 4188;

    public static final int Widget_MaterialComponents_Button_OutlinedButton = 4189;

    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 4190;

    public static final int Widget_MaterialComponents_Button_TextButton = 4191;

    public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 4192;

    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 4193;

    public static final int Widget_MaterialComponents_Button_TextButton_Icon = 4194;

    public static final int Widget_MaterialComponents_Button_UnelevatedButton = 4195;

    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 4196;

    public static final int Widget_MaterialComponents_CardView = 4197;

    public static final int Widget_MaterialComponents_Chip_Action = 4198;

    public static final int Widget_MaterialComponents_Chip_Choice = 4199;

    public static final int Widget_MaterialComponents_Chip_Entry = 4200;

    public static final int Widget_MaterialComponents_Chip_Filter = 4201;

    public static final int Widget_MaterialComponents_ChipGroup = 4202;

    public static final int Widget_MaterialComponents_FloatingActionButton = 4203;

    public static final int Widget_MaterialComponents_NavigationView = 4204;

    public static final int Widget_MaterialComponents_Snackbar = 4205;

    public static final int Widget_MaterialComponents_Snackbar_FullWidth = 4206;

    public static final int Widget_MaterialComponents_TabLayout = 4207;

    public static final int Widget_MaterialComponents_TabLayout_Colored = 4208;

    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 4209;

    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 4210;

    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 4211;

    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 4212;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 4213;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 4214;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 4215;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 4216;

    public static final int Widget_MaterialComponents_Toolbar = 4217;

    public static final int Widget_Support_CoordinatorLayout = 4218;

    /**
     * From here on the names start with a capital W, or are lowercase, and the numbering simply
     * continues. Inside this class, name order and number order are the same thing.
     */
    public static final int WordRadio = 4219;

    public static final int ZxingTheme = 4220;

    public static final int baseLine = 4221;

    public static final int custom_dialog2 = 4222;

    public static final int dialog = 4223;

    public static final int jz_popup_toast_anim = 4224;

    public static final int jz_style_dialog_progress = 4225;

    public static final int loading_dialog = 4226;

    public static final int login_line_style = 4227;

    public static final int mobcommon_DialogStyle = 4228;

    public static final int mobcommon_TranslucentTheme = 4229;

    public static final int picker_view_scale_anim = 4230;

    public static final int picker_view_slide_anim = 4231;

    public static final int pop_animation = 4232;

    /**
     * The name is used exactly as spelled. Any code that refers to it must use the same spelling.
     */
    public static final int strle_select_city_text = 4233;

    public static final int style_dialog_select_city = 4234;

    public static final int style_linear_select_city = 4235;

    public static final int style_select_city_letter = 4236;

    public static final int style_test_audio_button = 4237;

    public static final int style_text_pingfen = 4238;

    public static final int style_text_pingfen_attention = 4239;

    public static final int word_select_item_follow_read_image_left = 4240;

    public static final int word_select_item_follow_read_image_right = 4241;

    /**
     * This is the last style value. The next number up, 4243, is not used in this file, and style
     * numbers never overlap the string numbers below.
     */
    public static final int word_select_item_image = 4242;
  }

  /**
   * String constants run from 3354 to 3677 with no gaps, which gives 324 entries (3677 - 3354 +
   * 1). They follow the same ASCII name order, so numbers rise alphabetically: abc_... starts at
   * 3354 and viewfinderview_status_text2 ends at 3677. This whole block sits below the style
   * block, so no number appears in both classes. A switch that mixes style and string constants
   * therefore cannot have two case labels with the same value.
   */
  public static final class string {
    public static final int abc_action_bar_home_description = 3354;

    public static final int abc_action_bar_up_description = 3355;

    public static final int abc_action_menu_overflow_description = 3356;

    public static final int abc_action_mode_done = 3357;

    public static final int abc_activity_chooser_view_see_all = 3358;

    public static final int abc_activitychooserview_choose_application = 3359;

    public static final int abc_capital_off = 3360;

    public static final int abc_capital_on = 3361;

    public static final int abc_menu_alt_shortcut_label = 3362;

    public static final int abc_menu_ctrl_shortcut_label = 3363;

    public static final int abc_menu_delete_shortcut_label = 3364;

    public static final int abc_menu_enter_shortcut_label = 3365;

    public static final int abc_menu_function_shortcut_label = 3366;

    public static final int abc_menu_meta_shortcut_label = 3367;

    public static final int abc_menu_shift_shortcut_label = 3368;

    public static final int abc_menu_space_shortcut_label = 3369;

    public static final int abc_menu_sym_shortcut_label = 3370;

    public static final int abc_prepend_shortcut_label = 3371;

    public static final int abc_search_hint = 3372;

    public static final int abc_searchview_description_clear = 3373;

    public static final int abc_searchview_description_query = 3374;

    public static final int abc_searchview_description_search = 3375;

    public static final int abc_searchview_description_submit = 3376;

    public static final int abc_searchview_description_voice = 3377;

    public static final int abc_shareactionprovider_share_with = 3378;

    public static final int abc_shareactionprovider_share_with_application = 3379;

    public static final int abc_toolbar_collapse_description = 3380;

    /**
     * Names are sorted by character, so androidx_startup comes after every abc_ name and before
     * app_name.
     */
    public static final int androidx_startup = 3381;

    public static final int app_name = 3382;

    public static final int app_tip = 3383;

    public static final int appbar_scrolling_view_behavior = 3384;

    public static final int bottom_sheet_behavior = 3385;

    public static final int button_ok = 3386;

    public static final int character_counter_content_description = 3387;

    public static final int character_counter_pattern = 3388;

    public static final int click_to_restart = 3389;

    public static final int esky_service_exception = 3390;

    public static final int exo_controls_fastforward_description = 3391;

    public static final int exo_controls_fullscreen_description = 3392;

    public static final int exo_controls_next_description = 3393;

    public static final int exo_controls_pause_description = 3394;

    public static final int exo_controls_play_description = 3395;

    public static final int exo_controls_previous_description = 3396;

    public static final int exo_controls_repeat_all_description = 3397;

    public static final int exo_controls_repeat_off_description = 3398;

    public static final int exo_controls_repeat_one_description = 3399;

    public static final int exo_controls_rewind_description = 3400;

    public static final int exo_controls_shuffle_off_description = 3401;

    public static final int exo_controls_shuffle_on_description = 3402;

    public static final int exo_controls_stop_description = 3403;

    public static final int exo_controls_vr_description = 3404;

    public static final int exo_download_completed = 3405;

    public static final int exo_download_description = 3406;

    public static final int exo_download_downloading = 3407;

    public static final int exo_download_failed = 3408;

    public static final int exo_download_notification_channel_name = 3409;

    public static final int exo_download_removing = 3410;

    public static final int exo_item_list = 3411;

    public static final int exo_track_bitrate = 3412;

    public static final int exo_track_mono = 3413;

    public static final int exo_track_resolution = 3414;

    public static final int exo_track_role_alternate = 3415;

    public static final int exo_track_role_closed_captions = 3416;

    public static final int exo_track_role_commentary = 3417;

    public static final int exo_track_role_supplementary = 3418;

    public static final int exo_track_selection_auto = 3419;

    public static final int exo_track_selection_none = 3420;

    public static final int exo_track_selection_title_audio = 3421;

    public static final int exo_track_selection_title_text = 3422;

    public static final int exo_track_selection_title_video = 3423;

    public static final int exo_track_stereo = 3424;

    public static final int exo_track_surround = 3425;

    public static final int exo_track_surround_5_point_1 = 3426;

    public static final int exo_track_surround_7_point_1 = 3427;

    public static final int exo_track_unknown = 3428;

    /**
     * eyeTip keeps its capital T. In ASCII, a capital letter sorts before the lowercase letters,
     * and here the names differ earlier, at "ey", which places this entry after the exo_ group.
     */
    public static final int eyeTip = 3429;

    public static final int fab_transformation_scrim_behavior = 3430;

    public static final int fab_transformation_sheet_behavior = 3431;

    public static final int hide_bottom_view_on_scroll_behavior = 3432;

    public static final int load_data_finish = 3433;

    public static final int mobcommon_authorize_dialog_accept = 3434;

    public static final int mobcommon_authorize_dialog_content = 3435;

    public static final int mobcommon_authorize_dialog_reject = 3436;

    public static final int mobcommon_authorize_dialog_title = 3437;

    public static final int mobdemo_authorize_dialog_content = 3438;

    public static final int mobdemo_authorize_dialog_title = 3439;

    public static final int msg_camera_framework_bug = 3440;

    public static final int mtrl_chip_close_icon_content_description = 3441;

    public static final int network_error = 3442;

    public static final int network_poor = 3443;

    public static final int no_url = 3444;

    public static final int notify_no_network = 3445;

    public static final int password_toggle_content_description = 3446;

    public static final int path_password_eye = 3447;

    public static final int path_password_eye_mask_strike_through = 3448;

    public static final int path_password_eye_mask_visible = 3449;

    public static final int path_password_strike_through = 3450;

    public static final int pay_result_callback_msg = 3451;

    public static final int pickerview_cancel = 3452;

    public static final int pickerview_day = 3453;

    public static final int pickerview_hours = 3454;

    public static final int pickerview_minutes = 3455;

    public static final int pickerview_month = 3456;

    public static final int pickerview_seconds = 3457;

    public static final int pickerview_submit = 3458;

    public static final int pickerview_year = 3459;

    public static final int replay = 3460;

    public static final int search_menu_title = 3461;

    public static final int sharesdk_agreement_dialog_consent = 3462;

    public static final int sharesdk_agreement_dialog_content = 3463;

    public static final int sharesdk_agreement_dialog_refuse = 3464;

    public static final int srl_component_falsify = 3465;

    public static final int srl_content_empty = 3466;

    public static final int srl_footer_failed = 3467;

    public static final int srl_footer_finish = 3468;

    public static final int srl_footer_loading = 3469;

    public static final int srl_footer_nothing = 3470;

    public static final int srl_footer_pulling = 3471;

    public static final int srl_footer_refreshing = 3472;

    public static final int srl_footer_release = 3473;

    public static final int srl_header_failed = 3474;

    public static final int srl_header_finish = 3475;

    public static final int srl_header_loading = 3476;

    public static final int srl_header_pulling = 3477;

    public static final int srl_header_refreshing = 3478;

    public static final int srl_header_release = 3479;

    public static final int srl_header_secondary = 3480;

    public static final int srl_header_update = 3481;

    public static final int ssdk_accountkit = 3482;

    public static final int ssdk_alipay = 3483;

    public static final int ssdk_alipay_client_inavailable = 3484;

    public static final int ssdk_alipaymoments = 3485;

    public static final int ssdk_bluetooth = 3486;

    public static final int ssdk_cmcc = 3487;

    public static final int ssdk_cmcc_auth = 3488;

    public static final int ssdk_cmcc_exchange_account = 3489;

    public static final int ssdk_cmcc_get_vercode = 3490;

    public static final int ssdk_cmcc_loading_text = 3491;

    public static final int ssdk_cmcc_login_again = 3492;

    public static final int ssdk_cmcc_login_argree = 3493;

    public static final int ssdk_cmcc_login_grant = 3494;

    public static final int ssdk_cmcc_login_one_key = 3495;

    public static final int ssdk_cmcc_owner_number = 3496;

    public static final int ssdk_cmcc_phone_number = 3497;

    public static final int ssdk_cmcc_quick_login = 3498;

    public static final int ssdk_cmcc_send_again = 3499;

    public static final int ssdk_cmcc_send_sms_bar = 3500;

    public static final int ssdk_cmcc_terms_of_service = 3501;

    public static final int ssdk_cmcc_title_logon = 3502;

    public static final int ssdk_cmcc_ver_code = 3503;

    public static final int ssdk_dingding = 3504;

    public static final int ssdk_dont_keep_activitys_client = 3505;

    public static final int ssdk_douban = 3506;

    public static final int ssdk_douyin = 3507;

    public static final int ssdk_dropbox = 3508;

    public static final int ssdk_email = 3509;

    public static final int ssdk_evernote = 3510;

    public static final int ssdk_facebook = 3511;

    public static final int ssdk_facebookmessenger = 3512;

    public static final int ssdk_facebookmessenger_client_inavailable = 3513;

    public static final int ssdk_flickr = 3514;

    public static final int ssdk_foursquare = 3515;

    public static final int ssdk_gender_female = 3516;

    public static final int ssdk_gender_male = 3517;

    public static final int ssdk_google_plus_client_inavailable = 3518;

    public static final int ssdk_googleplus = 3519;

    public static final int ssdk_honoraccount = 3520;

    public static final int ssdk_hwaccount = 3521;

    public static final int ssdk_instagram = 3522;

    public static final int ssdk_instagram_client_inavailable = 3523;

    /**
     * Spellings such as instapager and inavailable are kept as they are. A caller has to match
     * each identifier exactly, or it will not compile.
     */
    public static final int ssdk_instapager_email_or_password_incorrect = 3524;

    public static final int ssdk_instapager_login_html = 3525;

    public static final int ssdk_instapaper = 3526;

    public static final int ssdk_instapaper_email = 3527;

    public static final int ssdk_instapaper_login = 3528;

    public static final int ssdk_instapaper_logining = 3529;

    public static final int ssdk_instapaper_pwd = 3530;

    public static final int ssdk_kaixin = 3531;

    public static final int ssdk_kakaostory = 3532;

    public static final int ssdk_kakaostory_client_inavailable = 3533;

    public static final int ssdk_kakaotalk = 3534;

    public static final int ssdk_kakaotalk_client_inavailable = 3535;

    public static final int ssdk_kuaishou = 3536;

    public static final int ssdk_laiwang = 3537;

    public static final int ssdk_laiwang_client_inavailable = 3538;

    public static final int ssdk_laiwangmoments = 3539;

    public static final int ssdk_lark = 3540;

    public static final int ssdk_line = 3541;

    public static final int ssdk_line_client_inavailable = 3542;

    public static final int ssdk_linkedin = 3543;

    public static final int ssdk_littleredbook = 3544;

    public static final int ssdk_meipai = 3545;

    public static final int ssdk_mingdao = 3546;

    public static final int ssdk_mingdao_share_content = 3547;

    public static final int ssdk_neteasemicroblog = 3548;

    public static final int ssdk_oasis = 3549;

    public static final int ssdk_oks_cancel = 3550;

    public static final int ssdk_oks_confirm = 3551;

    public static final int ssdk_oks_contacts = 3552;

    public static final int ssdk_oks_multi_share = 3553;

    public static final int ssdk_oks_pull_to_refresh = 3554;

    public static final int ssdk_oks_refreshing = 3555;

    public static final int ssdk_oks_release_to_refresh = 3556;

    public static final int ssdk_oks_share = 3557;

    public static final int ssdk_oks_share_canceled = 3558;

    public static final int ssdk_oks_share_completed = 3559;

    public static final int ssdk_oks_share_failed = 3560;

    public static final int ssdk_oks_sharing = 3561;

    public static final int ssdk_pinterest = 3562;

    public static final int ssdk_pinterest_client_inavailable = 3563;

    public static final int ssdk_plurk = 3564;

    public static final int ssdk_pocket = 3565;

    public static final int ssdk_qq = 3566;

    public static final int ssdk_qq_client_inavailable = 3567;

    public static final int ssdk_qzone = 3568;

    public static final int ssdk_reddit = 3569;

    public static final int ssdk_renren = 3570;

    public static final int ssdk_share_to_facebook = 3571;

    public static final int ssdk_share_to_googleplus = 3572;

    public static final int ssdk_share_to_mingdao = 3573;

    public static final int ssdk_share_to_qq = 3574;

    public static final int ssdk_share_to_qzone = 3575;

    public static final int ssdk_share_to_qzone_default = 3576;

    public static final int ssdk_share_to_youtube = 3577;

    public static final int ssdk_shortmessage = 3578;

    public static final int ssdk_sina_web_close = 3579;

    public static final int ssdk_sina_web_login_title = 3580;

    public static final int ssdk_sina_web_net_error = 3581;

    public static final int ssdk_sina_web_refresh = 3582;

    public static final int ssdk_sina_web_title = 3583;

    public static final int ssdk_sinaweibo = 3584;

    public static final int ssdk_sms_btn_next = 3585;

    public static final int ssdk_sms_btn_sende_voice = 3586;

    public static final int ssdk_sms_btn_submit = 3587;

    public static final int ssdk_sms_china = 3588;

    public static final int ssdk_sms_choose_country = 3589;

    public static final int ssdk_sms_code = 3590;

    public static final int ssdk_sms_country_search = 3591;

    public static final int ssdk_sms_dialog_btn_back = 3592;

    public static final int ssdk_sms_dialog_btn_cancel = 3593;

    public static final int ssdk_sms_dialog_btn_login = 3594;

    public static final int ssdk_sms_dialog_btn_ok = 3595;

    public static final int ssdk_sms_dialog_btn_sure = 3596;

    public static final int ssdk_sms_dialog_btn_wait = 3597;

    public static final int ssdk_sms_dialog_close_identify_page = 3598;

    public static final int ssdk_sms_dialog_confirm_des = 3599;

    public static final int ssdk_sms_dialog_confirm_title = 3600;

    public static final int ssdk_sms_dialog_error_code = 3601;

    public static final int ssdk_sms_dialog_error_des = 3602;

    /**
     * The numeric suffixes 100 to 109 are part of the names. They only happen to sort in numeric
     * order because each has the same number of digits. A two-digit or four-digit suffix added
     * later would land out of numeric order, and every constant after it would shift.
     */
    public static final int ssdk_sms_dialog_error_desc_100 = 3603;

    public static final int ssdk_sms_dialog_error_desc_101 = 3604;

    public static final int ssdk_sms_dialog_error_desc_102 = 3605;

    public static final int ssdk_sms_dialog_error_desc_103 = 3606;

    public static final int ssdk_sms_dialog_error_desc_104 = 3607;

    public static final int ssdk_sms_dialog_error_desc_105 = 3608;

    public static final int ssdk_sms_dialog_error_desc_106 = 3609;

    public static final int ssdk_sms_dialog_error_desc_107 = 3610;

    public static final int ssdk_sms_dialog_error_desc_108 = 3611;

    public static final int ssdk_sms_dialog_error_desc_109 = 3612;

    public static final int ssdk_sms_dialog_error_title = 3613;

    public static final int ssdk_sms_dialog_login_success = 3614;

    public static final int ssdk_sms_dialog_net_error = 3615;

    public static final int ssdk_sms_dialog_send_success = 3616;

    public static final int ssdk_sms_dialog_smart_dec = 3617;

    public static final int ssdk_sms_dialog_smart_title = 3618;

    public static final int ssdk_sms_dialog_system_error = 3619;

    public static final int ssdk_sms_dialog_voice_text = 3620;

    public static final int ssdk_sms_input_code_hint = 3621;

    public static final int ssdk_sms_input_phone_hint = 3622;

    public static final int ssdk_sms_input_voice_code = 3623;

    public static final int ssdk_sms_login = 3624;

    public static final int ssdk_sms_phone = 3625;

    public static final int ssdk_sms_send_again = 3626;

    public static final int ssdk_sms_top_identify_text = 3627;

    public static final int ssdk_sms_top_text = 3628;

    public static final int ssdk_sms_zone = 3629;

    public static final int ssdk_snapchat = 3630;

    public static final int ssdk_sohumicroblog = 3631;

    public static final int ssdk_sohusuishenkan = 3632;

    /**
     * Under plain character ordering, ssdk_symbol_ellipsis falls between the so... names and the
     * ta... names.
     */
    public static final int ssdk_symbol_ellipsis = 3633;

    public static final int ssdk_taptap = 3634;

    public static final int ssdk_telecom = 3635;

    public static final int ssdk_telegram = 3636;

    public static final int ssdk_telegram_client_inavailable = 3637;

    public static final int ssdk_tencentweibo = 3638;

    public static final int ssdk_threads = 3639;

    public static final int ssdk_tiktok = 3640;

    public static final int ssdk_tumblr = 3641;

    public static final int ssdk_twitter = 3642;

    public static final int ssdk_use_login_button = 3643;

    public static final int ssdk_vkontakte = 3644;

    public static final int ssdk_watermelonvideo = 3645;

    public static final int ssdk_website = 3646;

    public static final int ssdk_wechat = 3647;

    public static final int ssdk_wechat_client_inavailable = 3648;

    public static final int ssdk_wechatfavorite = 3649;

    public static final int ssdk_wechatmoments = 3650;

    public static final int ssdk_weibo_oauth_regiseter = 3651;

    public static final int ssdk_weibo_upload_content = 3652;

    public static final int ssdk_wework = 3653;

    public static final int ssdk_whatsapp = 3654;

    public static final int ssdk_whatsapp_client_inavailable = 3655;

    public static final int ssdk_whatsappbusiness = 3656;

    public static final int ssdk_xmaccount = 3657;

    public static final int ssdk_yinxiang = 3658;

    public static final int ssdk_yixin = 3659;

    public static final int ssdk_yixin_client_inavailable = 3660;

    public static final int ssdk_yixinmoments = 3661;

    public static final int ssdk_youdao = 3662;

    public static final int ssdk_youtube = 3663;

    /**
     * The ssdk_ group ends at 3663 with ssdk_youtube. status_bar_... follows next because "st"
     * sorts after "ss".
     */
    public static final int status_bar_notification_info_overflow = 3664;

    public static final int str_dialog_quyu_ag = 3665;

    public static final int str_dialog_quyu_hk = 3666;

    public static final int str_dialog_quyu_ls = 3667;

    public static final int str_dialog_quyu_style = 3668;

    public static final int str_dialog_quyu_tz = 3669;

    public static final int str_pro_warn = 3670;

    public static final int time_out_please_try_again_later = 3671;

    public static final int tips_not_wifi = 3672;

    public static final int tips_not_wifi_cancel = 3673;

    public static final int tips_not_wifi_confirm = 3674;

    public static final int video_loading_failed = 3675;

    /**
     * viewfinderview_status_text1 and viewfinderview_status_text2 differ only in their last
     * character, so they stay next to each other at 3676 and 3677.
     */
    public static final int viewfinderview_status_text1 = 3676;

    /**
     * This is the last string value. Adding a name that sorts after this one would extend the
     * range upward toward the start of the style block at 4176. Nothing in this file checks that
     * the two ranges stay apart.
     */
    public static final int viewfinderview_status_text2 = 3677;
  }
}
