package com.ralviro.app;

/**
 * Holds int constants grouped by resource kind in nested classes. Each field is a static final int
 * initialised with a literal, so it is a compile-time constant: javac copies the value into every
 * class that reads it. Changing a number here has no effect on already-compiled callers until they
 * are recompiled too.
 */
public final class R2 {

    /**
     * View ids. No two fields in this class share a value. The values run consecutively from 2584
     * to 3045 with no gaps once the fields are put in name order. A new or renumbered entry must
     * keep that uniqueness, or two views would resolve to the same id.
     */
    public static final class id {
        /**
         * Declared first but numbered inside the sequence: 3013 falls between uniform (3012) and
         * unlabeled (3014). Its position in the file does not affect its value.
         */
        public static final int unitTotalLayout = 3013;

        static public final int mSlideFont = 2599;

        public static final int mSettingTextView = 2595;

        public static final int mSpecialTrainTextView = 2604;

        public static final int mWordTrainTextView = 2668;

        public static final int mStartTextView = 2609;

        static public final int mScrollviewLayout = 2584;

        static public final int mSeeAnswerTextView = 2585;

        static public final int mSeeMeanSelectWorkViewPager = 2586;

        static public final int mSeekBar = 2587;

        static public final int mSelectCheckBox = 2588;

        static public final int mSelectGradeTextView = 2589;
        /**
         * Differs from mSelectGradeTextView by one letter but has its own value, 2590 against
         * 2589. The two are separate ids, so a caller using the wrong spelling gets a different
         * view.
         */
        static public final int mSelectGradleTextView = 2590;

        static public final int mSelectSchoolTextView = 2591;
        static public final int mSelectTextView = 2592;
        static public final int mSelectTotalLayout = 2593;

        static public final int mSentenceToRead = 2594;

        static public final int mVersionTextView = 2658;
        static public final int mVolumeProgressBar = 2663;

        static public final int mTotalTextView = 2647;

        /**
         * Only letter case separates mTitleTextVIew (2640) from mTitleTextView (2641). They are
         * distinct ids, so renaming either to match the other would merge two values under one
         * name and fail to compile.
         */
        static public final int mTitleTextVIew = 2640;
        static public final int mTitleTextView = 2641;

        static public final int mTitleLayout = 2639;

        static public final int mTitleBarTotalLayout = 2638;

        public static final int mTimeTextView = 2634;

        public static final int mTipTextView = 2637;

        public static final int mTotalLayout = 2643;

        public static final int mTrainRecordTextView = 2649;

        static public final int mTestResultLayout = 2632;

        static public final int mTestLayout = 2631;

        static public final int mSubTitleTextView = 2617;

        static public final int mStudyRadioButton = 2616;

        static public final int mStudentNameTextView = 2615;

        static public final int mStatusRecycleView = 2613;

        static public final int mStartTrainTextView = 2610;
        static public final int mStartUseTextView = 2611;

        static public final int mStartTestTextView = 2608;

        static public final int mStartDoTextView = 2606;
        static public final int mStartRatingBar = 2607;

        static public final int mSmallSchoolRadioButton = 2601;

        static public final int mSlideBar = 2598;
        static public final int mSketchImageView = 2597;

        static public final int mTypeTextView = 2650;
        static public final int mTypeTitleTextView = 2651;

        static public final int mUnClearTextView = 2652;
        static public final int mUnitTextView = 2653;
        static public final int mUnivSchoolRadioButton = 2654;

        static public final int mUserFeedBackTextView = 2656;
        static public final int mUserReportTextView = 2657;


        /**
         * Uses the same "VIew" spelling as mTitleTextVIew. It is a different id from
         * tipNameTextView, which is 2636 against 2951.
         */
        static public final int mTipNameTextVIew = 2636;

        public static final int mVipImageView = 2662;
        static public final int mWordEditText = 2665;
        static public final int mWordTextView = 2667;
        static public final int mWordExplainTextView = 2666;

        static public final int mWriteWordViewPager = 2669;

        public static final int mSureLayout = 2620;
        static public final int mSureTextView = 2621;
        static public final int mSureBindTextView = 2619;

        public static final int mSubmitTextView = 2618;

        static public final int mTabLayout = 2623;
        static public final int mTabRecycleView = 2624;
        static public final int mTabRightRecycleView = 2625;

        static public final int mTabTotalLayout = 2626;

        static public final int mTopRootLayout = 2642;
        static public final int mTotalNumTextView = 2644;
        static public final int mTotalQuestionNumTextView = 2645;
        static public final int mTotalScoreRateTextView = 2646;
        public static final int mTrainRecordLayout = 2648;



        public static final int mTeacherIconCircleImageView = 2627;

        public static final int mTeacherPhoneEditText = 2630;

        public static final int mTeacherInfoLayout = 2628;

        static public final int mUpDateLayout = 2655;

        public static final int mTeacherNameTextView = 2629;


        public static final int mStartBarView = 2605;
        public static final int mStateImageView = 2612;

        public static final int mSoundTextView = 2603;
        public static final int mSoundMarkTextView = 2602;
        public static final int mSmallClassTextView = 2600;
        public static final int mShowExamAndHomeWorkTimeTextView = 2596;

        /**
         * Lower-case 'm' followed by lower-case 's'. It sorts and is numbered after motion_base
         * (2687) and before mtrl_child_content_container (2689), not with the mS... fields near
         * 2584 to 2620.
         */
        public static final int msurfaceView = 2688;

        public static final int mobcommon_authorize_dialog_content_tv = 2682;
        public static final int mobcommon_authorize_dialog_title_tv = 2684;

        /**
         * 2782 sits between rectangles (2781) and recycler_card_list (2783). It is separate from
         * soundWordRecycleView and the other ...RecycleView ids.
         */
        public static final int recycleView = 2782;

        /**
         * 2853 falls between smallLabel (2852) and snackbar_action (2854).
         */
        public static final int smallTitleTextView = 2853;

        static public final int mWrongTopicLayout = 2673;

        public static final int mStatusTextView = 2614;
        public static final int mSwitch = 2622;
        public static final int mTextSizeTextView = 2633;
        public static final int mTimerTextView = 2635;
        public static final int mVideoLayout = 2659;
        public static final int mViewPager = 2660;
        /**
         * Differs from mViewPager (2660) only by the case of 'p'. It keeps its own value, 2661.
         */
        public static final int mViewpager = 2661;
        public static final int mWebView = 2664;
        public static final int mWrongNumberTextView = 2670;
        public static final int mWrongSubTitleTextView = 2671;
        public static final int mWrongTitleTextView = 2672;
        public static final int mYearTextView = 2674;
        /**
         * From here to the end of the class, fields appear in name order and each value is one
         * more than the one before. For example, masked is 2675, media_actions is 2676, and
         * message is 2677. An entry inserted into this run without renumbering the rest would
         * duplicate an existing value.
         */
        public static final int masked = 2675;
        public static final int media_actions = 2676;
        public static final int message = 2677;
        public static final int middle = 2678;
        public static final int min = 2679;
        public static final int mini = 2680;
        public static final int mobcommon_authorize_dialog_accept_tv = 2681;
        public static final int mobcommon_authorize_dialog_reject_tv = 2683;
        public static final int month = 2685;
        public static final int month_vip_money = 2686;
        public static final int motion_base = 2687;
        public static final int mtrl_child_content_container = 2689;
        public static final int mtrl_internal_children_alpha_tag = 2690;
        public static final int multiply = 2691;
        public static final int nameLayout = 2692;
        public static final int nameTextView = 2693;
        public static final int navigation_header_container = 2694;
        public static final int never = 2695;
        public static final int new_buy = 2696;
        public static final int noSelectTextView = 2697;
        public static final int no_internet = 2698;
        public static final int none = 2699;
        public static final int normal = 2700;
        public static final int notification_background = 2701;
        public static final int notification_main_column = 2702;
        public static final int notification_main_column_container = 2703;
        public static final int numberTextView = 2704;
        public static final int off = 2705;
        public static final int on = 2706;
        public static final int onAttachStateChangeListener = 2707;
        public static final int onDateChanged = 2708;
        public static final int one = 2709;
        public static final int oneLetterSoundTextView = 2710;
        public static final int oneLetterVoiceIamgeView = 2711;
        public static final int one_month_relative = 2712;
        public static final int one_month_vip = 2713;
        public static final int one_total_layout = 2714;
        public static final int options1 = 2715;
        public static final int options2 = 2716;
        public static final int options3 = 2717;
        public static final int optionspicker = 2718;
        public static final int orginPlayImageView = 2719;
        public static final int outline = 2720;
        public static final int outmost_container = 2721;
        public static final int packageBg = 2722;
        public static final int packed = 2723;
        public static final int paper_vip = 2724;
        public static final int paper_vip_tip = 2725;
        public static final int parallax = 2726;
        public static final int parent = 2727;
        public static final int parentPanel = 2728;
        public static final int parentRelative = 2729;
        public static final int parent_matrix = 2730;
        public static final int path = 2731;
        public static final int pathRelative = 2732;
        public static final int pay_view = 2733;
        public static final int percent = 2734;
        public static final int performance = 2735;
        public static final int permission_tips = 2736;
        public static final int permission_title = 2737;
        public static final int phoneLayout = 2738;
        public static final int picImageView = 2739;
        public static final int pin = 2740;
        public static final int ping_fen = 2741;
        public static final int position = 2742;
        public static final int postLayout = 2743;
        public static final int poster = 2744;
        public static final int preview_view = 2745;
        public static final int privacyAgreemntTextView = 2746;
        public static final int privacyNotAgreementTextView = 2747;
        public static final int product_attention_view = 2748;
        public static final int product_attention_view02 = 2749;
        public static final int product_attention_view03 = 2750;
        public static final int product_detail = 2751;
        public static final int product_detail_class = 2752;
        public static final int product_detail_class_attention = 2753;
        public static final int product_detail_class_layout = 2754;
        public static final int product_detail_grade = 2755;
        public static final int product_detail_grade_attention = 2756;
        public static final int product_detail_grade_layout = 2757;
        public static final int product_detail_line = 2758;
        public static final int product_detail_list = 2759;
        public static final int product_detail_name = 2760;
        public static final int product_detail_school = 2761;
        public static final int product_detail_school_attention = 2762;
        public static final int product_detail_school_layout = 2763;
        public static final int progress_circular = 2764;
        public static final int progress_horizontal = 2765;
        public static final int protocolLayout = 2766;
        public static final int protocolTextView = 2767;
        public static final int qp_captcha_ll = 2768;
        public static final int qp_close_iv = 2769;
        public static final int qp_loading_pb = 2770;
        public static final int qp_root = 2771;
        public static final int qp_webview = 2772;
        public static final int quan_Layout_dialog = 2773;
        public static final int radio = 2774;
        public static final int radio_group = 2775;
        public static final int ratio = 2776;
        public static final int rb_batch = 2777;
        public static final int rb_single = 2778;
        public static final int readTextView = 2779;
        public static final int recharge_vip_tip = 2780;
        public static final int rectangles = 2781;
        public static final int recycler_card_list = 2783;
        public static final int redo = 2784;
        public static final int reflayout = 2785;
        public static final int relativeLayout_login = 2786;
        public static final int remain_download_count = 2787;
        public static final int replay_text = 2788;
        public static final int resetTextView = 2789;
        public static final int retry_btn = 2790;
        public static final int retry_layout = 2791;
        public static final int reverseSawtooth = 2792;
        public static final int rg_mode = 2793;
        public static final int right = 2794;
        public static final int rightTipTextView = 2795;
        public static final int right_icon = 2796;
        public static final int right_side = 2797;
        public static final int row = 2798;
        public static final int rowImageView = 2799;
        public static final int rv_item_right = 2800;
        public static final int rv_topbar = 2801;
        public static final int sart_use_add_teacher_module = 2802;
        public static final int save_image_matrix = 2803;
        public static final int save_non_transition_alpha = 2804;
        public static final int save_scale_type = 2805;
        public static final int sawtooth = 2806;
        public static final int school_text = 2807;
        public static final int scoreTextView = 2808;
        public static final int score_layout = 2809;
        public static final int score_line = 2810;
        public static final int score_title = 2811;
        public static final int screen = 2812;
        public static final int scroll = 2813;
        public static final int scrollIndicatorDown = 2814;
        public static final int scrollIndicatorUp = 2815;
        public static final int scrollView = 2816;
        public static final int scroll_height_by_keyboard = 2817;
        public static final int scrollable = 2818;
        public static final int scrollview = 2819;
        public static final int search_badge = 2820;
        public static final int search_bar = 2821;
        public static final int search_button = 2822;
        public static final int search_close_btn = 2823;
        public static final int search_edit_frame = 2824;
        public static final int search_go_btn = 2825;
        public static final int search_mag_icon = 2826;
        public static final int search_plate = 2827;
        public static final int search_src_text = 2828;
        public static final int search_voice_btn = 2829;
        public static final int second = 2830;
        public static final int selecityView_buy_class = 2831;
        public static final int selectImageView = 2832;
        public static final int selectLayout = 2833;
        public static final int selectTotalLayout = 2834;
        public static final int select_city_warpLinearlayout_ag = 2835;
        public static final int select_city_warpLinearlayout_hk = 2836;
        public static final int select_city_warpLinearlayout_ls = 2837;
        public static final int select_city_warpLinearlayout_tz = 2838;
        public static final int select_dialog_listview = 2839;
        public static final int select_location_layout = 2840;
        public static final int selected = 2841;
        public static final int setting_dialog_qu_xiao = 2842;
        public static final int setting_dialog_que_ding = 2843;
        public static final int share_view = 2844;
        public static final int sharesdk_agreement_dialog_accept_tv = 2845;
        public static final int sharesdk_agreement_dialog_reject_tv = 2846;
        public static final int shortcut = 2847;
        public static final int showCustom = 2848;
        public static final int showHome = 2849;
        public static final int showTitle = 2850;
        public static final int sin = 2851;
        public static final int smallLabel = 2852;
        public static final int snackbar_action = 2854;
        public static final int snackbar_text = 2855;
        public static final int snap = 2856;
        public static final int snapMargins = 2857;
        public static final int soundImageView = 2858;
        public static final int soundWordRecycleView = 2859;
        public static final int spacer = 2860;
        public static final int spherical_view = 2861;
        public static final int spline = 2862;
        public static final int split_action_bar = 2863;
        public static final int spread = 2864;
        public static final int spread_inside = 2865;
        public static final int square = 2866;
        public static final int src_atop = 2867;
        public static final int src_in = 2868;
        public static final int src_over = 2869;
        public static final int srl_classics_arrow = 2870;
        public static final int srl_classics_center = 2871;
        public static final int srl_classics_progress = 2872;
        public static final int srl_classics_title = 2873;
        public static final int srl_classics_update = 2874;
        public static final int srl_tag = 2875;
        public static final int ssdk_sina_web_title_id = 2876;
        public static final int ssdk_sms_id_clCountry = 2877;
        public static final int ssdk_sms_id_et_put_identify = 2878;
        public static final int ssdk_sms_id_ivSearch = 2879;
        public static final int ssdk_sms_id_iv_clear = 2880;
        public static final int ssdk_sms_id_llSearch = 2881;
        public static final int ssdk_sms_id_llTitle = 2882;
        public static final int ssdk_sms_id_ll_back = 2883;
        public static final int ssdk_sms_id_tv_title = 2884;
        public static final int standard = 2885;
        public static final int start = 2886;
        public static final int startHorizontal = 2887;
        public static final int startRatingBar = 2888;
        public static final int startVertical = 2889;
        public static final int start_layout = 2890;
        public static final int staticLayout = 2891;
        public static final int staticPostLayout = 2892;
        public static final int statusTextView = 2893;
        public static final int status_bar_latest_event_content = 2894;
        public static final int stop = 2895;
        public static final int stretch = 2896;
        public static final int studentAnswerTextView = 2897;
        public static final int studentNoDoTextView = 2898;
        public static final int studentSoundPlayImageview = 2899;
        public static final int subNameTextView = 2900;
        public static final int subTitleTextView = 2901;
        public static final int submenuarrow = 2902;
        public static final int submit_area = 2903;
        public static final int subtitleLayout = 2904;
        public static final int sureTextView = 2905;
        public static final int surface_container = 2906;
        public static final int surface_view = 2907;
        public static final int tabMode = 2908;
        public static final int tag_accessibility_actions = 2909;
        public static final int tag_accessibility_clickable_spans = 2910;
        public static final int tag_accessibility_heading = 2911;
        public static final int tag_accessibility_pane_title = 2912;
        public static final int tag_on_apply_window_listener = 2913;
        public static final int tag_on_receive_content_listener = 2914;
        public static final int tag_on_receive_content_mime_types = 2915;
        public static final int tag_screen_reader_focusable = 2916;
        public static final int tag_state_description = 2917;
        public static final int tag_transition_group = 2918;
        public static final int tag_unhandled_key_event_manager = 2919;
        public static final int tag_unhandled_key_listeners = 2920;
        public static final int tag_window_insets_animation_callback = 2921;
        public static final int test_content_layout = 2922;
        public static final int test_paper_vip_relative = 2923;
        public static final int text = 2924;
        public static final int text2 = 2925;
        public static final int textCuoTi = 2926;
        public static final int textSpacerNoButtons = 2927;
        public static final int textSpacerNoTitle = 2928;
        public static final int textStart = 2929;
        public static final int textWatcher = 2930;
        public static final int text_input_password_toggle = 2931;
        public static final int text_quyu_area = 2932;
        public static final int text_quyu_city = 2933;
        public static final int text_quyu_provience = 2934;
        public static final int text_select_city = 2935;
        public static final int text_select_city_item = 2936;
        public static final int text_select_quyu_content = 2937;
        public static final int textinput_counter = 2938;
        public static final int textinput_error = 2939;
        public static final int textinput_helper_text = 2940;
        public static final int texture_view = 2941;
        public static final int thankyou_tip = 2942;
        public static final int thumb_container = 2943;
        public static final int time = 2944;
        public static final int timeEndTextView = 2945;
        public static final int timeStartTextView = 2946;
        public static final int timeTextView = 2947;
        public static final int timepicker = 2948;
        public static final int tipClassTextView = 2949;
        public static final int tipLayout = 2950;
        public static final int tipNameTextView = 2951;
        public static final int tipPhoneTextView = 2952;
        public static final int tipTextView = 2953;
        public static final int tipTitleTextView = 2954;
        public static final int tip_five = 2955;
        public static final int tip_five_content = 2956;
        public static final int tip_four = 2957;
        public static final int tip_four_content = 2958;
        public static final int tip_one = 2959;
        public static final int tip_one_content = 2960;
        public static final int tip_six = 2961;
        public static final int tip_six_content = 2962;
        public static final int tip_three = 2963;
        public static final int tip_three_content = 2964;
        public static final int tip_two = 2965;
        public static final int tip_two_content = 2966;
        public static final int titeTextView = 2967;
        public static final int title = 2968;
        public static final int titleDividerNoCustom = 2969;
        /**
         * Three near-identical layout names, titleLayout (2970), title_include_layout (2972) and
         * title_layou (2973), are separate ids. Callers must use the exact spelling they mean.
         */
        public static final int titleLayout = 2970;
        public static final int titleTextView = 2971;
        public static final int title_include_layout = 2972;
        public static final int title_layou = 2973;
        public static final int title_template = 2974;
        public static final int toggle = 2975;
        public static final int top = 2976;
        public static final int topPanel = 2977;
        public static final int topViewLayout = 2978;
        public static final int top_bar = 2979;
        public static final int topic_linear = 2980;
        public static final int total = 2981;
        /**
         * totalLayout (2982) and total_layout (2983) differ only in naming style and are distinct
         * ids.
         */
        public static final int totalLayout = 2982;
        public static final int total_layout = 2983;
        public static final int total_recharge = 2984;
        public static final int touch_outside = 2985;
        public static final int trainStatusTextView = 2986;
        public static final int transitionToEnd = 2987;
        public static final int transitionToStart = 2988;
        public static final int transition_current_scene = 2989;
        public static final int transition_layout_save = 2990;
        public static final int transition_position = 2991;
        public static final int transition_scene_layoutid_cache = 2992;
        public static final int transition_transform = 2993;
        public static final int triangle = 2994;
        public static final int tvTitle = 2995;
        public static final int tv_activation_code = 2996;
        public static final int tv_batch_count = 2997;
        public static final int tv_brightness = 2998;
        public static final int tv_center_tip = 2999;
        public static final int tv_current = 3000;
        public static final int tv_duration = 3001;
        public static final int tv_mode_tip = 3002;
        public static final int tv_right_scroll = 3003;
        public static final int tv_tui_chu_deng_lu = 3004;
        public static final int tv_volume = 3005;
        public static final int twoLetterNameTextView = 3006;
        public static final int twoLetterVoiceIamgeView = 3007;
        public static final int two_total_layout = 3008;
        public static final int typeAndTimeTextView = 3009;
        public static final int typeRecycleView = 3010;
        public static final int unchecked = 3011;
        public static final int uniform = 3012;
        public static final int unlabeled = 3014;
        public static final int up = 3015;
        public static final int upDate_content = 3016;
        public static final int update_textview = 3017;
        public static final int useLogo = 3018;
        public static final int user_relative = 3019;
        public static final int version_info = 3020;
        public static final int video_current_time = 3021;
        public static final int video_item = 3022;
        public static final int video_layout = 3023;
        public static final int video_quality_wrapper_area = 3024;
        public static final int view = 3025;
        public static final int view_line = 3026;
        public static final int view_offset_helper = 3027;
        public static final int viewfinder_view = 3028;
        public static final int vip_recharge = 3029;
        public static final int visible = 3030;
        public static final int volume_image_tip = 3031;
        public static final int volume_progressbar = 3032;
        /**
         * webview (3033) is distinct from mWebView (2664) and xieyi_webview (3041).
         */
        public static final int webview = 3033;
        public static final int wei_xin_dialog_layout = 3034;
        public static final int when_playing = 3035;
        public static final int white_view = 3036;
        public static final int withText = 3037;
        public static final int word_layout = 3038;
        public static final int wrap = 3039;
        public static final int wrap_content = 3040;
        public static final int xieyi_webview = 3041;
        public static final int year = 3042;
        public static final int yuan_dian_layout = 3043;
        public static final int zhu_yi = 3044;
        /**
         * 3045 is the highest id value in this class.
         */
        public static final int zoom = 3045;
    }


    /**
     * Drawable ids occupy their own range, starting at 1476. In declaration order each value is
     * one more than the previous, ending at 1511 for abc_ic_star_black_48dp. This range does not
     * overlap the view-id range that begins at 2584, so an int from either group cannot be
     * mistaken for one from the other.
     */
    public static final class drawable {
        public static final int abc_ab_share_pack_mtrl_alpha = 1476;

        public static final int abc_action_bar_item_background_material = 1477;

        public static final int abc_btn_borderless_material = 1478;

        public static final int abc_btn_check_material = 1479;

        public static final int abc_btn_check_material_anim = 1480;

        /**
         * The _000 and _015 suffixes are part of the names and carry no numeric meaning here.
         * abc_btn_check_to_on_mtrl_000 is 1481 and abc_btn_check_to_on_mtrl_015 is 1482,
         * consecutive like every other entry.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 1481;

        public static final int abc_btn_check_to_on_mtrl_015 = 1482;

        public static final int abc_btn_colored_material = 1483;

        public static final int abc_btn_default_mtrl_shape = 1484;

        public static final int abc_btn_radio_material = 1485;

        public static final int abc_btn_radio_material_anim = 1486;

        public static final int abc_btn_radio_to_on_mtrl_000 = 1487;

        public static final int abc_btn_radio_to_on_mtrl_015 = 1488;

        public static final int abc_btn_switch_to_on_mtrl_00001 = 1489;

        public static final int abc_btn_switch_to_on_mtrl_00012 = 1490;

        public static final int abc_cab_background_internal_bg = 1491;

        public static final int abc_cab_background_top_material = 1492;

        public static final int abc_cab_background_top_mtrl_alpha = 1493;

        public static final int abc_control_background_material = 1494;

        public static final int abc_dialog_material_background = 1495;

        public static final int abc_edit_text_material = 1496;

        public static final int abc_ic_ab_back_material = 1497;

        public static final int abc_ic_arrow_drop_right_black_24dp = 1498;

        public static final int abc_ic_clear_material = 1499;

        public static final int abc_ic_commit_search_api_mtrl_alpha = 1500;

        public static final int abc_ic_go_search_api_material = 1501;

        public static final int abc_ic_menu_copy_mtrl_am_alpha = 1502;

        public static final int abc_ic_menu_cut_mtrl_alpha = 1503;

        public static final int abc_ic_menu_overflow_material = 1504;

        public static final int abc_ic_menu_paste_mtrl_am_alpha = 1505;

        public static final int abc_ic_menu_selectall_mtrl_alpha = 1506;
        /**
         * From here on the fields are not separated by blank lines, but the numbering carries on
         * unbroken from 1506 at the field above.
         */
        public static final int abc_ic_menu_share_mtrl_alpha = 1507;
        public static final int abc_ic_search_api_material = 1508;
        public static final int abc_ic_star_black_16dp = 1509;
        public static final int abc_ic_star_black_36dp = 1510;
        public static final int abc_ic_star_black_48dp = 1511;
    }
}
