/*
 * Holds fixed int constants, one per named item, sorted into nested classes by kind: styleable,
 * style, string, id, drawable, anim, array and attr. There are no methods and no instance fields.
 * Every field is a static final int set from a literal, so each one is a compile-time constant
 * that other code reads by name. Each nested class draws from its own band of numbers, and the
 * bands do not overlap: anim 1 to 40, array 41 to 68, attr 780 to 883, drawable 1476 to 1511, id
 * 2584 to 3045, string 3354 to 3677, style 3678 to 4242 and styleable 4243 to 5685. Java copies
 * constant values into each class that reads them, so an edited value reaches callers only after
 * they are recompiled.
 */
package com.ralviro.app;

/**
 * Integer constants for the app's styleable attributes, grouped in the nested styleable class.
 */
public final class R2 {

  // Styleable resource ID constants for the ClassicsHeader, CollapsingToolbarLayout, ColorStateListItem,
  // CompoundButton, Constraint, ConstraintLayout and ConstraintSet attributes.
  /**
   * Resource ID constants for the styleable and style groups.
   */

  public static final class styleable {
    /**
     * Declared first in this class but numbered 4272, one past ActionBar_titleTextStyle at 4271.
     * Numbers here run group by group, and the group ActionBar comes before ActionBarLayout.
     * Declaration order and numeric order therefore differ. Code that walks these fields by
     * position, or sorts them by where they appear, will not line up with their values. Look each
     * constant up by its name.
     */
    public static final int ActionBarLayout_android_layout_gravity = 4272;
    /**
     * The ActionBar group covers 4243 to 4271, 29 consecutive values. Inside it, names run in
     * character order, and a shorter name comes before any longer name that starts with it. So
     * background is 4243, backgroundSplit is 4244 and backgroundStacked is 4245.
     */
    public static final int ActionBar_background = 4243;
    public static final int ActionBar_backgroundSplit = 4244;
    public static final int ActionBar_backgroundStacked = 4245;
    /**
     * The six content inset entries run 4246 to 4251 in the order End, EndWithActions, Left,
     * Right, Start, StartWithNavigation. Toolbar repeats the same six names at 5611 to 5616, a
     * fixed offset of 1365. For example, 4250 plus 1365 gives 5615 for Toolbar_contentInsetStart.
     * The offset holds only inside that run of six.
     */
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
     * Several groups have an elevation entry, and each has its own number: ActionBar_elevation
     * 4255, AppBarLayout_elevation 4305 and BottomNavigationView_elevation 4482. The group prefix
     * is part of what a constant identifies. Replacing one group's constant with another's of the
     * same suffix compiles without error but yields a different number.
     */
    public static final int ActionBar_elevation = 4255;
    /**
     * ActionBar_height is 4256, while ActionMode_height is 4277. Both are separate constants even
     * though the attribute part of the name matches.
     */
    public static final int ActionBar_height = 4256;
    public static final int ActionBar_hideOnContentScroll = 4257;
    /**
     * ActionBar_homeAsUpIndicator at 4258 has a namesake in the AppCompatTheme group at 4419. The
     * two are unrelated numbers.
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
     * A group with a single entry still takes one number of its own.
     * ActionMenuItemView_android_minWidth uses 4273, right after ActionBarLayout's lone 4272.
     */
    public static final int ActionMenuItemView_android_minWidth = 4273;
    /**
     * ActionMode runs 4274 to 4279. Its background and backgroundSplit pair sits 31 above
     * ActionBar's pair: 4243 plus 31 is 4274, and 4244 plus 31 is 4275. This is because ActionMode
     * comes after the 29 ActionBar values, the single ActionBarLayout value and the single
     * ActionMenuItemView value.
     */
    public static final int ActionMode_background = 4274;
    public static final int ActionMode_backgroundSplit = 4275;
    public static final int ActionMode_closeItemLayout = 4276;
    public static final int ActionMode_height = 4277;
    public static final int ActionMode_subtitleTextStyle = 4278;
    public static final int ActionMode_titleTextStyle = 4279;
    /**
     * ActivityChooserView uses 4280 and 4281. expandActivityOverflowButtonDrawable precedes
     * initialActivityCount because 'e' sorts before 'i'.
     */
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 4280;
    public static final int ActivityChooserView_initialActivityCount = 4281;
    /**
     * AlertDialog spans 4282 to 4289. Its single android_ entry takes the group's first number.
     * The other seven follow in name order, from buttonIconDimen at 4283 to singleChoiceItemLayout
     * at 4289.
     */
    public static final int AlertDialog_android_layout = 4282;
    public static final int AlertDialog_buttonIconDimen = 4283;
    public static final int AlertDialog_buttonPanelSideLayout = 4284;
    public static final int AlertDialog_listItemLayout = 4285;
    public static final int AlertDialog_listLayout = 4286;
    public static final int AlertDialog_multiChoiceItemLayout = 4287;
    public static final int AlertDialog_showTitle = 4288;
    public static final int AlertDialog_singleChoiceItemLayout = 4289;
    /**
     * The six AnimatedStateListDrawableCompat entries, 4290 to 4295, are all android_ entries and
     * are not in name order. dither and visible come first, and constantSize, the alphabetically
     * first name, is only 4293. An entry inserted by alphabetising the source would not match how
     * the existing numbers were laid out.
     */
    public static final int AnimatedStateListDrawableCompat_android_dither = 4290;
    public static final int AnimatedStateListDrawableCompat_android_visible = 4291;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 4292;
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 4293;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 4294;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 4295;
    /**
     * AnimatedStateListDrawableItem numbers android_id 4296 ahead of android_drawable 4297, again
     * against name order. The rule seen in these groups is that android_ entries keep their own
     * ordering rather than an alphabetical one.
     */
    public static final int AnimatedStateListDrawableItem_android_id = 4296;
    public static final int AnimatedStateListDrawableItem_android_drawable = 4297;
    /**
     * AnimatedStateListDrawableTransition runs drawable 4298, toId 4299, fromId 4300, reversible
     * 4301. toId is numbered before fromId even though 'f' sorts before 't'.
     */
    public static final int AnimatedStateListDrawableTransition_android_drawable = 4298;
    public static final int AnimatedStateListDrawableTransition_android_toId = 4299;
    public static final int AnimatedStateListDrawableTransition_android_fromId = 4300;
    public static final int AnimatedStateListDrawableTransition_android_reversible = 4301;
    /**
     * AppBarLayout puts its three android_ entries at 4302 to 4304 and then the rest in name
     * order: elevation 4305, expanded 4306, liftOnScroll 4307.
     */
    public static final int AppBarLayout_android_background = 4302;
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 4303;
    public static final int AppBarLayout_android_keyboardNavigationCluster = 4304;
    public static final int AppBarLayout_elevation = 4305;
    public static final int AppBarLayout_expanded = 4306;
    public static final int AppBarLayout_liftOnScroll = 4307;
    /**
     * AppBarLayoutStates (4308 to 4311) sits between AppBarLayout, which ends at 4307, and
     * AppBarLayout_Layout, which starts at 4312. Comparing the group names by character code puts
     * 'S' (83) before '_' (95), which matches this placement.
     */
    public static final int AppBarLayoutStates_state_collapsed = 4308;
    public static final int AppBarLayoutStates_state_collapsible = 4309;
    public static final int AppBarLayoutStates_state_liftable = 4310;
    public static final int AppBarLayoutStates_state_lifted = 4311;
    /**
     * The doubled Layout in these names is the group name AppBarLayout_Layout plus the attribute
     * name. The group has two values, 4312 and 4313.
     */
    public static final int AppBarLayout_Layout_layout_scrollFlags = 4312;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 4313;
    /**
     * AppCompatImageView spans 4314 to 4317: android_src first, then srcCompat, tint and tintMode
     * in name order.
     */
    public static final int AppCompatImageView_android_src = 4314;
    public static final int AppCompatImageView_srcCompat = 4315;
    public static final int AppCompatImageView_tint = 4316;
    public static final int AppCompatImageView_tintMode = 4317;
    /**
     * AppCompatSeekBar spans 4318 to 4321. android_thumb leads, and tickMark, tickMarkTint and
     * tickMarkTintMode follow with the shortest name first.
     */
    public static final int AppCompatSeekBar_android_thumb = 4318;
    public static final int AppCompatSeekBar_tickMark = 4319;
    public static final int AppCompatSeekBar_tickMarkTint = 4320;
    public static final int AppCompatSeekBar_tickMarkTintMode = 4321;
    /**
     * AppCompatTextHelper holds seven android_ entries, 4322 to 4328. They run textAppearance,
     * then drawable Top, Bottom, Left, Right, Start, End, which is not alphabetical. Do not infer
     * one entry's number from its name's rank.
     */
    public static final int AppCompatTextHelper_android_textAppearance = 4322;
    public static final int AppCompatTextHelper_android_drawableTop = 4323;
    public static final int AppCompatTextHelper_android_drawableBottom = 4324;
    public static final int AppCompatTextHelper_android_drawableLeft = 4325;
    public static final int AppCompatTextHelper_android_drawableRight = 4326;
    public static final int AppCompatTextHelper_android_drawableStart = 4327;
    public static final int AppCompatTextHelper_android_drawableEnd = 4328;
    /**
     * The same attribute appears under two groups: AppCompatTextHelper_android_textAppearance is
     * 4322 and this one is 4329. The gap of 7 equals the helper group's size, because this group
     * starts right after it.
     */
    public static final int AppCompatTextView_android_textAppearance = 4329;
    /**
     * autoSizeMaxTextSize (4330) precedes autoSizeMinTextSize (4331) because 'a' sorts before 'i'.
     * The five autoSize entries fill 4330 to 4334.
     */
    public static final int AppCompatTextView_autoSizeMaxTextSize = 4330;
    public static final int AppCompatTextView_autoSizeMinTextSize = 4331;
    public static final int AppCompatTextView_autoSizePresetSizes = 4332;
    public static final int AppCompatTextView_autoSizeStepGranularity = 4333;
    public static final int AppCompatTextView_autoSizeTextType = 4334;
    /**
     * The drawable entries run 4335 to 4342. drawableTopCompat lands last, after drawableTint 4340
     * and drawableTintMode 4341, because "drawableTi" sorts before "drawableTo".
     */
    public static final int AppCompatTextView_drawableBottomCompat = 4335;
    public static final int AppCompatTextView_drawableEndCompat = 4336;
    public static final int AppCompatTextView_drawableLeftCompat = 4337;
    public static final int AppCompatTextView_drawableRightCompat = 4338;
    public static final int AppCompatTextView_drawableStartCompat = 4339;
    public static final int AppCompatTextView_drawableTint = 4340;
    public static final int AppCompatTextView_drawableTintMode = 4341;
    public static final int AppCompatTextView_drawableTopCompat = 4342;
    public static final int AppCompatTextView_firstBaselineToTopHeight = 4343;
    /**
     * AppCompatTextView_fontFamily is 4344 and fontVariationSettings is 4345. The TextAppearance
     * group repeats both names at 5571 and 5572.
     */
    public static final int AppCompatTextView_fontFamily = 4344;
    public static final int AppCompatTextView_fontVariationSettings = 4345;
    public static final int AppCompatTextView_lastBaselineToBottomHeight = 4346;
    public static final int AppCompatTextView_lineHeight = 4347;
    /**
     * textAllCaps 4348 and textLocale 4349 close the AppCompatTextView group. TextAppearance has
     * them at 5573 and 5574.
     */
    public static final int AppCompatTextView_textAllCaps = 4348;
    public static final int AppCompatTextView_textLocale = 4349;
    /**
     * AppCompatTheme is the largest group here: 125 values from 4350 to 4474. Its two android_
     * entries take 4350 and 4351 out of name order, windowIsFloating before windowAnimationStyle.
     * Everything from actionBarDivider at 4352 on follows in name order.
     */
    public static final int AppCompatTheme_android_windowIsFloating = 4350;
    public static final int AppCompatTheme_android_windowAnimationStyle = 4351;
    /**
     * The eleven actionBar entries take 4352 to 4362. actionButtonStyle follows at 4363 because
     * "actionBa" sorts before "actionBu".
     */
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
    /**
     * The actionMode entries fill 4367 to 4379. actionModeBackground comes first because 'B' sorts
     * before 'C', which starts CloseButtonStyle.
     */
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
    /**
     * The four alertDialog entries run ButtonGroupStyle 4383, CenterButtons 4384, Style 4385,
     * Theme 4386.
     */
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
    /**
     * The color entries span 4398 to 4407. colorPrimary (4405) precedes colorPrimaryDark (4406),
     * because a name that is a prefix of another sorts first.
     */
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
    /**
     * AppCompatTheme_homeAsUpIndicator at 4419 is a different constant from
     * ActionBar_homeAsUpIndicator at 4258, despite the shared suffix.
     */
    public static final int AppCompatTheme_homeAsUpIndicator = 4419;
    public static final int AppCompatTheme_imageButtonStyle = 4420;
    public static final int AppCompatTheme_listChoiceBackgroundIndicator = 4421;
    public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 4422;
    public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 4423;
    public static final int AppCompatTheme_listDividerAlertDialog = 4424;
    public static final int AppCompatTheme_listMenuViewStyle = 4425;
    public static final int AppCompatTheme_listPopupWindowStyle = 4426;
    /**
     * listPreferredItemHeight 4427 comes before its Large 4428 and Small 4429 variants: the
     * shorter name first, then 'L' before 'S'.
     */
    public static final int AppCompatTheme_listPreferredItemHeight = 4427;
    public static final int AppCompatTheme_listPreferredItemHeightLarge = 4428;
    public static final int AppCompatTheme_listPreferredItemHeightSmall = 4429;
    /**
     * The four padding entries run End 4430, Left 4431, Right 4432, Start 4433, which is plain
     * name order.
     */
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
    /**
     * AppCompatTheme_textAppearanceListItem is 4451, while attr.textAppearanceListItem is 791.
     * Styleable and attr constants with matching suffixes are separate numbers and cannot be
     * swapped.
     */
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
    /**
     * The ten window entries, 4465 to 4474, appear in attr as the same ten names in the same order
     * at 874 to 883. That is a fixed offset of 3591; for example, 4470 minus 3591 gives 879 for
     * windowFixedWidthMajor. The offset is local to this run. Applied to textAppearanceListItem,
     * 4451 minus 3591 gives 860, which is attr.voiceIcon, not 791.
     */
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
     * AspectRatioFrameLayout has one entry, 4475, the first value after AppCompatTheme's last
     * value 4474.
     */
    public static final int AspectRatioFrameLayout_resize_mode = 4475;
    /**
     * BottomAppBar spans 4476 to 4481. backgroundTint comes first, then the four fab entries and
     * hideOnScroll.
     */
    public static final int BottomAppBar_backgroundTint = 4476;
    public static final int BottomAppBar_fabAlignmentMode = 4477;
    public static final int BottomAppBar_fabCradleMargin = 4478;
    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 4479;
    public static final int BottomAppBar_fabCradleVerticalOffset = 4480;
    public static final int BottomAppBar_hideOnScroll = 4481;
    /**
     * BottomNavigationView spans 4482 to 4491. itemTextAppearanceActive (4487) precedes Inactive
     * (4488) because 'A' sorts before 'I'.
     */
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
     * BottomSheetBehavior_Layout holds 4492 to 4495 in name order: fitToContents, hideable,
     * peekHeight, skipCollapsed.
     */
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 4492;
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 4493;
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 4494;
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 4495;
    /**
     * ButtonBarLayout has the single value 4496, and Capability follows at 4497 and 4498.
     */
    public static final int ButtonBarLayout_allowStacking = 4496;
    public static final int Capability_queryPatterns = 4497;
    public static final int Capability_shortcutMatchRequired = 4498;
    /**
     * CardView spans 4499 to 4511. android_minWidth 4499 comes before android_minHeight 4500,
     * against name order. contentPadding 4507 then comes before its four side variants, 4508 to
     * 4511.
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
     * Chip spans 34 values, 4512 to 4545. Five android_ entries open the group in a
     * non-alphabetical order: textAppearance, ellipsize, maxWidth, text, checkable. The remaining
     * 29 entries follow in name order.
     */
    public static final int Chip_android_textAppearance = 4512;
    public static final int Chip_android_ellipsize = 4513;
    public static final int Chip_android_maxWidth = 4514;
    public static final int Chip_android_text = 4515;
    public static final int Chip_android_checkable = 4516;
    /**
     * Each icon trio follows the same pattern: the base name, then Enabled, then Visible.
     * checkedIcon is 4517 to 4519, and chipIcon's base and Enabled entries are 4523 and 4524. Size
     * and Tint entries fall between Enabled and Visible.
     */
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
     * ChipGroup (4546 to 4551) follows Chip, because the group name Chip is a prefix of ChipGroup
     * and sorts first.
     */
    public static final int ChipGroup_checkedChip = 4546;
    public static final int ChipGroup_chipSpacing = 4547;
    public static final int ChipGroup_chipSpacingHorizontal = 4548;
    public static final int ChipGroup_chipSpacingVertical = 4549;
    public static final int ChipGroup_singleLine = 4550;
    public static final int ChipGroup_singleSelection = 4551;
    /**
     * CircleImageView holds three border entries, 4552 to 4554: color, overlay, width.
     */
    public static final int CircleImageView_border_color = 4552;
    public static final int CircleImageView_border_overlay = 4553;
    public static final int CircleImageView_border_width = 4554;
    /**
     * ClassicsFooter has 18 entries (4555 to 4572) and ClassicsHeader has 22 (4573 to 4594), so
     * shared names do not sit at one fixed offset. srlAccentColor is 4555 and 4573, a gap of 18.
     * srlFinishDuration is 4563 and 4582, a gap of 19, because the header's srlEnableLastTime
     * falls before it.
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
    /**
     * srlTextNothing (4568) has no header counterpart. Because of it, the gap for later names
     * returns to 18: srlTextPulling is 4569 here and 4587 in the header.
     */
    public static final int ClassicsFooter_srlTextNothing = 4568;
    public static final int ClassicsFooter_srlTextPulling = 4569;
    public static final int ClassicsFooter_srlTextRefreshing = 4570;
    public static final int ClassicsFooter_srlTextRelease = 4571;
    public static final int ClassicsFooter_srlTextSizeTitle = 4572;
    public static final int ClassicsHeader_srlAccentColor = 4573;
    public static final int ClassicsHeader_srlClassicsSpinnerStyle = 4574;
    public static final int ClassicsHeader_srlDrawableArrow = 4575;
    public static final int ClassicsHeader_srlDrawableArrowSize = 4576;
    public static final int ClassicsHeader_srlDrawableMarginRight = 4577;
    public static final int ClassicsHeader_srlDrawableProgress = 4578;
    public static final int ClassicsHeader_srlDrawableProgressSize = 4579;
    public static final int ClassicsHeader_srlDrawableSize = 4580;
    /**
     * srlEnableLastTime (4581) is why the header numbers shift by one against the footer from
     * srlFinishDuration until srlTextNothing.
     */
    public static final int ClassicsHeader_srlEnableLastTime = 4581;
    public static final int ClassicsHeader_srlFinishDuration = 4582;
    public static final int ClassicsHeader_srlPrimaryColor = 4583;
    public static final int ClassicsHeader_srlTextFailed = 4584;
    public static final int ClassicsHeader_srlTextFinish = 4585;
    public static final int ClassicsHeader_srlTextLoading = 4586;
    public static final int ClassicsHeader_srlTextPulling = 4587;
    public static final int ClassicsHeader_srlTextRefreshing = 4588;
    public static final int ClassicsHeader_srlTextRelease = 4589;
    public static final int ClassicsHeader_srlTextSecondary = 4590;
    /**
     * srlTextSizeTime (4591) precedes srlTextSizeTitle (4592) because 'm' sorts before 't'. The
     * header then ends with srlTextTimeMarginTop and srlTextUpdate.
     */
    public static final int ClassicsHeader_srlTextSizeTime = 4591;
    public static final int ClassicsHeader_srlTextSizeTitle = 4592;
    public static final int ClassicsHeader_srlTextTimeMarginTop = 4593;
    public static final int ClassicsHeader_srlTextUpdate = 4594;
    /**
     * CollapsingToolbarLayout spans 4595 to 4610. expandedTitleMargin (4599) comes before its
     * Bottom, End, Start and Top variants (4600 to 4603).
     */
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 4595;
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 4596;
    public static final int CollapsingToolbarLayout_contentScrim = 4597;
    public static final int CollapsingToolbarLayout_expandedTitleGravity = 4598;
    public static final int CollapsingToolbarLayout_expandedTitleMargin = 4599;
    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 4600;
    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 4601;
    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 4602;
    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 4603;
    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 4604;
    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 4605;
    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 4606;
    public static final int CollapsingToolbarLayout_statusBarScrim = 4607;
    /**
     * A title constant appears under four names with four numbers: CollapsingToolbarLayout_title
     * 4608, ActionBar_title 4270, Toolbar_title 5627 and attr.title 821.
     */
    public static final int CollapsingToolbarLayout_title = 4608;
    public static final int CollapsingToolbarLayout_titleEnabled = 4609;
    public static final int CollapsingToolbarLayout_toolbarId = 4610;
    /**
     * CollapsingToolbarLayout_Layout has two values, 4611 and 4612. collapseMode sorts before
     * collapseParallaxMultiplier.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 4611;
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 4612;
    /**
     * Declared as alpha, android_alpha, android_color, these three are numbered 4615, 4614, 4613,
     * the reverse of their listing. The android_ entries take the lower numbers, with
     * android_color lowest.
     */
    public static final int ColorStateListItem_alpha = 4615;
    public static final int ColorStateListItem_android_alpha = 4614;
    public static final int ColorStateListItem_android_color = 4613;
    /**
     * CompoundButton runs 4616 to 4619: android_button, then buttonCompat, buttonTint and
     * buttonTintMode.
     */
    public static final int CompoundButton_android_button = 4616;
    public static final int CompoundButton_buttonCompat = 4617;
    public static final int CompoundButton_buttonTint = 4618;
    public static final int CompoundButton_buttonTintMode = 4619;
    /**
     * ConstraintLayout_Layout is declared before Constraint, but its numbers start at 4730, above
     * Constraint's 4620. Its 14 android_ entries are listed in name order yet numbered from
     * android_orientation at 4730 to android_elevation at 4743. Sorting these lines does not sort
     * their values.
     */
    public static final int ConstraintLayout_Layout_android_elevation = 4743;
    /**
     * The size limits run maxWidth 4737, maxHeight 4738, minWidth 4739, minHeight 4740, with width
     * before height in each pair.
     */
    public static final int ConstraintLayout_Layout_android_maxHeight = 4738;
    public static final int ConstraintLayout_Layout_android_maxWidth = 4737;
    public static final int ConstraintLayout_Layout_android_minHeight = 4740;
    public static final int ConstraintLayout_Layout_android_minWidth = 4739;
    public static final int ConstraintLayout_Layout_android_orientation = 4730;
    public static final int ConstraintLayout_Layout_android_padding = 4731;
    /**
     * The padding values run padding 4731, then Left 4732, Top 4733, Right 4734, Bottom 4735, and
     * later Start 4741 and End 4742. This is the order left, top, right, bottom rather than name
     * order.
     */
    public static final int ConstraintLayout_Layout_android_paddingBottom = 4735;
    public static final int ConstraintLayout_Layout_android_paddingEnd = 4742;
    public static final int ConstraintLayout_Layout_android_paddingLeft = 4732;
    public static final int ConstraintLayout_Layout_android_paddingRight = 4734;
    public static final int ConstraintLayout_Layout_android_paddingStart = 4741;
    public static final int ConstraintLayout_Layout_android_paddingTop = 4733;
    public static final int ConstraintLayout_Layout_android_visibility = 4736;
    /**
     * The non-android part of this group starts at 4744 and follows name order up to
     * layout_optimizationLevel at 4820.
     */
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 4744;
    public static final int ConstraintLayout_Layout_barrierDirection = 4745;
    public static final int ConstraintLayout_Layout_barrierMargin = 4746;
    public static final int ConstraintLayout_Layout_chainUseRtl = 4747;
    /**
     * constraintSet (4748) precedes constraint_referenced_ids (4749) because 'S' (83) has a lower
     * character code than '_' (95).
     */
    public static final int ConstraintLayout_Layout_constraintSet = 4748;
    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 4749;
    public static final int ConstraintLayout_Layout_constraint_referenced_tags = 4750;
    /**
     * The 18 flow entries fill 4751 to 4768. The first and last variants interleave by name, and
     * flow_wrapMode closes the run because 'w' sorts last.
     */
    public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 4751;
    public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 4752;
    public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 4753;
    public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 4754;
    public static final int ConstraintLayout_Layout_flow_horizontalAlign = 4755;
    public static final int ConstraintLayout_Layout_flow_horizontalBias = 4756;
    public static final int ConstraintLayout_Layout_flow_horizontalGap = 4757;
    public static final int ConstraintLayout_Layout_flow_horizontalStyle = 4758;
    public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 4759;
    public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 4760;
    public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 4761;
    public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 4762;
    public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 4763;
    public static final int ConstraintLayout_Layout_flow_verticalAlign = 4764;
    public static final int ConstraintLayout_Layout_flow_verticalBias = 4765;
    public static final int ConstraintLayout_Layout_flow_verticalGap = 4766;
    public static final int ConstraintLayout_Layout_flow_verticalStyle = 4767;
    public static final int ConstraintLayout_Layout_flow_wrapMode = 4768;
    /**
     * layoutDescription (4769) comes before layout_constrainedHeight (4770) because 'D' sorts
     * before '_'.
     */
    public static final int ConstraintLayout_Layout_layoutDescription = 4769;
    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 4770;
    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 4771;
    /**
     * For each side there is a creator entry plus its toXOf entries. For example, the Bottom side
     * takes 4774 for creator, 4775 for toBottomOf and 4776 for toTopOf.
     */
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 4772;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 4773;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 4774;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 4775;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 4776;
    /**
     * The circle entries run Circle 4777, Angle 4778, Radius 4779, with the shortest name first.
     */
    public static final int ConstraintLayout_Layout_layout_constraintCircle = 4777;
    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 4778;
    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 4779;
    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 4780;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 4781;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 4782;
    /**
     * The guide entries run begin 4783, end 4784, percent 4785.
     */
    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 4783;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 4784;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 4785;
    /**
     * The Height entries default, max, min, percent (4786 to 4789) recur under Width at 4808 to
     * 4811, 22 higher. The 22 is the number of entries whose names fall between the two sets.
     */
    public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 4786;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 4787;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 4788;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 4789;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 4790;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 4791;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 4792;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 4793;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 4794;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 4795;
    public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 4796;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 4797;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 4798;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 4799;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 4800;
    public static final int ConstraintLayout_Layout_layout_constraintTag = 4801;
    public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 4802;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 4803;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 4804;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 4805;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 4806;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 4807;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 4808;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 4809;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 4810;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 4811;
    /**
     * editor_absoluteX and editor_absoluteY take 4812 and 4813.
     */
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 4812;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 4813;
    /**
     * The six goneMargin entries take 4814 to 4819 in name order: Bottom, End, Left, Right, Start,
     * Top.
     */
    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 4814;
    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 4815;
    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 4816;
    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 4817;
    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 4818;
    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 4819;
    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 4820;
    /**
     * ConstraintLayout_placeholder (4821 and 4822) follows ConstraintLayout_Layout because 'L'
     * sorts before 'p' in the group names.
     */
    public static final int ConstraintLayout_placeholder_content = 4821;
    public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 4822;
    /**
     * ConstraintSet spans 4823 to 4934. Its 29 android_ entries are listed alphabetically but
     * numbered from android_orientation at 4823 to android_elevation at 4851. Same-named android_
     * entries in Constraint are not at a fixed distance: orientation is 4620 against 4823, a gap
     * of 203, but alpha is 4633 against 4838, a gap of 205.
     */
    public static final int ConstraintSet_android_alpha = 4838;
    public static final int ConstraintSet_android_elevation = 4851;
    public static final int ConstraintSet_android_id = 4824;
    public static final int ConstraintSet_android_layout_height = 4827;
    public static final int ConstraintSet_android_layout_marginBottom = 4831;
    public static final int ConstraintSet_android_layout_marginEnd = 4849;
    public static final int ConstraintSet_android_layout_marginLeft = 4828;
    public static final int ConstraintSet_android_layout_marginRight = 4830;
    public static final int ConstraintSet_android_layout_marginStart = 4848;
    public static final int ConstraintSet_android_layout_marginTop = 4829;
    public static final int ConstraintSet_android_layout_width = 4826;
    public static final int ConstraintSet_android_maxHeight = 4833;
    public static final int ConstraintSet_android_maxWidth = 4832;
    public static final int ConstraintSet_android_minHeight = 4835;
    public static final int ConstraintSet_android_minWidth = 4834;
    public static final int ConstraintSet_android_orientation = 4823;
    /**
     * pivotX (4836) and pivotY (4837) sit before android_alpha in this group. That is why the
     * ConstraintSet to Constraint gap grows from 203 to 205 from alpha on.
     */
    public static final int ConstraintSet_android_pivotX = 4836;
    public static final int ConstraintSet_android_pivotY = 4837;
    public static final int ConstraintSet_android_rotation = 4845;
    public static final int ConstraintSet_android_rotationX = 4846;
    public static final int ConstraintSet_android_rotationY = 4847;
    public static final int ConstraintSet_android_scaleX = 4843;
    public static final int ConstraintSet_android_scaleY = 4844;
    public static final int ConstraintSet_android_transformPivotX = 4839;
    public static final int ConstraintSet_android_transformPivotY = 4840;
    public static final int ConstraintSet_android_translationX = 4841;
    public static final int ConstraintSet_android_translationY = 4842;
    public static final int ConstraintSet_android_translationZ = 4850;
    public static final int ConstraintSet_android_visibility = 4825;
    /**
     * animate_relativeTo (4852) is the first non-android ConstraintSet value. From here the group
     * follows name order to transitionPathRotate at 4934.
     */
    public static final int ConstraintSet_animate_relativeTo = 4852;
    public static final int ConstraintSet_barrierAllowsGoneWidgets = 4853;
    public static final int ConstraintSet_barrierDirection = 4854;
    public static final int ConstraintSet_barrierMargin = 4855;
    public static final int ConstraintSet_chainUseRtl = 4856;
    public static final int ConstraintSet_constraint_referenced_ids = 4857;
    public static final int ConstraintSet_constraint_referenced_tags = 4858;
    /**
     * deriveConstraintsFrom (4859) sits right before drawPath (4860). In Constraint, drawPath
     * (4654) follows constraint_referenced_tags directly, so the gap for drawPath is 206.
     */
    public static final int ConstraintSet_deriveConstraintsFrom = 4859;
    public static final int ConstraintSet_drawPath = 4860;
    public static final int ConstraintSet_flow_firstHorizontalBias = 4861;
    public static final int ConstraintSet_flow_firstHorizontalStyle = 4862;
    public static final int ConstraintSet_flow_firstVerticalBias = 4863;
    public static final int ConstraintSet_flow_firstVerticalStyle = 4864;
    public static final int ConstraintSet_flow_horizontalAlign = 4865;
    public static final int ConstraintSet_flow_horizontalBias = 4866;
    public static final int ConstraintSet_flow_horizontalGap = 4867;
    public static final int ConstraintSet_flow_horizontalStyle = 4868;
    public static final int ConstraintSet_flow_lastHorizontalBias = 4869;
    public static final int ConstraintSet_flow_lastHorizontalStyle = 4870;
    public static final int ConstraintSet_flow_lastVerticalBias = 4871;
    public static final int ConstraintSet_flow_lastVerticalStyle = 4872;
    public static final int ConstraintSet_flow_maxElementsWrap = 4873;
    public static final int ConstraintSet_flow_verticalAlign = 4874;
    public static final int ConstraintSet_flow_verticalBias = 4875;
    public static final int ConstraintSet_flow_verticalGap = 4876;
    public static final int ConstraintSet_flow_verticalStyle = 4877;
    public static final int ConstraintSet_flow_wrapMode = 4878;
    public static final int ConstraintSet_layout_constrainedHeight = 4879;
    public static final int ConstraintSet_layout_constrainedWidth = 4880;
    public static final int ConstraintSet_layout_constraintBaseline_creator = 4881;
    public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 4882;
    public static final int ConstraintSet_layout_constraintBottom_creator = 4883;
    public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 4884;
    public static final int ConstraintSet_layout_constraintBottom_toTopOf = 4885;
    public static final int ConstraintSet_layout_constraintCircle = 4886;
    public static final int ConstraintSet_layout_constraintCircleAngle = 4887;
    public static final int ConstraintSet_layout_constraintCircleRadius = 4888;
    public static final int ConstraintSet_layout_constraintDimensionRatio = 4889;
    public static final int ConstraintSet_layout_constraintEnd_toEndOf = 4890;
    public static final int ConstraintSet_layout_constraintEnd_toStartOf = 4891;
    public static final int ConstraintSet_layout_constraintGuide_begin = 4892;
    public static final int ConstraintSet_layout_constraintGuide_end = 4893;
    public static final int ConstraintSet_layout_constraintGuide_percent = 4894;
    public static final int ConstraintSet_layout_constraintHeight_default = 4895;
    public static final int ConstraintSet_layout_constraintHeight_max = 4896;
    public static final int ConstraintSet_layout_constraintHeight_min = 4897;
    public static final int ConstraintSet_layout_constraintHeight_percent = 4898;
    public static final int ConstraintSet_layout_constraintHorizontal_bias = 4899;
    public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 4900;
    public static final int ConstraintSet_layout_constraintHorizontal_weight = 4901;
    public static final int ConstraintSet_layout_constraintLeft_creator = 4902;
    public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 4903;
    public static final int ConstraintSet_layout_constraintLeft_toRightOf = 4904;
    public static final int ConstraintSet_layout_constraintRight_creator = 4905;
    public static final int ConstraintSet_layout_constraintRight_toLeftOf = 4906;
    public static final int ConstraintSet_layout_constraintRight_toRightOf = 4907;
    public static final int ConstraintSet_layout_constraintStart_toEndOf = 4908;
    public static final int ConstraintSet_layout_constraintStart_toStartOf = 4909;
    public static final int ConstraintSet_layout_constraintTag = 4910;
    public static final int ConstraintSet_layout_constraintTop_creator = 4911;
    public static final int ConstraintSet_layout_constraintTop_toBottomOf = 4912;
    public static final int ConstraintSet_layout_constraintTop_toTopOf = 4913;
    public static final int ConstraintSet_layout_constraintVertical_bias = 4914;
    public static final int ConstraintSet_layout_constraintVertical_chainStyle = 4915;
    public static final int ConstraintSet_layout_constraintVertical_weight = 4916;
    public static final int ConstraintSet_layout_constraintWidth_default = 4917;
    public static final int ConstraintSet_layout_constraintWidth_max = 4918;
    public static final int ConstraintSet_layout_constraintWidth_min = 4919;
    public static final int ConstraintSet_layout_constraintWidth_percent = 4920;
    public static final int ConstraintSet_layout_editor_absoluteX = 4921;
    public static final int ConstraintSet_layout_editor_absoluteY = 4922;
    public static final int ConstraintSet_layout_goneMarginBottom = 4923;
    public static final int ConstraintSet_layout_goneMarginEnd = 4924;
    public static final int ConstraintSet_layout_goneMarginLeft = 4925;
    public static final int ConstraintSet_layout_goneMarginRight = 4926;
    public static final int ConstraintSet_layout_goneMarginStart = 4927;
    public static final int ConstraintSet_layout_goneMarginTop = 4928;
    /**
     * motionProgress through transitionPathRotate, 4929 to 4934, close the ConstraintSet group.
     */
    public static final int ConstraintSet_motionProgress = 4929;
    public static final int ConstraintSet_motionStagger = 4930;
    public static final int ConstraintSet_pathMotionArc = 4931;
    public static final int ConstraintSet_pivotAnchor = 4932;
    public static final int ConstraintSet_transitionEasing = 4933;
    public static final int ConstraintSet_transitionPathRotate = 4934;
    /**
     * Constraint is declared last of the Constraint-named groups but numbered first, 4620 onward.
     * Its group name is a prefix of ConstraintLayout_Layout and ConstraintSet, so it sorts ahead
     * of both.
     */
    public static final int Constraint_android_alpha = 4633;
    public static final int Constraint_android_elevation = 4646;
    /**
     * android_id (4621) and android_visibility (4622) follow android_orientation (4620) directly,
     * the same leading order ConstraintSet uses from 4823.
     */
    public static final int Constraint_android_id = 4621;
    public static final int Constraint_android_layout_height = 4624;
    public static final int Constraint_android_layout_marginBottom = 4628;
    public static final int Constraint_android_layout_marginEnd = 4644;
    public static final int Constraint_android_layout_marginLeft = 4625;
    public static final int Constraint_android_layout_marginRight = 4627;
    public static final int Constraint_android_layout_marginStart = 4643;
    public static final int Constraint_android_layout_marginTop = 4626;
    public static final int Constraint_android_layout_width = 4623;
    public static final int Constraint_android_maxHeight = 4630;
    public static final int Constraint_android_maxWidth = 4629;
    public static final int Constraint_android_minHeight = 4632;
    public static final int Constraint_android_minWidth = 4631;
    public static final int Constraint_android_orientation = 4620;
    /**
     * The transform android_ entries run transformPivotX 4634, transformPivotY 4635, translationX
     * 4636, translationY 4637, scaleX 4638, scaleY 4639, rotation 4640 to rotationY 4642. So
     * rotation is numbered after scale even though it sorts earlier by name.
     */
    public static final int Constraint_android_rotation = 4640;
    public static final int Constraint_android_rotationX = 4641;
    public static final int Constraint_android_rotationY = 4642;
    public static final int Constraint_android_scaleX = 4638;
    public static final int Constraint_android_scaleY = 4639;
    public static final int Constraint_android_transformPivotX = 4634;
    public static final int Constraint_android_transformPivotY = 4635;
    public static final int Constraint_android_translationX = 4636;
    public static final int Constraint_android_translationY = 4637;
    public static final int Constraint_android_translationZ = 4645;
    public static final int Constraint_android_visibility = 4622;
    /**
     * animate_relativeTo (4647) is the first non-android Constraint value, right after
     * android_elevation at 4646.
     */
    public static final int Constraint_animate_relativeTo = 4647;
    public static final int Constraint_barrierAllowsGoneWidgets = 4648;
    public static final int Constraint_barrierDirection = 4649;
    public static final int Constraint_barrierMargin = 4650;
    public static final int Constraint_chainUseRtl = 4651;
    public static final int Constraint_constraint_referenced_ids = 4652;
    public static final int Constraint_constraint_referenced_tags = 4653;
    public static final int Constraint_drawPath = 4654;
    /**
     * One flow name gets three numbers across the groups. flow_firstHorizontalBias is 4655 here,
     * 4751 in ConstraintLayout_Layout and 4861 in ConstraintSet.
     */
    public static final int Constraint_flow_firstHorizontalBias = 4655;
    public static final int Constraint_flow_firstHorizontalStyle = 4656;
    public static final int Constraint_flow_firstVerticalBias = 4657;
    public static final int Constraint_flow_firstVerticalStyle = 4658;
    public static final int Constraint_flow_horizontalAlign = 4659;
    public static final int Constraint_flow_horizontalBias = 4660;
    public static final int Constraint_flow_horizontalGap = 4661;
    public static final int Constraint_flow_horizontalStyle = 4662;
    public static final int Constraint_flow_lastHorizontalBias = 4663;
    public static final int Constraint_flow_lastHorizontalStyle = 4664;
    public static final int Constraint_flow_lastVerticalBias = 4665;
    public static final int Constraint_flow_lastVerticalStyle = 4666;
    public static final int Constraint_flow_maxElementsWrap = 4667;
    public static final int Constraint_flow_verticalAlign = 4668;
    public static final int Constraint_flow_verticalBias = 4669;
    public static final int Constraint_flow_verticalGap = 4670;
    public static final int Constraint_flow_verticalStyle = 4671;
    /**
     * TextAppearance holds 5571 to 5574: fontFamily, fontVariationSettings, textAllCaps,
     * textLocale. These are the same four names AppCompatTextView numbers 4344, 4345, 4348 and
     * 4349.
     */
    public static final int TextAppearance_fontFamily = 5571;
    public static final int TextAppearance_fontVariationSettings = 5572;
    public static final int TextAppearance_textAllCaps = 5573;
    public static final int TextAppearance_textLocale = 5574;

    /**
     * android_hint is declared first but numbered 5576, while android_textColorHint takes 5575.
     * Both android_ entries sit ahead of boxBackgroundColor at 5577.
     */
    public static final int TextInputLayout_android_hint = 5576;
    public static final int TextInputLayout_android_textColorHint = 5575;
    /**
     * The box entries fill 5577 to 5585. The corner radii run BottomEnd, BottomStart, TopEnd,
     * TopStart at 5580 to 5583.
     */
    public static final int TextInputLayout_boxBackgroundColor = 5577;
    public static final int TextInputLayout_boxBackgroundMode = 5578;
    public static final int TextInputLayout_boxCollapsedPaddingTop = 5579;
    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 5580;
    public static final int TextInputLayout_boxCornerRadiusBottomStart = 5581;
    public static final int TextInputLayout_boxCornerRadiusTopEnd = 5582;
    public static final int TextInputLayout_boxCornerRadiusTopStart = 5583;
    public static final int TextInputLayout_boxStrokeColor = 5584;
    public static final int TextInputLayout_boxStrokeWidth = 5585;
    /**
     * The counter entries take 5586 to 5589, and error, helper and hint entries follow in name
     * order up to 5597.
     */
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
    /**
     * The five passwordToggle entries take 5598 to 5602: ContentDescription, Drawable, Enabled,
     * Tint, TintMode.
     */
    public static final int TextInputLayout_passwordToggleContentDescription = 5598;
    public static final int TextInputLayout_passwordToggleDrawable = 5599;
    public static final int TextInputLayout_passwordToggleEnabled = 5600;
    public static final int TextInputLayout_passwordToggleTint = 5601;
    public static final int TextInputLayout_passwordToggleTintMode = 5602;

    /**
     * ThemeEnforcement holds 5603 to 5605, with its android_ entry first.
     */
    public static final int ThemeEnforcement_android_textAppearance = 5603;
    public static final int ThemeEnforcement_enforceMaterialTheme = 5604;
    public static final int ThemeEnforcement_enforceTextAppearance = 5605;

    /**
     * Toolbar spans 30 values, 5606 to 5635. android_gravity and android_minHeight open the group,
     * and buttonGravity at 5608 starts the name-ordered part.
     */
    public static final int Toolbar_android_gravity = 5606;
    public static final int Toolbar_android_minHeight = 5607;
    public static final int Toolbar_buttonGravity = 5608;
    public static final int Toolbar_collapseContentDescription = 5609;
    public static final int Toolbar_collapseIcon = 5610;
    /**
     * Toolbar's six content inset entries, 5611 to 5616, repeat ActionBar's 4246 to 4251 in the
     * same order.
     */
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
    /**
     * titleMargin (5628) and its Bottom, End, Start and Top variants come before titleMargins
     * (5633), because 'T' (84) sorts before 's' (115). attr lists the same six names at 823 to
     * 828, a steady offset of 4805 that also holds for titleTextAppearance (5634 against 829) and
     * titleTextColor (5635 against 830).
     */
    public static final int Toolbar_titleMargin = 5628;
    public static final int Toolbar_titleMarginBottom = 5629;
    public static final int Toolbar_titleMarginEnd = 5630;
    public static final int Toolbar_titleMarginStart = 5631;
    public static final int Toolbar_titleMarginTop = 5632;
    public static final int Toolbar_titleMargins = 5633;
    public static final int Toolbar_titleTextAppearance = 5634;
    public static final int Toolbar_titleTextColor = 5635;

    /**
     * Transform holds only android_ entries, 5636 to 5646. Their numbers keep the relative order
     * Constraint uses for the same names. The gap is 1002 for transformPivotX (4634 against 5636)
     * but 1000 for translationZ (4645 against 5645), because Constraint puts marginStart and
     * marginEnd between them.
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
     * Transition runs 5647 to 5657: android_id first, then autoTransition. constraintSetEnd (5649)
     * comes before constraintSetStart (5650) because 'E' sorts before 'S'.
     */
    public static final int Transition_android_id = 5647;
    public static final int Transition_autoTransition = 5648;
    public static final int Transition_constraintSetEnd = 5649;
    public static final int Transition_constraintSetStart = 5650;
    public static final int Transition_duration = 5651;
    public static final int Transition_layoutDuringTransition = 5652;
    public static final int Transition_motionInterpolator = 5653;
    /**
     * Transition_pathMotionArc (5654) is a different number from ConstraintSet_pathMotionArc
     * (4931).
     */
    public static final int Transition_pathMotionArc = 5654;
    public static final int Transition_staggered = 5655;
    public static final int Transition_transitionDisable = 5656;
    public static final int Transition_transitionFlags = 5657;

    /**
     * Variant holds 5658 to 5662: constraints, then the four region bounds in name order, height
     * before width and LessThan before MoreThan.
     */
    public static final int Variant_constraints = 5658;
    public static final int Variant_region_heightLessThan = 5659;
    public static final int Variant_region_heightMoreThan = 5660;
    public static final int Variant_region_widthLessThan = 5661;
    public static final int Variant_region_widthMoreThan = 5662;

    /**
     * android_focusable is listed first but numbered 5664, above android_theme at 5663. View_theme
     * (5667) and View_android_theme (5663) are two distinct constants, and neither equals
     * attr.theme (810).
     */
    public static final int View_android_focusable = 5664;
    public static final int View_android_theme = 5663;
    public static final int View_paddingEnd = 5665;
    public static final int View_paddingStart = 5666;
    public static final int View_theme = 5667;

    /**
     * ViewBackgroundHelper (5668 to 5670) follows View because View is a prefix of its name.
     */
    public static final int ViewBackgroundHelper_android_background = 5668;
    public static final int ViewBackgroundHelper_backgroundTint = 5669;
    public static final int ViewBackgroundHelper_backgroundTintMode = 5670;

    /**
     * ViewPager2 has one entry, 5671.
     */
    public static final int ViewPager2_android_orientation = 5671;

    /**
     * Listed in name order as id, inflatedId, layout but numbered 5672, 5674, 5673, so
     * android_layout sits between the other two.
     */
    public static final int ViewStubCompat_android_id = 5672;
    public static final int ViewStubCompat_android_inflatedId = 5674;
    public static final int ViewStubCompat_android_layout = 5673;

    /**
     * WarpLinearLayout spans 5675 to 5678. Its names, including grivate, are used as they stand.
     * WarpLinearLayout_vertical_Space (5678) is not attr.vertical_Space (857).
     */
    public static final int WarpLinearLayout_grivate = 5675;
    public static final int WarpLinearLayout_horizontal_Space = 5676;
    public static final int WarpLinearLayout_isFull = 5677;
    public static final int WarpLinearLayout_vertical_Space = 5678;

    /**
     * The pickerview_wheelview group holds the highest styleable values, 5679 to 5685, since a
     * group name starting with lowercase 'p' sorts after every uppercase one. attr has the same
     * seven wheelview names at 867 to 873, an offset of 4812; textSize, for example, is 5685
     * against 873.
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
   * Values run from 3678 to 3869, then resume at 4176 and climb by one per line to 4242, the value
   * just below styleable's first constant 4243. ActionSheetDialogAnimation takes 3678 because "Ac"
   * sorts before "Al".
   */
  public static final class style {
    /**
  * This class holds resource ID constants for style definitions.
  */
    public static final int ActionSheetDialogAnimation = 3678;
    public static final int AlertDialog_AppCompat = 3679;
    public static final int AlertDialog_AppCompat_Light = 3680;
    public static final int Animation_AppCompat_Dialog = 3681;
    public static final int Animation_AppCompat_DropDownUp = 3682;
    public static final int Animation_AppCompat_Tooltip = 3683;
    public static final int Animation_Design_BottomSheetDialog = 3684;
    /**
     * AppTheme (3685) falls between Animation_Design_BottomSheetDialog (3684) and
     * Base_AlertDialog_AppCompat (3686), since "Ani" sorts before "App" and 'A' before 'B'.
     */
    public static final int AppTheme = 3685;
    public static final int Base_AlertDialog_AppCompat = 3686;
    public static final int Base_AlertDialog_AppCompat_Light = 3687;
    public static final int Base_Animation_AppCompat_Dialog = 3688;
    public static final int Base_Animation_AppCompat_DropDownUp = 3689;
    public static final int Base_Animation_AppCompat_Tooltip = 3690;
    public static final int Base_CardView = 3691;
    /**
     * Base_DialogWindowTitle_AppCompat is 3692 and Base_DialogWindowTitleBackground_AppCompat is
     * 3693, even though '_' has a higher character code than 'B'. Sorting these Java names with
     * String.compareTo would therefore not reproduce the numbering of this class.
     */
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
    /**
     * Base_TextAppearance_AppCompat_Large (3705) and its Inverse (3706) come before the Light
     * variants at 3707 and 3708, because "La" sorts before "Li".
     */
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
     * Base_Theme_AppCompat starts at 3742. Base_Theme_AppCompat_DialogWhenLarge is 3748, after
     * Dialog_MinWidth at 3747, another case where an underscore orders ahead of a letter.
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
     * The Base_V entries are ordered by characters, not by number. Base_V14 (3782 onward) and
     * Base_V21 to Base_V28 (3791 to 3804) precede Base_V7 (3805 to 3812), because '2' sorts before
     * '7' even though 28 is larger than 7.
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
     * Base_Widget_AppCompat runs from 3813 to Base_Widget_AppCompat_Toolbar at 3869, the last
     * value before the numbering jumps to 4176.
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
    public static final int Base_Widget_AppCompat_Toolbar = 3869;
    /**
     * Numbering resumes here at 4176 and then rises by exactly one per constant to the end of the
     * class.
     */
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

    /**
     * The Widget_MaterialComponents_Button family takes 4187 to 4196. Each base name is followed
     * by its _Icon variant, so OutlinedButton is 4189 and OutlinedButton_Icon is 4190.
     */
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

    /**
     * The four TextInputEditText and four TextInputLayout box styles each run FilledBox,
     * FilledBox_Dense, OutlinedBox, OutlinedBox_Dense, at 4209 to 4212 and 4213 to 4216.
     */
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
     * WordRadio (4219) and ZxingTheme (4220) are the last uppercase names. The lowercase names
     * that follow, from baseLine at 4221, all sort after any uppercase initial.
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
     * strle_select_city_text is 4233 and comes before style_dialog_select_city at 4234 because
     * "str" sorts before "sty".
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
     * word_select_item_image (4242) is the highest style value, just under styleable's lowest,
     * 4243.
     */
    public static final int word_select_item_image = 4242;
  }

  /**
   * Holds 324 consecutive values, 3354 to 3677, one per name in name order. The last, 3677, sits
   * just below style's first, 3678.
   */
  public static final class string {
    /**
     * The abc_ strings take 3354 to 3380, ending with abc_toolbar_collapse_description.
     */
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
     * androidx_startup (3381) follows the abc_ block because "an" sorts after "ab".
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

    /**
     * The exo_controls strings take 3391 to 3404. Within each repeat or shuffle pair, off comes
     * before on, and repeat_all comes first because 'a' sorts earliest.
     */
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

    /**
     * The exo_download strings take 3405 to 3410 in name order: completed, description,
     * downloading, failed, notification_channel_name, removing.
     */
    public static final int exo_download_completed = 3405;

    public static final int exo_download_description = 3406;

    public static final int exo_download_downloading = 3407;

    public static final int exo_download_failed = 3408;

    public static final int exo_download_notification_channel_name = 3409;

    public static final int exo_download_removing = 3410;

    public static final int exo_item_list = 3411;

    /**
     * exo_track runs 3412 to 3428. The selection entries (3419 to 3423) sit between
     * role_supplementary and stereo. The surround entries go plain 3425, then 5_point_1 at 3426
     * and 7_point_1 at 3427.
     */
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
     * eyeTip (3429) mixes case but still falls in name order between the exo_ block and
     * fab_transformation_scrim_behavior (3430).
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

    /**
     * The pickerview strings take 3452 to 3459 by name: cancel, day, hours, minutes, month,
     * seconds, submit, year. That is not the order of the time units' sizes.
     */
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

    /**
     * The srl strings take 3465 to 3481. The footer has seven strings (3467 to 3473) including
     * footer_nothing. The header has eight (3474 to 3481) including header_secondary and
     * header_update.
     */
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

    /**
     * The ssdk_ strings form the biggest block in this class, 182 values from 3482 to 3663.
     */
    public static final int ssdk_accountkit = 3482;

    public static final int ssdk_alipay = 3483;

    public static final int ssdk_alipay_client_inavailable = 3484;

    public static final int ssdk_alipaymoments = 3485;

    public static final int ssdk_bluetooth = 3486;

    /**
     * The ssdk_cmcc strings take 3487 to 3503, 17 values. Names such as login_argree are used as
     * they stand.
     */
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

    /**
     * The ssdk_sms strings run from 3585 to ssdk_sms_zone at 3629.
     */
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
     * The ten error_desc strings map their numeric suffix to a value by adding 3503. For example,
     * desc_100 is 3603, desc_105 is 3608 and desc_109 is 3612. This relation holds only across
     * these ten lines.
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

    /**
     * ssdk_sms_dialog_error_title (3613) directly follows desc_109 (3612), because "desc_" sorts
     * before "title".
     */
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

    public static final int status_bar_notification_info_overflow = 3664;

    /**
     * The str_dialog_quyu strings take 3665 to 3669. Sorting by name places style (3668) between
     * ls and tz. The suffixes ag, hk, ls and tz recur in id's select_city_warpLinearlayout
     * entries.
     */
    public static final int str_dialog_quyu_ag = 3665;

    public static final int str_dialog_quyu_hk = 3666;

    public static final int str_dialog_quyu_ls = 3667;

    public static final int str_dialog_quyu_style = 3668;

    public static final int str_dialog_quyu_tz = 3669;

    public static final int str_pro_warn = 3670;

    /**
     * time_out_please_try_again_later (3671) begins the last seven strings, ending at
     * viewfinderview_status_text2 (3677).
     */
    public static final int time_out_please_try_again_later = 3671;

    public static final int tips_not_wifi = 3672;

    public static final int tips_not_wifi_cancel = 3673;

    public static final int tips_not_wifi_confirm = 3674;

    public static final int video_loading_failed = 3675;

    public static final int viewfinderview_status_text1 = 3676;

    public static final int viewfinderview_status_text2 = 3677;
  }

  /**
   * Spans 2584 to 3045. The m-prefixed constants at the top are declared in no clear order, but
   * their numbers still follow character order of the names. Entries declared out of place fill
   * the exact slot their name sorts into in the run that starts at mStatusTextView.
   */
  public static final class id {
    /**
     * unitTotalLayout is declared first yet is 3013, between uniform (3012) and unlabeled (3014),
     * since "unif" sorts before "unit", which sorts before "unl".
     */
    public static final int unitTotalLayout = 3013;

    /**
     * static public final and public static final mean the same in Java, since modifier order has
     * no effect. Both spellings yield compile-time constants usable as switch case labels and
     * annotation element values.
     */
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

    /**
     * mSelectGradeTextView (2589) and mSelectGradleTextView (2590) differ by one letter and are
     * distinct ids. A reference typed with the wrong spelling still compiles and quietly yields
     * the other number.
     */
    static public final int mSelectGradeTextView = 2589;
    static public final int mSelectGradleTextView = 2590;

    static public final int mSelectSchoolTextView = 2591;
    static public final int mSelectTextView = 2592;
    static public final int mSelectTotalLayout = 2593;

    static public final int mSentenceToRead = 2594;

    static public final int mVersionTextView = 2658;
    static public final int mVolumeProgressBar = 2663;

    static public final int mTotalTextView = 2647;

    /**
     * mTitleTextVIew (2640) and mTitleTextView (2641) differ only in the case of one letter. Java
     * names are case-sensitive, so these are two constants. The uppercase 'I' (73) sorts before
     * 'i' (105), which gives the lower number.
     */
    static public final int mTitleTextVIew = 2640;
    static public final int mTitleTextView = 2641;

    /**
     * mTitleLayout (2639) is declared after mTitleTextView but is smaller, and
     * mTitleBarTotalLayout below it is smaller again at 2638. This stretch lists values in
     * descending order.
     */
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
     * mTipNameTextVIew (2636) sits between mTimerTextView (2635) and mTipTextView (2637), since
     * "Tim" sorts before "Tip" and 'N' before 'T'.
     */
    static public final int mTipNameTextVIew = 2636;

    public static final int mVipImageView = 2662;
    static public final int mWordEditText = 2665;
    static public final int mWordTextView = 2667;
    static public final int mWordExplainTextView = 2666;

    static public final int mWriteWordViewPager = 2669;

    /**
     * mSureBindTextView (2619) precedes mSureLayout (2620) and mSureTextView (2621), although it
     * is declared after them.
     */
    public static final int mSureLayout = 2620;
    static public final int mSureTextView = 2621;
    static public final int mSureBindTextView = 2619;

    public static final int mSubmitTextView = 2618;

    /**
     * The mTab ids take 2623 to 2626: mTabLayout, mTabRecycleView, mTabRightRecycleView,
     * mTabTotalLayout.
     */
    static public final int mTabLayout = 2623;
    static public final int mTabRecycleView = 2624;
    static public final int mTabRightRecycleView = 2625;

    static public final int mTabTotalLayout = 2626;

    static public final int mTopRootLayout = 2642;
    static public final int mTotalNumTextView = 2644;
    static public final int mTotalQuestionNumTextView = 2645;
    static public final int mTotalScoreRateTextView = 2646;
    public static final int mTrainRecordLayout = 2648;



    /**
     * The mTeacher ids take 2627 to 2630 by name: IconCircleImageView, InfoLayout, NameTextView,
     * PhoneEditText.
     */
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
     * msurfaceView (2688) lies between motion_base (2687) and mtrl_child_content_container (2689),
     * because after 'm' the letters 'o', 's' and 't' compare in that order.
     */
    public static final int msurfaceView = 2688;

    /**
     * The four mobcommon_authorize_dialog ids interleave: accept_tv 2681, content_tv 2682,
     * reject_tv 2683, title_tv 2684. Only two of them are declared here.
     */
    public static final int mobcommon_authorize_dialog_content_tv = 2682;
    public static final int mobcommon_authorize_dialog_title_tv = 2684;

    /**
     * recycleView (2782) sorts between rectangles (2781) and recycler_card_list (2783), because
     * 'V' (86) has a lower code than 'r' (114).
     */
    public static final int recycleView = 2782;

    /**
     * smallTitleTextView (2853) sits between smallLabel (2852) and snackbar_action (2854).
     */
    public static final int smallTitleTextView = 2853;

    static public final int mWrongTopicLayout = 2673;

    public static final int mStatusTextView = 2614;
    public static final int mSwitch = 2622;
    public static final int mTextSizeTextView = 2633;
    public static final int mTimerTextView = 2635;
    public static final int mVideoLayout = 2659;
    /**
     * mViewPager (2660) and mViewpager (2661) are two different ids distinguished only by the case
     * of 'P'.
     */
    public static final int mViewPager = 2660;
    public static final int mViewpager = 2661;
    public static final int mWebView = 2664;
    public static final int mWrongNumberTextView = 2670;
    public static final int mWrongSubTitleTextView = 2671;
    public static final int mWrongTitleTextView = 2672;
    public static final int mYearTextView = 2674;
    /**
     * masked (2675) follows mYearTextView (2674). Every camel-case name starting with m and an
     * uppercase letter sorts before lowercase "ma", because uppercase letters have lower codes.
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
    /**
     * off (2705) and on (2706) are adjacent values; on follows off because "of" sorts before "on".
     */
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
    /**
     * options1 to options3 take 2715 to 2717, and optionspicker follows at 2718 because digits
     * sort before letters.
     */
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
    /**
     * This stretch shows the character-code order clearly. scroll is 2813, then
     * scrollIndicatorDown, scrollIndicatorUp and scrollView at 2816. After that come
     * scroll_height_by_keyboard at 2817, scrollable at 2818 and scrollview at 2819, since 'V' (86)
     * comes before '_' (95), which comes before 'a' (97) and 'v' (118).
     */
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
    /**
     * The four warp layout ids take 2835 to 2838, using the same ag, hk, ls, tz suffixes as the
     * str_dialog_quyu strings at 3665, 3666, 3667 and 3669.
     */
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
    /**
     * The tag_ ids take 2909 to 2921 in name order, starting at tag_accessibility_actions.
     */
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
    /**
     * The tip ids sort by word, not by count. The order is five 2955, four 2957, one 2959, six
     * 2961, three 2963, two 2965, each followed by its _content id. So tip_one is not the lowest.
     */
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
    public static final int totalLayout = 2982;
    public static final int total_layout = 2983;
    public static final int total_recharge = 2984;
    public static final int touch_outside = 2985;
    public static final int trainStatusTextView = 2986;
    /**
     * transitionToEnd (2987) and transitionToStart (2988) precede transition_current_scene (2989),
     * because 'T' sorts before '_'.
     */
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
    public static final int webview = 3033;
    public static final int wei_xin_dialog_layout = 3034;
    public static final int when_playing = 3035;
    public static final int white_view = 3036;
    public static final int withText = 3037;
    public static final int word_layout = 3038;
    /**
     * wrap (3039) precedes wrap_content (3040), with the shorter name first.
     */
    public static final int wrap = 3039;
    public static final int wrap_content = 3040;
    public static final int xieyi_webview = 3041;
    public static final int year = 3042;
    public static final int yuan_dian_layout = 3043;
    public static final int zhu_yi = 3044;
    /**
     * zoom (3045) is the highest id value.
     */
    public static final int zoom = 3045;
  }

  /**
   * Holds 36 consecutive values, 1476 to 1511, all with the abc_ prefix and numbered in name
   * order.
   */
  public static final class drawable {
    public static final int abc_ab_share_pack_mtrl_alpha = 1476;

    public static final int abc_action_bar_item_background_material = 1477;

    public static final int abc_btn_borderless_material = 1478;

    public static final int abc_btn_check_material = 1479;

    public static final int abc_btn_check_material_anim = 1480;

    /**
     * The digits in these names compare as characters. abc_btn_check_to_on_mtrl_000 is 1481 and
     * _015 is 1482, and the switch pair at 1489 and 1490 follows the same rule.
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
    public static final int abc_ic_menu_share_mtrl_alpha = 1507;
    public static final int abc_ic_search_api_material = 1508;
    /**
     * The three star drawables take 1509, 1510 and 1511 for 16dp, 36dp and 48dp. Here character
     * order and numeric order agree, unlike the Base_V style names.
     */
    public static final int abc_ic_star_black_16dp = 1509;
    public static final int abc_ic_star_black_36dp = 1510;
    public static final int abc_ic_star_black_48dp = 1511;
  }

  /**
   * Holds 40 consecutive values, 1 to 40, one per name in name order. 1 is the lowest value
   * anywhere in this class.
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
    /**
     * actionsheet_dialog_in (13) and actionsheet_dialog_out (14) form an adjacent pair, as do the
     * other in and out animations listed here.
     */
    public static final int actionsheet_dialog_in = 13;
    public static final int actionsheet_dialog_out = 14;
    /**
     * The six btn_checkbox animations take 15 to 20. The three to_checked names precede the three
     * to_unchecked names.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 15;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 16;
    public static final int btn_checkbox_to_checked_icon_null_animation = 17;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 18;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 19;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 20;
    /**
     * The radio animations take 21 to 26, with the three to_off names before the three to_on
     * names, because 'f' sorts before 'n'.
     */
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
    /**
     * The pickerview animations take 32 to 35: dialog_scale_in, dialog_scale_out, slide_in_bottom,
     * slide_out_bottom.
     */
    public static final int pickerview_dialog_scale_in = 32;
    public static final int pickerview_dialog_scale_out = 33;
    public static final int pickerview_slide_in_bottom = 34;
    public static final int pickerview_slide_out_bottom = 35;
    public static final int pop_from_bottom_anim_in = 36;
    public static final int pop_from_bottom_anim_out = 37;
    public static final int select_lianxi_dialog_in = 38;
    public static final int select_lianxi_dialog_out = 39;
    /**
     * up_to_hide (40) is the last anim value. array starts at 41.
     */
    public static final int up_to_hide = 40;
  }

  /**
   * Holds 28 consecutive values, 41 to 68.
   */
  public static final class array {
    public static final int data = 41;
    /**
     * The 26 country group constants take 42 to 67, one per letter. The letter's position,
     * counting a as 0, is the value minus 42. For example, m gives 54 and z gives 67.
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
    /**
     * snap_connect_scopes (68) is the highest array value and follows the country groups in name
     * order.
     */
    public static final int snap_connect_scopes = 68;
  }

  /**
   * Holds 104 consecutive values, 780 to 883, in name order. They are separate from the styleable
   * constants whose names end with the same attribute name.
   */
  public static final class attr {
    public static final int textAppearanceBody1 = 780;
    public static final int textAppearanceBody2 = 781;
    public static final int textAppearanceButton = 782;
    public static final int textAppearanceCaption = 783;
    /**
     * textAppearanceHeadline1 to Headline6 take 784 to 789, so each one's value is 783 plus its
     * digit.
     */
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
    /**
     * attr.theme (810) differs from both View_theme (5667) and View_android_theme (5663).
     */
    public static final int theme = 810;
    public static final int thickness = 811;
    public static final int thumbTextPadding = 812;
    public static final int thumbTint = 813;
    public static final int thumbTintMode = 814;
    public static final int tickMark = 815;
    public static final int tickMarkTint = 816;
    public static final int tickMarkTintMode = 817;
    /**
     * time_bar_min_update_interval (818) sits between tickMarkTintMode (817) and tint (819),
     * because "tic" sorts before "tim", which sorts before "tin".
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
    /**
     * touch_target_height (841) follows touchRegionId (840), since 'R' has a lower code than '_'.
     */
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
    /**
     * unplayed_color is 853, and useCompatPadding (854) precedes use_artwork (855) and
     * use_controller (856) because 'C' sorts before '_'.
     */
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
     * The seven wheelview attrs take 867 to 873, 4812 below the matching pickerview_wheelview
     * styleable values.
     */
    public static final int wheelview_dividerColor = 867;
    public static final int wheelview_dividerWidth = 868;
    public static final int wheelview_gravity = 869;
    public static final int wheelview_lineSpacingMultiplier = 870;
    public static final int wheelview_textColorCenter = 871;
    public static final int wheelview_textColorOut = 872;
    public static final int wheelview_textSize = 873;
    /**
     * The ten window attrs take 874 to 883, matching the AppCompatTheme window entries at 4465 to
     * 4474 one for one.
     */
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
