package com.ralviro.app;

/**
 * Resource ID constants for the styleable and style groups.
 */
public final class R2 {

    /**
     * Each value in this group is a distinct number from 5571 to 5685 with no gaps, so a new entry
     * needs a number unused in this group. Two entries sharing a value would be indistinguishable
     * wherever these constants are compared or switched on.
     */
    public static final class styleable {
        public static final int TextAppearance_fontFamily = 5571;
        public static final int TextAppearance_fontVariationSettings = 5572;
        public static final int TextAppearance_textAllCaps = 5573;
        public static final int TextAppearance_textLocale = 5574;

        /**
         * The number order here does not follow the name order. The hint entry is 5576 and the
         * textColorHint entry just below it is 5575. Code that expects the members of a group to
         * rise in declaration order would pair attributes wrongly, so look each one up by name.
         */
        public static final int TextInputLayout_android_hint = 5576;
        public static final int TextInputLayout_android_textColorHint = 5575;
        public static final int TextInputLayout_boxBackgroundColor = 5577;
        public static final int TextInputLayout_boxBackgroundMode = 5578;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 5579;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 5580;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 5581;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 5582;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 5583;
        public static final int TextInputLayout_boxStrokeColor = 5584;
        public static final int TextInputLayout_boxStrokeWidth = 5585;
        public static final int TextInputLayout_counterEnabled = 5586;
        public static final int TextInputLayout_counterMaxLength = 5587;
        public static final int TextInputLayout_counterOverflowTextAppearance = 5588;
        public static final int TextInputLayout_counterTextAppearance = 5589;
        public static final int TextInputLayout_errorEnabled = 5590;
        public static final int TextInputLayout_errorTextAppearance = 5591;
        public static final int TextInputLayout_helperText = 5592;
        public static final int TextInputLayout_helperTextEnabled = 5593;
        public static final int TextInputLayout_helperTextTextAppearance = 5594;
        public static final int TextInputLayout_hintAnimationEnabled = 5595;
        public static final int TextInputLayout_hintEnabled = 5596;
        public static final int TextInputLayout_hintTextAppearance = 5597;
        public static final int TextInputLayout_passwordToggleContentDescription = 5598;
        public static final int TextInputLayout_passwordToggleDrawable = 5599;
        public static final int TextInputLayout_passwordToggleEnabled = 5600;
        public static final int TextInputLayout_passwordToggleTint = 5601;
        public static final int TextInputLayout_passwordToggleTintMode = 5602;

        /**
         * A new group begins on the next number after the last entry of the group above it. For
         * example, TextInputLayout ends at 5602 and ThemeEnforcement starts at 5603, so giving any
         * group an extra entry shifts every later number.
         */
        public static final int ThemeEnforcement_android_textAppearance = 5603;
        public static final int ThemeEnforcement_enforceMaterialTheme = 5604;
        public static final int ThemeEnforcement_enforceTextAppearance = 5605;

        public static final int Toolbar_android_gravity = 5606;
        public static final int Toolbar_android_minHeight = 5607;
        public static final int Toolbar_buttonGravity = 5608;
        public static final int Toolbar_collapseContentDescription = 5609;
        public static final int Toolbar_collapseIcon = 5610;
        public static final int Toolbar_contentInsetEnd = 5611;
        public static final int Toolbar_contentInsetEndWithActions = 5612;
        public static final int Toolbar_contentInsetLeft = 5613;
        public static final int Toolbar_contentInsetRight = 5614;
        public static final int Toolbar_contentInsetStart = 5615;
        public static final int Toolbar_contentInsetStartWithNavigation = 5616;
        public static final int Toolbar_logo = 5617;
        public static final int Toolbar_logoDescription = 5618;
        public static final int Toolbar_maxButtonHeight = 5619;
        public static final int Toolbar_menu = 5620;
        public static final int Toolbar_navigationContentDescription = 5621;
        public static final int Toolbar_navigationIcon = 5622;
        public static final int Toolbar_popupTheme = 5623;
        public static final int Toolbar_subtitle = 5624;
        public static final int Toolbar_subtitleTextAppearance = 5625;
        public static final int Toolbar_subtitleTextColor = 5626;
        public static final int Toolbar_title = 5627;
        public static final int Toolbar_titleMargin = 5628;
        public static final int Toolbar_titleMarginBottom = 5629;
        public static final int Toolbar_titleMarginEnd = 5630;
        public static final int Toolbar_titleMarginStart = 5631;
        public static final int Toolbar_titleMarginTop = 5632;
        public static final int Toolbar_titleMargins = 5633;
        public static final int Toolbar_titleTextAppearance = 5634;
        public static final int Toolbar_titleTextColor = 5635;

        /**
         * The Transform numbers are scrambled relative to the names. The pivot entries hold the
         * lowest values (5636 and 5637), then translation, scale and rotation, then translationZ
         * (5645) and elevation (5646). Together they still cover exactly 5636 to 5646 with no
         * gaps.
         */
        public static final int Transform_android_elevation = 5646;
        public static final int Transform_android_rotation = 5642;
        public static final int Transform_android_rotationX = 5643;
        public static final int Transform_android_rotationY = 5644;
        public static final int Transform_android_scaleX = 5640;
        public static final int Transform_android_scaleY = 5641;
        public static final int Transform_android_transformPivotX = 5636;
        public static final int Transform_android_transformPivotY = 5637;
        public static final int Transform_android_translationX = 5638;
        public static final int Transform_android_translationY = 5639;
        public static final int Transform_android_translationZ = 5645;

        /**
         * This group picks up at 5647, right after the highest Transform value, elevation at 5646,
         * and not after the last Transform line written.
         */
        public static final int Transition_android_id = 5647;
        public static final int Transition_autoTransition = 5648;
        public static final int Transition_constraintSetEnd = 5649;
        public static final int Transition_constraintSetStart = 5650;
        public static final int Transition_duration = 5651;
        public static final int Transition_layoutDuringTransition = 5652;
        public static final int Transition_motionInterpolator = 5653;
        public static final int Transition_pathMotionArc = 5654;
        public static final int Transition_staggered = 5655;
        public static final int Transition_transitionDisable = 5656;
        public static final int Transition_transitionFlags = 5657;

        public static final int Variant_constraints = 5658;
        public static final int Variant_region_heightLessThan = 5659;
        public static final int Variant_region_heightMoreThan = 5660;
        public static final int Variant_region_widthLessThan = 5661;
        public static final int Variant_region_widthMoreThan = 5662;

        /**
         * The theme entry (5663) sits numerically before the focusable entry (5664), even though
         * focusable is declared first.
         */
        public static final int View_android_focusable = 5664;
        /**
         * The name differs from View_theme only by the android_ part, but the value is separate.
         * Swapping the two would read a different attribute without any compile error, since both
         * are plain ints.
         */
        public static final int View_android_theme = 5663;
        public static final int View_paddingEnd = 5665;
        public static final int View_paddingStart = 5666;
        public static final int View_theme = 5667;

        public static final int ViewBackgroundHelper_android_background = 5668;
        public static final int ViewBackgroundHelper_backgroundTint = 5669;
        public static final int ViewBackgroundHelper_backgroundTintMode = 5670;

        public static final int ViewPager2_android_orientation = 5671;

        /**
         * The inflatedId entry (5674) is numbered above the layout entry (5673), even though it is
         * declared first.
         */
        public static final int ViewStubCompat_android_id = 5672;
        public static final int ViewStubCompat_android_inflatedId = 5674;
        public static final int ViewStubCompat_android_layout = 5673;

        /**
         * These names are kept exactly as declared, including their spelling and mixed case,
         * because code refers to these fields by name. Renaming one breaks every reference to it.
         */
        public static final int WarpLinearLayout_grivate = 5675;
        public static final int WarpLinearLayout_horizontal_Space = 5676;
        public static final int WarpLinearLayout_isFull = 5677;
        public static final int WarpLinearLayout_vertical_Space = 5678;

        /**
         * Lowercase names are allowed in this group and follow the same numbering. The block ends
         * at 5685, the highest styleable value here.
         */
        public static final int pickerview_wheelview_dividerColor = 5679;
        public static final int pickerview_wheelview_dividerWidth = 5680;
        public static final int pickerview_wheelview_gravity = 5681;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 5682;
        public static final int pickerview_wheelview_textColorCenter = 5683;
        public static final int pickerview_wheelview_textColorOut = 5684;
        public static final int pickerview_wheelview_textSize = 5685;
    }

    /**
     * This class holds resource ID constants for style definitions.
     */
    public static final class style {
        /**
         * The style values run from 3678 to 3869 in strict declaration order, one per line, so the
         * file order and the numeric order agree in this group. The style numbers do not overlap
         * the styleable range above (5571 to 5685). Even so, each nested class is its own
         * namespace, and a number is only meaningful together with the class it comes from.
         */
        public static final int ActionSheetDialogAnimation = 3678;
        public static final int AlertDialog_AppCompat = 3679;
        public static final int AlertDialog_AppCompat_Light = 3680;
        public static final int Animation_AppCompat_Dialog = 3681;
        public static final int Animation_AppCompat_DropDownUp = 3682;
        public static final int Animation_AppCompat_Tooltip = 3683;
        public static final int Animation_Design_BottomSheetDialog = 3684;
        /**
         * This is the only entry in this group without a library-style prefix. It is numbered in
         * sequence with the rest, between the Animation entries and the Base entries.
         */
        public static final int AppTheme = 3685;
        public static final int Base_AlertDialog_AppCompat = 3686;
        public static final int Base_AlertDialog_AppCompat_Light = 3687;
        public static final int Base_Animation_AppCompat_Dialog = 3688;
        public static final int Base_Animation_AppCompat_DropDownUp = 3689;
        public static final int Base_Animation_AppCompat_Tooltip = 3690;
        public static final int Base_CardView = 3691;
        public static final int Base_DialogWindowTitle_AppCompat = 3692;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 3693;
        public static final int Base_TextAppearance_AppCompat = 3694;
        public static final int Base_TextAppearance_AppCompat_Body1 = 3695;
        public static final int Base_TextAppearance_AppCompat_Body2 = 3696;
        public static final int Base_TextAppearance_AppCompat_Button = 3697;
        public static final int Base_TextAppearance_AppCompat_Caption = 3698;
        public static final int Base_TextAppearance_AppCompat_Display1 = 3699;
        public static final int Base_TextAppearance_AppCompat_Display2 = 3700;
        public static final int Base_TextAppearance_AppCompat_Display3 = 3701;
        public static final int Base_TextAppearance_AppCompat_Display4 = 3702;
        public static final int Base_TextAppearance_AppCompat_Headline = 3703;
        public static final int Base_TextAppearance_AppCompat_Inverse = 3704;
        public static final int Base_TextAppearance_AppCompat_Large = 3705;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 3706;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 3707;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 3708;
        public static final int Base_TextAppearance_AppCompat_Medium = 3709;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 3710;
        public static final int Base_TextAppearance_AppCompat_Menu = 3711;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 3712;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 3713;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 3714;
        public static final int Base_TextAppearance_AppCompat_Small = 3715;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 3716;
        public static final int Base_TextAppearance_AppCompat_Subhead = 3717;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 3718;
        public static final int Base_TextAppearance_AppCompat_Title = 3719;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 3720;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 3721;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 3722;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 3723;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 3724;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 3725;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 3726;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 3727;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 3728;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 3729;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 3730;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 3731;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 3732;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 3733;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 3734;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 3735;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 3736;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 3737;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 3738;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 3739;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 3740;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 3741;
        /**
         * The Theme and ThemeOverlay entries are plain ints like the TextAppearance ones. Nothing
         * in the type stops a style constant being passed where a styleable index is expected, so
         * the caller must pick from the right nested class.
         */
        public static final int Base_Theme_AppCompat = 3742;
        public static final int Base_Theme_AppCompat_CompactMenu = 3743;
        public static final int Base_Theme_AppCompat_Dialog = 3744;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 3745;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 3746;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 3747;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 3748;
        public static final int Base_Theme_AppCompat_Light = 3749;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 3750;
        public static final int Base_Theme_AppCompat_Light_Dialog = 3751;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 3752;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 3753;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 3754;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 3755;
        public static final int Base_Theme_MaterialComponents = 3756;
        public static final int Base_Theme_MaterialComponents_Bridge = 3757;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 3758;
        public static final int Base_Theme_MaterialComponents_Dialog = 3759;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 3760;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 3761;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 3762;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 3763;
        public static final int Base_Theme_MaterialComponents_Light = 3764;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 3765;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 3766;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3767;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 3768;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 3769;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 3770;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 3771;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 3772;
        public static final int Base_ThemeOverlay_AppCompat = 3773;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 3774;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 3775;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 3776;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 3777;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 3778;
        public static final int Base_ThemeOverlay_AppCompat_Light = 3779;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 3780;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 3781;
        /**
         * The V-numbered groups (V14, V21, V22, V23, V26, V28, V7) are separate constants with
         * their own values. For example, Base_V21_Theme_AppCompat is 3791 and Base_Theme_AppCompat
         * is 3742. Referencing one never yields the other.
         */
        public static final int Base_V14_Theme_MaterialComponents = 3782;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 3783;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 3784;
        public static final int Base_V14_Theme_MaterialComponents_Light = 3785;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 3786;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3787;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 3788;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 3789;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 3790;
        public static final int Base_V21_Theme_AppCompat = 3791;
        public static final int Base_V21_Theme_AppCompat_Dialog = 3792;
        public static final int Base_V21_Theme_AppCompat_Light = 3793;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 3794;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 3795;
        public static final int Base_V22_Theme_AppCompat = 3796;
        public static final int Base_V22_Theme_AppCompat_Light = 3797;
        public static final int Base_V23_Theme_AppCompat = 3798;
        public static final int Base_V23_Theme_AppCompat_Light = 3799;
        public static final int Base_V26_Theme_AppCompat = 3800;
        public static final int Base_V26_Theme_AppCompat_Light = 3801;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 3802;
        public static final int Base_V28_Theme_AppCompat = 3803;
        public static final int Base_V28_Theme_AppCompat_Light = 3804;
        public static final int Base_V7_Theme_AppCompat = 3805;
        public static final int Base_V7_Theme_AppCompat_Dialog = 3806;
        public static final int Base_V7_Theme_AppCompat_Light = 3807;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 3808;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 3809;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 3810;
        public static final int Base_V7_Widget_AppCompat_EditText = 3811;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 3812;
        /**
         * Entries are sorted by name, so a name inserted in the middle would renumber every entry
         * after it, up to 3869.
         */
        public static final int Base_Widget_AppCompat_ActionBar = 3813;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 3814;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 3815;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 3816;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 3817;
        public static final int Base_Widget_AppCompat_ActionButton = 3818;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 3819;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 3820;
        public static final int Base_Widget_AppCompat_ActionMode = 3821;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 3822;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 3823;
        public static final int Base_Widget_AppCompat_Button = 3824;
        public static final int Base_Widget_AppCompat_Button_Borderless = 3825;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 3826;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 3827;
        public static final int Base_Widget_AppCompat_Button_Colored = 3828;
        public static final int Base_Widget_AppCompat_Button_Small = 3829;
        public static final int Base_Widget_AppCompat_ButtonBar = 3830;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 3831;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 3832;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 3833;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 3834;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 3835;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 3836;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 3837;
        public static final int Base_Widget_AppCompat_EditText = 3838;
        public static final int Base_Widget_AppCompat_ImageButton = 3839;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 3840;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 3841;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 3842;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 3843;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 3844;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 3845;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 3846;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 3847;
        public static final int Base_Widget_AppCompat_ListMenuView = 3848;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 3849;
        public static final int Base_Widget_AppCompat_ListView = 3850;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 3851;
        public static final int Base_Widget_AppCompat_ListView_Menu = 3852;
        public static final int Base_Widget_AppCompat_PopupMenu = 3853;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 3854;
        public static final int Base_Widget_AppCompat_PopupWindow = 3855;
        public static final int Base_Widget_AppCompat_ProgressBar = 3856;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 3857;
        public static final int Base_Widget_AppCompat_RatingBar = 3858;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 3859;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 3860;
        public static final int Base_Widget_AppCompat_SearchView = 3861;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 3862;
        public static final int Base_Widget_AppCompat_SeekBar = 3863;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 3864;
        public static final int Base_Widget_AppCompat_Spinner = 3865;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 3866;
        public static final int Base_Widget_AppCompat_TextView = 3867;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 3868;
        /**
         * This is the last style entry, at 3869. All fields in both nested classes are static
         * final int with constant initializers. Java copies such compile-time constants into every
         * class that uses them, so after a value changes, those callers must be recompiled before
         * they see the new number. Because they are compile-time constants, they can also be used
         * as annotation arguments and switch case labels.
         */
        public static final int Base_Widget_AppCompat_Toolbar = 3869;
    }
}
