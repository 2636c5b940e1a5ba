package com.ralviro.app;

/**
 * Each nested class groups int constants by kind. Because the fields are static final ints with
 * constant initializers, Java inlines them into every class that reads them. Changing a value here
 * therefore takes effect elsewhere only after those classes are recompiled too.
 */
public final class R2 {
    /**
     * Values run from 1 to 40 with no gaps, in alphabetical order of the names. None overlaps a
     * value in the array or attr groups, so one int is enough to tell which entry is meant across
     * all three.
     */
    public static final class anim {
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        public static final int actionsheet_dialog_in = 13;
        public static final int actionsheet_dialog_out = 14;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 15;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 16;
        public static final int btn_checkbox_to_checked_icon_null_animation = 17;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 18;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 19;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 20;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 21;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 22;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 23;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 24;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 25;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 26;
        public static final int design_bottom_sheet_slide_in = 27;
        public static final int design_bottom_sheet_slide_out = 28;
        public static final int design_snackbar_in = 29;
        public static final int design_snackbar_out = 30;
        public static final int down_to_up = 31;
        public static final int pickerview_dialog_scale_in = 32;
        public static final int pickerview_dialog_scale_out = 33;
        public static final int pickerview_slide_in_bottom = 34;
        public static final int pickerview_slide_out_bottom = 35;
        public static final int pop_from_bottom_anim_in = 36;
        public static final int pop_from_bottom_anim_out = 37;
        public static final int select_lianxi_dialog_in = 38;
        public static final int select_lianxi_dialog_out = 39;
        public static final int up_to_hide = 40;
    }

    /**
     * Values continue from anim, running 41 to 68. A new entry here must not reuse a number
     * already taken in anim or attr, or two names would compare equal.
     */
    public static final class array {
        public static final int data = 41;
        /**
         * The 26 country group constants take consecutive values 42 to 67 in letter order. Code
         * that steps from group a by an offset relies on that order. For example, 42 plus 25 gives
         * 67, which is group z.
         */
        public static final int smssdk_country_group_a = 42;
        public static final int smssdk_country_group_b = 43;
        public static final int smssdk_country_group_c = 44;
        public static final int smssdk_country_group_d = 45;
        public static final int smssdk_country_group_e = 46;
        public static final int smssdk_country_group_f = 47;
        public static final int smssdk_country_group_g = 48;
        public static final int smssdk_country_group_h = 49;
        public static final int smssdk_country_group_i = 50;
        public static final int smssdk_country_group_j = 51;
        public static final int smssdk_country_group_k = 52;
        public static final int smssdk_country_group_l = 53;
        public static final int smssdk_country_group_m = 54;
        public static final int smssdk_country_group_n = 55;
        public static final int smssdk_country_group_o = 56;
        public static final int smssdk_country_group_p = 57;
        public static final int smssdk_country_group_q = 58;
        public static final int smssdk_country_group_r = 59;
        public static final int smssdk_country_group_s = 60;
        public static final int smssdk_country_group_t = 61;
        public static final int smssdk_country_group_u = 62;
        public static final int smssdk_country_group_v = 63;
        public static final int smssdk_country_group_w = 64;
        public static final int smssdk_country_group_x = 65;
        public static final int smssdk_country_group_y = 66;
        public static final int smssdk_country_group_z = 67;
        public static final int snap_connect_scopes = 68;
    }

    /**
     * Values run from 780 to 883 with no gaps, in alphabetical order of the names, mixed case
     * first. The range 69 to 779 is not used by any constant in this class, so it must not be read
     * as the size of this group.
     */
    public static final class attr {
        public static final int textAppearanceBody1 = 780;
        public static final int textAppearanceBody2 = 781;
        public static final int textAppearanceButton = 782;
        public static final int textAppearanceCaption = 783;
        public static final int textAppearanceHeadline1 = 784;
        public static final int textAppearanceHeadline2 = 785;
        public static final int textAppearanceHeadline3 = 786;
        public static final int textAppearanceHeadline4 = 787;
        public static final int textAppearanceHeadline5 = 788;
        public static final int textAppearanceHeadline6 = 789;
        public static final int textAppearanceLargePopupMenu = 790;
        public static final int textAppearanceListItem = 791;
        public static final int textAppearanceListItemSecondary = 792;
        public static final int textAppearanceListItemSmall = 793;
        public static final int textAppearanceOverline = 794;
        public static final int textAppearancePopupMenuHeader = 795;
        public static final int textAppearanceSearchResultSubtitle = 796;
        public static final int textAppearanceSearchResultTitle = 797;
        public static final int textAppearanceSmallPopupMenu = 798;
        public static final int textAppearanceSubtitle1 = 799;
        public static final int textAppearanceSubtitle2 = 800;
        public static final int textColor = 801;
        public static final int textColorAlertDialogListItem = 802;
        public static final int textColorSearchUrl = 803;
        public static final int textEndPadding = 804;
        public static final int textInputStyle = 805;
        public static final int textIsDisplayable = 806;
        public static final int textLocale = 807;
        public static final int textSize = 808;
        public static final int textStartPadding = 809;
        public static final int theme = 810;
        public static final int thickness = 811;
        public static final int thumbTextPadding = 812;
        public static final int thumbTint = 813;
        public static final int thumbTintMode = 814;
        public static final int tickMark = 815;
        public static final int tickMarkTint = 816;
        public static final int tickMarkTintMode = 817;
        /**
         * Names mixing underscores and camel case sort by character code, so
         * time_bar_min_update_interval comes after tickMarkTintMode. The value still follows that
         * sorted position.
         */
        public static final int time_bar_min_update_interval = 818;
        public static final int tint = 819;
        public static final int tintMode = 820;
        public static final int title = 821;
        public static final int titleEnabled = 822;
        public static final int titleMargin = 823;
        public static final int titleMarginBottom = 824;
        public static final int titleMarginEnd = 825;
        public static final int titleMarginStart = 826;
        public static final int titleMarginTop = 827;
        public static final int titleMargins = 828;
        public static final int titleTextAppearance = 829;
        public static final int titleTextColor = 830;
        public static final int titleTextStyle = 831;
        public static final int toolbarId = 832;
        public static final int toolbarNavigationButtonStyle = 833;
        public static final int toolbarStyle = 834;
        public static final int tooltipForegroundColor = 835;
        public static final int tooltipFrameBackground = 836;
        public static final int tooltipText = 837;
        public static final int touchAnchorId = 838;
        public static final int touchAnchorSide = 839;
        public static final int touchRegionId = 840;
        public static final int touch_target_height = 841;
        public static final int track = 842;
        public static final int trackTint = 843;
        public static final int trackTintMode = 844;
        public static final int transitionDisable = 845;
        public static final int transitionEasing = 846;
        public static final int transitionFlags = 847;
        public static final int transitionPathRotate = 848;
        public static final int triggerId = 849;
        public static final int triggerReceiver = 850;
        public static final int triggerSlack = 851;
        public static final int ttcIndex = 852;
        public static final int unplayed_color = 853;
        public static final int useCompatPadding = 854;
        public static final int use_artwork = 855;
        public static final int use_controller = 856;
        public static final int vertical_Space = 857;
        public static final int viewInflaterClass = 858;
        public static final int visibilityMode = 859;
        public static final int voiceIcon = 860;
        public static final int warmth = 861;
        public static final int waveDecay = 862;
        public static final int waveOffset = 863;
        public static final int wavePeriod = 864;
        public static final int waveShape = 865;
        public static final int waveVariesBy = 866;
        /**
         * The wheelview_ entries take the consecutive values 867 to 873. Inserting a name anywhere
         * in the sequence would shift every later number if the alphabetical numbering is kept.
         */
        public static final int wheelview_dividerColor = 867;
        public static final int wheelview_dividerWidth = 868;
        public static final int wheelview_gravity = 869;
        public static final int wheelview_lineSpacingMultiplier = 870;
        public static final int wheelview_textColorCenter = 871;
        public static final int wheelview_textColorOut = 872;
        public static final int wheelview_textSize = 873;
        public static final int windowActionBar = 874;
        public static final int windowActionBarOverlay = 875;
        public static final int windowActionModeOverlay = 876;
        public static final int windowFixedHeightMajor = 877;
        public static final int windowFixedHeightMinor = 878;
        public static final int windowFixedWidthMajor = 879;
        public static final int windowFixedWidthMinor = 880;
        public static final int windowMinWidthMajor = 881;
        public static final int windowMinWidthMinor = 882;
        public static final int windowNoTitle = 883;
    }
}
