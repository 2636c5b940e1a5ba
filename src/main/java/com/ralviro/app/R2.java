package com.ralviro.app;

/**
 * Integer constants for the app's styleable attributes, grouped in the nested styleable class.
 */
public final class R2 {

  /**
   * Every field is a static final int set to a literal, so it is a compile-time constant. Callers
   * get the number copied into their own class files when they compile, so changing a value here
   * only reaches code that is recompiled. Because they are constants, the fields can also be used
   * as switch case labels and annotation arguments.
   */
  public static final class styleable {
    /**
     * Names are declared in lexical order, and "ActionBarL" sorts before "ActionBar_". The numbers
     * follow a different order, though. This value, 4272, falls after the ActionBar_ block (4243
     * to 4271) and before ActionMenuItemView_android_minWidth (4273). Sorting or moving the lines
     * by name changes no value.
     */
    public static final int ActionBarLayout_android_layout_gravity = 4272;
    /**
     * The ActionBar_ group takes 29 consecutive values, 4243 through 4271, in the order declared.
     */
    public static final int ActionBar_background = 4243;
    public static final int ActionBar_backgroundSplit = 4244;
    public static final int ActionBar_backgroundStacked = 4245;
    public static final int ActionBar_contentInsetEnd = 4246;
    public static final int ActionBar_contentInsetEndWithActions = 4247;
    public static final int ActionBar_contentInsetLeft = 4248;
    public static final int ActionBar_contentInsetRight = 4249;
    public static final int ActionBar_contentInsetStart = 4250;
    public static final int ActionBar_contentInsetStartWithNavigation = 4251;
    public static final int ActionBar_customNavigationLayout = 4252;
    public static final int ActionBar_displayOptions = 4253;
    public static final int ActionBar_divider = 4254;
    /**
     * The same attribute suffix under different prefixes gets its own number. ActionBar_elevation
     * is 4255, AppBarLayout_elevation is 4305 and BottomNavigationView_elevation is 4482. A
     * constant from one group cannot stand in for another group's attribute.
     */
    public static final int ActionBar_elevation = 4255;
    public static final int ActionBar_height = 4256;
    public static final int ActionBar_hideOnContentScroll = 4257;
    /**
     * ActionBar_homeAsUpIndicator (4258) and AppCompatTheme_homeAsUpIndicator (4419) share a
     * suffix but not a value.
     */
    public static final int ActionBar_homeAsUpIndicator = 4258;
    public static final int ActionBar_homeLayout = 4259;
    public static final int ActionBar_icon = 4260;
    public static final int ActionBar_indeterminateProgressStyle = 4261;
    public static final int ActionBar_itemPadding = 4262;
    public static final int ActionBar_logo = 4263;
    public static final int ActionBar_navigationMode = 4264;
    public static final int ActionBar_popupTheme = 4265;
    public static final int ActionBar_progressBarPadding = 4266;
    public static final int ActionBar_progressBarStyle = 4267;
    public static final int ActionBar_subtitle = 4268;
    public static final int ActionBar_subtitleTextStyle = 4269;
    public static final int ActionBar_title = 4270;
    public static final int ActionBar_titleTextStyle = 4271;
    /**
     * Here the numbering picks up again at 4273, right after the out-of-order ActionBarLayout
     * entry.
     */
    public static final int ActionMenuItemView_android_minWidth = 4273;
    public static final int ActionMode_background = 4274;
    public static final int ActionMode_backgroundSplit = 4275;
    public static final int ActionMode_closeItemLayout = 4276;
    public static final int ActionMode_height = 4277;
    public static final int ActionMode_subtitleTextStyle = 4278;
    public static final int ActionMode_titleTextStyle = 4279;
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 4280;
    public static final int ActivityChooserView_initialActivityCount = 4281;
    public static final int AlertDialog_android_layout = 4282;
    public static final int AlertDialog_buttonIconDimen = 4283;
    public static final int AlertDialog_buttonPanelSideLayout = 4284;
    public static final int AlertDialog_listItemLayout = 4285;
    public static final int AlertDialog_listLayout = 4286;
    public static final int AlertDialog_multiChoiceItemLayout = 4287;
    public static final int AlertDialog_showTitle = 4288;
    public static final int AlertDialog_singleChoiceItemLayout = 4289;
    /**
     * Within this group the android_ entries are not alphabetical: dither, visible,
     * variablePadding, constantSize and so on. Their values still rise in the order declared, so
     * the numbering follows declaration order here, not the name.
     */
    public static final int AnimatedStateListDrawableCompat_android_dither = 4290;
    public static final int AnimatedStateListDrawableCompat_android_visible = 4291;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 4292;
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 4293;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 4294;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 4295;
    public static final int AnimatedStateListDrawableItem_android_id = 4296;
    public static final int AnimatedStateListDrawableItem_android_drawable = 4297;
    public static final int AnimatedStateListDrawableTransition_android_drawable = 4298;
    public static final int AnimatedStateListDrawableTransition_android_toId = 4299;
    public static final int AnimatedStateListDrawableTransition_android_fromId = 4300;
    public static final int AnimatedStateListDrawableTransition_android_reversible = 4301;
    /**
     * AppBarLayout_, AppBarLayoutStates_ and AppBarLayout_Layout_ are separate prefixes with
     * adjacent ranges: 4302 to 4307, 4308 to 4311, and 4312 to 4313.
     */
    public static final int AppBarLayout_android_background = 4302;
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 4303;
    public static final int AppBarLayout_android_keyboardNavigationCluster = 4304;
    public static final int AppBarLayout_elevation = 4305;
    public static final int AppBarLayout_expanded = 4306;
    public static final int AppBarLayout_liftOnScroll = 4307;
    /**
     * The AppBarLayoutStates_ entries sit between AppBarLayout_liftOnScroll and
     * AppBarLayout_Layout_ both in declaration and in value.
     */
    public static final int AppBarLayoutStates_state_collapsed = 4308;
    public static final int AppBarLayoutStates_state_collapsible = 4309;
    public static final int AppBarLayoutStates_state_liftable = 4310;
    public static final int AppBarLayoutStates_state_lifted = 4311;
    public static final int AppBarLayout_Layout_layout_scrollFlags = 4312;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 4313;
    public static final int AppCompatImageView_android_src = 4314;
    public static final int AppCompatImageView_srcCompat = 4315;
    public static final int AppCompatImageView_tint = 4316;
    public static final int AppCompatImageView_tintMode = 4317;
    public static final int AppCompatSeekBar_android_thumb = 4318;
    public static final int AppCompatSeekBar_tickMark = 4319;
    public static final int AppCompatSeekBar_tickMarkTint = 4320;
    public static final int AppCompatSeekBar_tickMarkTintMode = 4321;
    /**
     * The AppCompatTextHelper_android_ drawables are numbered top, bottom, left, right, start,
     * end, in declaration order. The order is not alphabetical.
     */
    public static final int AppCompatTextHelper_android_textAppearance = 4322;
    public static final int AppCompatTextHelper_android_drawableTop = 4323;
    public static final int AppCompatTextHelper_android_drawableBottom = 4324;
    public static final int AppCompatTextHelper_android_drawableLeft = 4325;
    public static final int AppCompatTextHelper_android_drawableRight = 4326;
    public static final int AppCompatTextHelper_android_drawableStart = 4327;
    public static final int AppCompatTextHelper_android_drawableEnd = 4328;
    /**
     * AppCompatTextView_android_textAppearance (4329) and
     * AppCompatTextHelper_android_textAppearance (4322) name the same attribute under two prefixes
     * but have distinct values.
     */
    public static final int AppCompatTextView_android_textAppearance = 4329;
    public static final int AppCompatTextView_autoSizeMaxTextSize = 4330;
    public static final int AppCompatTextView_autoSizeMinTextSize = 4331;
    public static final int AppCompatTextView_autoSizePresetSizes = 4332;
    public static final int AppCompatTextView_autoSizeStepGranularity = 4333;
    public static final int AppCompatTextView_autoSizeTextType = 4334;
    public static final int AppCompatTextView_drawableBottomCompat = 4335;
    public static final int AppCompatTextView_drawableEndCompat = 4336;
    public static final int AppCompatTextView_drawableLeftCompat = 4337;
    public static final int AppCompatTextView_drawableRightCompat = 4338;
    public static final int AppCompatTextView_drawableStartCompat = 4339;
    public static final int AppCompatTextView_drawableTint = 4340;
    public static final int AppCompatTextView_drawableTintMode = 4341;
    public static final int AppCompatTextView_drawableTopCompat = 4342;
    public static final int AppCompatTextView_firstBaselineToTopHeight = 4343;
    public static final int AppCompatTextView_fontFamily = 4344;
    public static final int AppCompatTextView_fontVariationSettings = 4345;
    public static final int AppCompatTextView_lastBaselineToBottomHeight = 4346;
    public static final int AppCompatTextView_lineHeight = 4347;
    public static final int AppCompatTextView_textAllCaps = 4348;
    public static final int AppCompatTextView_textLocale = 4349;
    /**
     * AppCompatTheme_ is the largest group here, with 125 consecutive values from 4350 to 4474.
     * The two android_ entries come first; the rest follow in lexical order.
     */
    public static final int AppCompatTheme_android_windowIsFloating = 4350;
    public static final int AppCompatTheme_android_windowAnimationStyle = 4351;
    public static final int AppCompatTheme_actionBarDivider = 4352;
    public static final int AppCompatTheme_actionBarItemBackground = 4353;
    public static final int AppCompatTheme_actionBarPopupTheme = 4354;
    public static final int AppCompatTheme_actionBarSize = 4355;
    public static final int AppCompatTheme_actionBarSplitStyle = 4356;
    public static final int AppCompatTheme_actionBarStyle = 4357;
    public static final int AppCompatTheme_actionBarTabBarStyle = 4358;
    public static final int AppCompatTheme_actionBarTabStyle = 4359;
    public static final int AppCompatTheme_actionBarTabTextStyle = 4360;
    public static final int AppCompatTheme_actionBarTheme = 4361;
    public static final int AppCompatTheme_actionBarWidgetTheme = 4362;
    public static final int AppCompatTheme_actionButtonStyle = 4363;
    public static final int AppCompatTheme_actionDropDownStyle = 4364;
    public static final int AppCompatTheme_actionMenuTextAppearance = 4365;
    public static final int AppCompatTheme_actionMenuTextColor = 4366;
    public static final int AppCompatTheme_actionModeBackground = 4367;
    public static final int AppCompatTheme_actionModeCloseButtonStyle = 4368;
    public static final int AppCompatTheme_actionModeCloseDrawable = 4369;
    public static final int AppCompatTheme_actionModeCopyDrawable = 4370;
    public static final int AppCompatTheme_actionModeCutDrawable = 4371;
    public static final int AppCompatTheme_actionModeFindDrawable = 4372;
    public static final int AppCompatTheme_actionModePasteDrawable = 4373;
    public static final int AppCompatTheme_actionModePopupWindowStyle = 4374;
    public static final int AppCompatTheme_actionModeSelectAllDrawable = 4375;
    public static final int AppCompatTheme_actionModeShareDrawable = 4376;
    public static final int AppCompatTheme_actionModeSplitBackground = 4377;
    public static final int AppCompatTheme_actionModeStyle = 4378;
    public static final int AppCompatTheme_actionModeWebSearchDrawable = 4379;
    public static final int AppCompatTheme_actionOverflowButtonStyle = 4380;
    public static final int AppCompatTheme_actionOverflowMenuStyle = 4381;
    public static final int AppCompatTheme_activityChooserViewStyle = 4382;
    public static final int AppCompatTheme_alertDialogButtonGroupStyle = 4383;
    public static final int AppCompatTheme_alertDialogCenterButtons = 4384;
    public static final int AppCompatTheme_alertDialogStyle = 4385;
    public static final int AppCompatTheme_alertDialogTheme = 4386;
    public static final int AppCompatTheme_autoCompleteTextViewStyle = 4387;
    public static final int AppCompatTheme_borderlessButtonStyle = 4388;
    public static final int AppCompatTheme_buttonBarButtonStyle = 4389;
    public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 4390;
    public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 4391;
    public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 4392;
    public static final int AppCompatTheme_buttonBarStyle = 4393;
    public static final int AppCompatTheme_buttonStyle = 4394;
    public static final int AppCompatTheme_buttonStyleSmall = 4395;
    public static final int AppCompatTheme_checkboxStyle = 4396;
    public static final int AppCompatTheme_checkedTextViewStyle = 4397;
    public static final int AppCompatTheme_colorAccent = 4398;
    public static final int AppCompatTheme_colorBackgroundFloating = 4399;
    public static final int AppCompatTheme_colorButtonNormal = 4400;
    public static final int AppCompatTheme_colorControlActivated = 4401;
    public static final int AppCompatTheme_colorControlHighlight = 4402;
    public static final int AppCompatTheme_colorControlNormal = 4403;
    public static final int AppCompatTheme_colorError = 4404;
    public static final int AppCompatTheme_colorPrimary = 4405;
    public static final int AppCompatTheme_colorPrimaryDark = 4406;
    public static final int AppCompatTheme_colorSwitchThumbNormal = 4407;
    public static final int AppCompatTheme_controlBackground = 4408;
    public static final int AppCompatTheme_dialogCornerRadius = 4409;
    public static final int AppCompatTheme_dialogPreferredPadding = 4410;
    public static final int AppCompatTheme_dialogTheme = 4411;
    public static final int AppCompatTheme_dividerHorizontal = 4412;
    public static final int AppCompatTheme_dividerVertical = 4413;
    public static final int AppCompatTheme_dropDownListViewStyle = 4414;
    public static final int AppCompatTheme_dropdownListPreferredItemHeight = 4415;
    public static final int AppCompatTheme_editTextBackground = 4416;
    public static final int AppCompatTheme_editTextColor = 4417;
    public static final int AppCompatTheme_editTextStyle = 4418;
    public static final int AppCompatTheme_homeAsUpIndicator = 4419;
    public static final int AppCompatTheme_imageButtonStyle = 4420;
    public static final int AppCompatTheme_listChoiceBackgroundIndicator = 4421;
    public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 4422;
    public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 4423;
    public static final int AppCompatTheme_listDividerAlertDialog = 4424;
    public static final int AppCompatTheme_listMenuViewStyle = 4425;
    public static final int AppCompatTheme_listPopupWindowStyle = 4426;
    public static final int AppCompatTheme_listPreferredItemHeight = 4427;
    public static final int AppCompatTheme_listPreferredItemHeightLarge = 4428;
    public static final int AppCompatTheme_listPreferredItemHeightSmall = 4429;
    public static final int AppCompatTheme_listPreferredItemPaddingEnd = 4430;
    public static final int AppCompatTheme_listPreferredItemPaddingLeft = 4431;
    public static final int AppCompatTheme_listPreferredItemPaddingRight = 4432;
    public static final int AppCompatTheme_listPreferredItemPaddingStart = 4433;
    public static final int AppCompatTheme_panelBackground = 4434;
    public static final int AppCompatTheme_panelMenuListTheme = 4435;
    public static final int AppCompatTheme_panelMenuListWidth = 4436;
    public static final int AppCompatTheme_popupMenuStyle = 4437;
    public static final int AppCompatTheme_popupWindowStyle = 4438;
    public static final int AppCompatTheme_radioButtonStyle = 4439;
    public static final int AppCompatTheme_ratingBarStyle = 4440;
    public static final int AppCompatTheme_ratingBarStyleIndicator = 4441;
    public static final int AppCompatTheme_ratingBarStyleSmall = 4442;
    public static final int AppCompatTheme_searchViewStyle = 4443;
    public static final int AppCompatTheme_seekBarStyle = 4444;
    public static final int AppCompatTheme_selectableItemBackground = 4445;
    public static final int AppCompatTheme_selectableItemBackgroundBorderless = 4446;
    public static final int AppCompatTheme_spinnerDropDownItemStyle = 4447;
    public static final int AppCompatTheme_spinnerStyle = 4448;
    public static final int AppCompatTheme_switchStyle = 4449;
    public static final int AppCompatTheme_textAppearanceLargePopupMenu = 4450;
    public static final int AppCompatTheme_textAppearanceListItem = 4451;
    public static final int AppCompatTheme_textAppearanceListItemSecondary = 4452;
    public static final int AppCompatTheme_textAppearanceListItemSmall = 4453;
    public static final int AppCompatTheme_textAppearancePopupMenuHeader = 4454;
    public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 4455;
    public static final int AppCompatTheme_textAppearanceSearchResultTitle = 4456;
    public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 4457;
    public static final int AppCompatTheme_textColorAlertDialogListItem = 4458;
    public static final int AppCompatTheme_textColorSearchUrl = 4459;
    public static final int AppCompatTheme_toolbarNavigationButtonStyle = 4460;
    public static final int AppCompatTheme_toolbarStyle = 4461;
    public static final int AppCompatTheme_tooltipForegroundColor = 4462;
    public static final int AppCompatTheme_tooltipFrameBackground = 4463;
    public static final int AppCompatTheme_viewInflaterClass = 4464;
    public static final int AppCompatTheme_windowActionBar = 4465;
    public static final int AppCompatTheme_windowActionBarOverlay = 4466;
    public static final int AppCompatTheme_windowActionModeOverlay = 4467;
    public static final int AppCompatTheme_windowFixedHeightMajor = 4468;
    public static final int AppCompatTheme_windowFixedHeightMinor = 4469;
    public static final int AppCompatTheme_windowFixedWidthMajor = 4470;
    public static final int AppCompatTheme_windowFixedWidthMinor = 4471;
    public static final int AppCompatTheme_windowMinWidthMajor = 4472;
    public static final int AppCompatTheme_windowMinWidthMinor = 4473;
    public static final int AppCompatTheme_windowNoTitle = 4474;
    /**
     * AspectRatioFrameLayout has a single constant. Its value, 4475, directly follows the last
     * AppCompatTheme_ entry (4474).
     */
    public static final int AspectRatioFrameLayout_resize_mode = 4475;
    public static final int BottomAppBar_backgroundTint = 4476;
    public static final int BottomAppBar_fabAlignmentMode = 4477;
    public static final int BottomAppBar_fabCradleMargin = 4478;
    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 4479;
    public static final int BottomAppBar_fabCradleVerticalOffset = 4480;
    public static final int BottomAppBar_hideOnScroll = 4481;
    public static final int BottomNavigationView_elevation = 4482;
    public static final int BottomNavigationView_itemBackground = 4483;
    public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 4484;
    public static final int BottomNavigationView_itemIconSize = 4485;
    public static final int BottomNavigationView_itemIconTint = 4486;
    public static final int BottomNavigationView_itemTextAppearanceActive = 4487;
    public static final int BottomNavigationView_itemTextAppearanceInactive = 4488;
    public static final int BottomNavigationView_itemTextColor = 4489;
    public static final int BottomNavigationView_labelVisibilityMode = 4490;
    public static final int BottomNavigationView_menu = 4491;
    /**
     * The BottomSheetBehavior_Layout_ fields keep the behavior_ prefix in their names as they
     * stand.
     */
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 4492;
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 4493;
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 4494;
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 4495;
    public static final int ButtonBarLayout_allowStacking = 4496;
    /**
     * Capability_ holds two constants, 4497 and 4498.
     */
    public static final int Capability_queryPatterns = 4497;
    public static final int Capability_shortcutMatchRequired = 4498;
    /**
     * CardView_android_minWidth (4499) and ActionMenuItemView_android_minWidth (4273) share a
     * suffix but not a value.
     */
    public static final int CardView_android_minWidth = 4499;
    public static final int CardView_android_minHeight = 4500;
    public static final int CardView_cardBackgroundColor = 4501;
    public static final int CardView_cardCornerRadius = 4502;
    public static final int CardView_cardElevation = 4503;
    public static final int CardView_cardMaxElevation = 4504;
    public static final int CardView_cardPreventCornerOverlap = 4505;
    public static final int CardView_cardUseCompatPadding = 4506;
    public static final int CardView_contentPadding = 4507;
    public static final int CardView_contentPaddingBottom = 4508;
    public static final int CardView_contentPaddingLeft = 4509;
    public static final int CardView_contentPaddingRight = 4510;
    public static final int CardView_contentPaddingTop = 4511;
    /**
     * The Chip_ group runs from 4512 to 4545, 34 values. The android_ entries are numbered first,
     * in declaration order.
     */
    public static final int Chip_android_textAppearance = 4512;
    public static final int Chip_android_ellipsize = 4513;
    public static final int Chip_android_maxWidth = 4514;
    public static final int Chip_android_text = 4515;
    public static final int Chip_android_checkable = 4516;
    public static final int Chip_checkedIcon = 4517;
    public static final int Chip_checkedIconEnabled = 4518;
    public static final int Chip_checkedIconVisible = 4519;
    public static final int Chip_chipBackgroundColor = 4520;
    public static final int Chip_chipCornerRadius = 4521;
    public static final int Chip_chipEndPadding = 4522;
    public static final int Chip_chipIcon = 4523;
    public static final int Chip_chipIconEnabled = 4524;
    public static final int Chip_chipIconSize = 4525;
    public static final int Chip_chipIconTint = 4526;
    public static final int Chip_chipIconVisible = 4527;
    public static final int Chip_chipMinHeight = 4528;
    public static final int Chip_chipStartPadding = 4529;
    public static final int Chip_chipStrokeColor = 4530;
    public static final int Chip_chipStrokeWidth = 4531;
    public static final int Chip_closeIcon = 4532;
    public static final int Chip_closeIconEnabled = 4533;
    public static final int Chip_closeIconEndPadding = 4534;
    public static final int Chip_closeIconSize = 4535;
    public static final int Chip_closeIconStartPadding = 4536;
    public static final int Chip_closeIconTint = 4537;
    public static final int Chip_closeIconVisible = 4538;
    public static final int Chip_hideMotionSpec = 4539;
    public static final int Chip_iconEndPadding = 4540;
    public static final int Chip_iconStartPadding = 4541;
    public static final int Chip_rippleColor = 4542;
    public static final int Chip_showMotionSpec = 4543;
    public static final int Chip_textEndPadding = 4544;
    public static final int Chip_textStartPadding = 4545;
    /**
     * ChipGroup_ follows the Chip_ block in both name order and value, continuing at 4546.
     */
    public static final int ChipGroup_checkedChip = 4546;
    public static final int ChipGroup_chipSpacing = 4547;
    public static final int ChipGroup_chipSpacingHorizontal = 4548;
    public static final int ChipGroup_chipSpacingVertical = 4549;
    public static final int ChipGroup_singleLine = 4550;
    public static final int ChipGroup_singleSelection = 4551;
    /**
     * CircleImageView_ keeps the underscore-separated suffixes border_color, border_overlay and
     * border_width as they stand.
     */
    public static final int CircleImageView_border_color = 4552;
    public static final int CircleImageView_border_overlay = 4553;
    public static final int CircleImageView_border_width = 4554;
    /**
     * ClassicsFooter_ spans 4555 to 4572. Each field keeps the srl prefix on its suffix as it
     * stands.
     */
    public static final int ClassicsFooter_srlAccentColor = 4555;
    public static final int ClassicsFooter_srlClassicsSpinnerStyle = 4556;
    public static final int ClassicsFooter_srlDrawableArrow = 4557;
    public static final int ClassicsFooter_srlDrawableArrowSize = 4558;
    public static final int ClassicsFooter_srlDrawableMarginRight = 4559;
    public static final int ClassicsFooter_srlDrawableProgress = 4560;
    public static final int ClassicsFooter_srlDrawableProgressSize = 4561;
    public static final int ClassicsFooter_srlDrawableSize = 4562;
    public static final int ClassicsFooter_srlFinishDuration = 4563;
    public static final int ClassicsFooter_srlPrimaryColor = 4564;
    public static final int ClassicsFooter_srlTextFailed = 4565;
    public static final int ClassicsFooter_srlTextFinish = 4566;
    public static final int ClassicsFooter_srlTextLoading = 4567;
    public static final int ClassicsFooter_srlTextNothing = 4568;
    public static final int ClassicsFooter_srlTextPulling = 4569;
    public static final int ClassicsFooter_srlTextRefreshing = 4570;
    public static final int ClassicsFooter_srlTextRelease = 4571;
    public static final int ClassicsFooter_srlTextSizeTitle = 4572;
    /**
     * This is the last declared field and the highest value, 4573. ClassicsHeader_srlAccentColor
     * and ClassicsFooter_srlAccentColor (4555) share a suffix but hold different numbers.
     */
    public static final int ClassicsHeader_srlAccentColor = 4573;
  }
}
