package com.ralviro.app;

// Styleable resource ID constants for the ClassicsHeader, CollapsingToolbarLayout, ColorStateListItem,
// CompoundButton, Constraint, ConstraintLayout and ConstraintSet attributes.
public final class R2 {

    /**
     * Every field here is a static final int initialised with a literal, so Java inlines its value
     * into each class that reads it. Changing a number has no effect on already-built callers
     * until they are recompiled as well.
     */
    public static final class styleable {
        /**
         * ClassicsHeader values run without gaps from 4574 to 4594, in the same order as the
         * names.
         */
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 4574;
        public static final int ClassicsHeader_srlDrawableArrow = 4575;
        public static final int ClassicsHeader_srlDrawableArrowSize = 4576;
        public static final int ClassicsHeader_srlDrawableMarginRight = 4577;
        public static final int ClassicsHeader_srlDrawableProgress = 4578;
        public static final int ClassicsHeader_srlDrawableProgressSize = 4579;
        public static final int ClassicsHeader_srlDrawableSize = 4580;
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
        public static final int ClassicsHeader_srlTextSizeTime = 4591;
        public static final int ClassicsHeader_srlTextSizeTitle = 4592;
        public static final int ClassicsHeader_srlTextTimeMarginTop = 4593;
        public static final int ClassicsHeader_srlTextUpdate = 4594;
        /**
         * CollapsingToolbarLayout, and then its Layout sub-group, continue the same run from 4595
         * to 4612 with no gaps.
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
        public static final int CollapsingToolbarLayout_title = 4608;
        public static final int CollapsingToolbarLayout_titleEnabled = 4609;
        public static final int CollapsingToolbarLayout_toolbarId = 4610;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 4611;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 4612;
        /**
         * Within ColorStateListItem, the numbers run opposite to the declared names. android_color
         * is 4613, android_alpha is 4614 and alpha is 4615, so the three still fill one contiguous
         * run.
         */
        public static final int ColorStateListItem_alpha = 4615;
        public static final int ColorStateListItem_android_alpha = 4614;
        public static final int ColorStateListItem_android_color = 4613;
        /**
         * CompoundButton fills 4616 to 4619, directly after the ColorStateListItem run that ends
         * at 4615.
         */
        public static final int CompoundButton_android_button = 4616;
        public static final int CompoundButton_buttonCompat = 4617;
        public static final int CompoundButton_buttonTint = 4618;
        public static final int CompoundButton_buttonTintMode = 4619;
        /**
         * In ConstraintLayout_Layout, the android_ attributes take the lowest numbers, 4730 to
         * 4743, and the rest follow in name order from 4744. Within the android_ part the order
         * differs from the names: orientation is 4730 and elevation is 4743.
         */
        public static final int ConstraintLayout_Layout_android_elevation = 4743;
        public static final int ConstraintLayout_Layout_android_maxHeight = 4738;
        public static final int ConstraintLayout_Layout_android_maxWidth = 4737;
        public static final int ConstraintLayout_Layout_android_minHeight = 4740;
        public static final int ConstraintLayout_Layout_android_minWidth = 4739;
        public static final int ConstraintLayout_Layout_android_orientation = 4730;
        public static final int ConstraintLayout_Layout_android_padding = 4731;
        public static final int ConstraintLayout_Layout_android_paddingBottom = 4735;
        public static final int ConstraintLayout_Layout_android_paddingEnd = 4742;
        public static final int ConstraintLayout_Layout_android_paddingLeft = 4732;
        public static final int ConstraintLayout_Layout_android_paddingRight = 4734;
        public static final int ConstraintLayout_Layout_android_paddingStart = 4741;
        public static final int ConstraintLayout_Layout_android_paddingTop = 4733;
        public static final int ConstraintLayout_Layout_android_visibility = 4736;
        /**
         * From here to layout_optimizationLevel, the values climb by one per field, 4744 to 4820,
         * in the same order as the names.
         */
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 4744;
        public static final int ConstraintLayout_Layout_barrierDirection = 4745;
        public static final int ConstraintLayout_Layout_barrierMargin = 4746;
        public static final int ConstraintLayout_Layout_chainUseRtl = 4747;
        public static final int ConstraintLayout_Layout_constraintSet = 4748;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 4749;
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 4750;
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
        public static final int ConstraintLayout_Layout_layoutDescription = 4769;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 4770;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 4771;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 4772;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 4773;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 4774;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 4775;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 4776;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 4777;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 4778;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 4779;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 4780;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 4781;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 4782;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 4783;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 4784;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 4785;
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
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 4812;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 4813;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 4814;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 4815;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 4816;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 4817;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 4818;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 4819;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 4820;
        /**
         * The two placeholder entries, 4821 and 4822, continue the same run directly after
         * ConstraintLayout_Layout_layout_optimizationLevel.
         */
        public static final int ConstraintLayout_placeholder_content = 4821;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 4822;
        /**
         * ConstraintSet follows the same pattern as ConstraintLayout_Layout. Its android_
         * attributes occupy 4823 to 4851, not in name order, and its other attributes then run in
         * name order from 4852 to 4934.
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
         * The non-android ConstraintSet attributes start at 4852, one past
         * ConstraintSet_android_elevation at 4851, and increase by one per field through
         * transitionPathRotate at 4934.
         */
        public static final int ConstraintSet_animate_relativeTo = 4852;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 4853;
        public static final int ConstraintSet_barrierDirection = 4854;
        public static final int ConstraintSet_barrierMargin = 4855;
        public static final int ConstraintSet_chainUseRtl = 4856;
        public static final int ConstraintSet_constraint_referenced_ids = 4857;
        public static final int ConstraintSet_constraint_referenced_tags = 4858;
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
        public static final int ConstraintSet_motionProgress = 4929;
        public static final int ConstraintSet_motionStagger = 4930;
        public static final int ConstraintSet_pathMotionArc = 4931;
        public static final int ConstraintSet_pivotAnchor = 4932;
        public static final int ConstraintSet_transitionEasing = 4933;
        public static final int ConstraintSet_transitionPathRotate = 4934;
        /**
         * Constraint is declared after ConstraintSet here, yet its values are lower, starting at
         * 4620. It follows CompoundButton_buttonTintMode at 4619 directly, so declaration position
         * says nothing about numeric position.
         */
        public static final int Constraint_android_alpha = 4633;
        public static final int Constraint_android_elevation = 4646;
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
         * The remaining Constraint attributes continue from 4647, one past
         * Constraint_android_elevation, and rise by one per field through flow_verticalStyle at
         * 4671.
         */
        public static final int Constraint_animate_relativeTo = 4647;
        public static final int Constraint_barrierAllowsGoneWidgets = 4648;
        public static final int Constraint_barrierDirection = 4649;
        public static final int Constraint_barrierMargin = 4650;
        public static final int Constraint_chainUseRtl = 4651;
        public static final int Constraint_constraint_referenced_ids = 4652;
        public static final int Constraint_constraint_referenced_tags = 4653;
        public static final int Constraint_drawPath = 4654;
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
    }
}
