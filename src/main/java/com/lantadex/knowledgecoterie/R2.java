package com.lantadex.knowledgecoterie;

/**
 * Every member is a compile-time int constant, so javac copies the value into each class that
 * reads it. A value changed here reaches a caller only after that caller is recompiled.
 */
public final class R2 {
    /**
     * Each name joins an attribute group and an attribute with an underscore. Every value in this
     * class is distinct, so any of these constants can serve as a switch case label or annotation
     * argument without clashing with another.
     */
    public static final class styleable {
        /**
         * Values climb by one through the Constraint entries. Treat them as opaque keys looked up
         * by name, and don't compute one from a neighbour: the run stops at 6496, and the next
         * group listed starts at 6704.
         */
        public static final int Constraint_flow_maxElementsWrap = 6434;
        public static final int Constraint_flow_verticalAlign = 6435;
        public static final int Constraint_flow_verticalBias = 6436;
        public static final int Constraint_flow_verticalGap = 6437;
        public static final int Constraint_flow_verticalStyle = 6438;
        public static final int Constraint_flow_wrapMode = 6439;
        /**
         * The same attribute names come back under the Layout group below with other values, e.g.
         * constrainedHeight is 6440 here and 6909 there. The group prefix, not the attribute name,
         * decides which constant is meant.
         */
        public static final int Constraint_layout_constrainedHeight = 6440;
        public static final int Constraint_layout_constrainedWidth = 6441;
        public static final int Constraint_layout_constraintBaseline_creator = 6442;
        public static final int Constraint_layout_constraintBaseline_toBaselineOf = 6443;
        public static final int Constraint_layout_constraintBottom_creator = 6444;
        public static final int Constraint_layout_constraintBottom_toBottomOf = 6445;
        public static final int Constraint_layout_constraintBottom_toTopOf = 6446;
        public static final int Constraint_layout_constraintCircle = 6447;
        public static final int Constraint_layout_constraintCircleAngle = 6448;
        public static final int Constraint_layout_constraintCircleRadius = 6449;
        public static final int Constraint_layout_constraintDimensionRatio = 6450;
        public static final int Constraint_layout_constraintEnd_toEndOf = 6451;
        public static final int Constraint_layout_constraintEnd_toStartOf = 6452;
        public static final int Constraint_layout_constraintGuide_begin = 6453;
        public static final int Constraint_layout_constraintGuide_end = 6454;
        public static final int Constraint_layout_constraintGuide_percent = 6455;
        public static final int Constraint_layout_constraintHeight_default = 6456;
        public static final int Constraint_layout_constraintHeight_max = 6457;
        public static final int Constraint_layout_constraintHeight_min = 6458;
        public static final int Constraint_layout_constraintHeight_percent = 6459;
        public static final int Constraint_layout_constraintHorizontal_bias = 6460;
        public static final int Constraint_layout_constraintHorizontal_chainStyle = 6461;
        public static final int Constraint_layout_constraintHorizontal_weight = 6462;
        public static final int Constraint_layout_constraintLeft_creator = 6463;
        public static final int Constraint_layout_constraintLeft_toLeftOf = 6464;
        public static final int Constraint_layout_constraintLeft_toRightOf = 6465;
        public static final int Constraint_layout_constraintRight_creator = 6466;
        public static final int Constraint_layout_constraintRight_toLeftOf = 6467;
        public static final int Constraint_layout_constraintRight_toRightOf = 6468;
        public static final int Constraint_layout_constraintStart_toEndOf = 6469;
        public static final int Constraint_layout_constraintStart_toStartOf = 6470;
        public static final int Constraint_layout_constraintTag = 6471;
        public static final int Constraint_layout_constraintTop_creator = 6472;
        public static final int Constraint_layout_constraintTop_toBottomOf = 6473;
        public static final int Constraint_layout_constraintTop_toTopOf = 6474;
        public static final int Constraint_layout_constraintVertical_bias = 6475;
        public static final int Constraint_layout_constraintVertical_chainStyle = 6476;
        public static final int Constraint_layout_constraintVertical_weight = 6477;
        public static final int Constraint_layout_constraintWidth_default = 6478;
        public static final int Constraint_layout_constraintWidth_max = 6479;
        public static final int Constraint_layout_constraintWidth_min = 6480;
        public static final int Constraint_layout_constraintWidth_percent = 6481;
        public static final int Constraint_layout_editor_absoluteX = 6482;
        public static final int Constraint_layout_editor_absoluteY = 6483;
        public static final int Constraint_layout_goneMarginBottom = 6484;
        public static final int Constraint_layout_goneMarginEnd = 6485;
        public static final int Constraint_layout_goneMarginLeft = 6486;
        public static final int Constraint_layout_goneMarginRight = 6487;
        public static final int Constraint_layout_goneMarginStart = 6488;
        public static final int Constraint_layout_goneMarginTop = 6489;
        public static final int Constraint_motionProgress = 6490;
        public static final int Constraint_motionStagger = 6491;
        public static final int Constraint_pathMotionArc = 6492;
        public static final int Constraint_pivotAnchor = 6493;
        public static final int Constraint_transitionEasing = 6494;
        public static final int Constraint_transitionPathRotate = 6495;
        public static final int Constraint_visibilityMode = 6496;
        /**
         * Listing order does not follow numeric order here. The two plain CoordinatorLayout
         * entries further down hold 6702 and 6703, below these CoordinatorLayout_Layout entries at
         * 6704 through 6710.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 6704;
        public static final int CoordinatorLayout_Layout_layout_anchor = 6705;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 6706;
        public static final int CoordinatorLayout_Layout_layout_behavior = 6707;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 6708;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 6709;
        public static final int CoordinatorLayout_Layout_layout_keyline = 6710;
        public static final int CoordinatorLayout_keylines = 6702;
        public static final int CoordinatorLayout_statusBarBackground = 6703;
        public static final int CustomAttribute_attributeName = 6711;
        public static final int CustomAttribute_customBoolean = 6712;
        public static final int CustomAttribute_customColorDrawableValue = 6713;
        public static final int CustomAttribute_customColorValue = 6714;
        public static final int CustomAttribute_customDimension = 6715;
        public static final int CustomAttribute_customFloatValue = 6716;
        public static final int CustomAttribute_customIntegerValue = 6717;
        public static final int CustomAttribute_customPixelDimension = 6718;
        public static final int CustomAttribute_customStringValue = 6719;
        public static final int DialogFragmentNavigator_android_name = 6720;
        public static final int DrawerArrowToggle_arrowHeadLength = 6721;
        public static final int DrawerArrowToggle_arrowShaftLength = 6722;
        public static final int DrawerArrowToggle_barLength = 6723;
        public static final int DrawerArrowToggle_color = 6724;
        public static final int DrawerArrowToggle_drawableSize = 6725;
        public static final int DrawerArrowToggle_gapBetweenBars = 6726;
        public static final int DrawerArrowToggle_spinBars = 6727;
        public static final int DrawerArrowToggle_thickness = 6728;
        /**
         * elevation appears in DrawerLayout (6729), ExtendedFloatingActionButton (6731) and
         * FloatingActionButton (6742) with a different value in each. Choosing by attribute name
         * alone can pick the wrong group.
         */
        public static final int DrawerLayout_elevation = 6729;
        public static final int ExtendedFloatingActionButton_collapsedSize = 6730;
        public static final int ExtendedFloatingActionButton_elevation = 6731;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 6732;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 6733;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 6734;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 6735;
        /**
         * The Behavior_Layout entries form their own group, numbered right after the plain
         * ExtendedFloatingActionButton entries. Their autoHide (6736) is not the
         * FloatingActionButton Behavior_Layout autoHide (6755).
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 6736;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 6737;
        public static final int FloatingActionButton_android_enabled = 6738;
        public static final int FloatingActionButton_backgroundTint = 6739;
        public static final int FloatingActionButton_backgroundTintMode = 6740;
        public static final int FloatingActionButton_borderWidth = 6741;
        public static final int FloatingActionButton_elevation = 6742;
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 6743;
        public static final int FloatingActionButton_fabCustomSize = 6744;
        public static final int FloatingActionButton_fabSize = 6745;
        public static final int FloatingActionButton_hideMotionSpec = 6746;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 6747;
        public static final int FloatingActionButton_maxImageSize = 6748;
        public static final int FloatingActionButton_pressedTranslationZ = 6749;
        public static final int FloatingActionButton_rippleColor = 6750;
        public static final int FloatingActionButton_shapeAppearance = 6751;
        public static final int FloatingActionButton_shapeAppearanceOverlay = 6752;
        public static final int FloatingActionButton_showMotionSpec = 6753;
        public static final int FloatingActionButton_useCompatPadding = 6754;
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 6755;
        public static final int FlowLayout_itemSpacing = 6756;
        public static final int FlowLayout_lineSpacing = 6757;
        public static final int FontFamily_fontProviderAuthority = 6758;
        public static final int FontFamily_fontProviderCerts = 6759;
        public static final int FontFamily_fontProviderFetchStrategy = 6760;
        public static final int FontFamily_fontProviderFetchTimeout = 6761;
        public static final int FontFamily_fontProviderPackage = 6762;
        public static final int FontFamily_fontProviderQuery = 6763;
        public static final int FontFamily_fontProviderSystemFontFamily = 6764;
        /**
         * The android-prefixed FontFamilyFont entries use 6765 to 6769, but not in listed order:
         * fontWeight is 6766 while fontStyle is 6767. The unprefixed entries with the same
         * attribute names follow at 6770 to 6774 and never share a value with them.
         */
        public static final int FontFamilyFont_android_font = 6765;
        public static final int FontFamilyFont_android_fontStyle = 6767;
        public static final int FontFamilyFont_android_fontVariationSettings = 6769;
        public static final int FontFamilyFont_android_fontWeight = 6766;
        public static final int FontFamilyFont_android_ttcIndex = 6768;
        public static final int FontFamilyFont_font = 6770;
        public static final int FontFamilyFont_fontStyle = 6771;
        public static final int FontFamilyFont_fontVariationSettings = 6772;
        public static final int FontFamilyFont_fontWeight = 6773;
        public static final int FontFamilyFont_ttcIndex = 6774;
        public static final int ForegroundLinearLayout_android_foreground = 6775;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 6776;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 6777;
        /**
         * Fragment_android_name holds 6778, one below Fragment_android_id at 6779, even though it
         * is listed after it. List position does not tell the value.
         */
        public static final int Fragment_android_id = 6779;
        public static final int Fragment_android_name = 6778;
        public static final int Fragment_android_tag = 6780;
        public static final int FragmentContainerView_android_name = 6781;
        public static final int FragmentContainerView_android_tag = 6782;
        public static final int FragmentNavigator_android_name = 6783;
        public static final int GifTextureView_gifSource = 6784;
        public static final int GifTextureView_isOpaque = 6785;
        public static final int GifView_freezesAnimation = 6786;
        public static final int GifView_loopCount = 6787;
        /**
         * The GradientColor values span 6788 to 6799 out of listed order. startColor is lowest at
         * 6788, endY highest at 6799, and centerColor sits at 6795.
         */
        public static final int GradientColor_android_centerColor = 6795;
        public static final int GradientColor_android_centerX = 6791;
        public static final int GradientColor_android_centerY = 6792;
        public static final int GradientColor_android_endColor = 6789;
        public static final int GradientColor_android_endX = 6798;
        public static final int GradientColor_android_endY = 6799;
        public static final int GradientColor_android_gradientRadius = 6793;
        public static final int GradientColor_android_startColor = 6788;
        public static final int GradientColor_android_startX = 6796;
        public static final int GradientColor_android_startY = 6797;
        public static final int GradientColor_android_tileMode = 6794;
        public static final int GradientColor_android_type = 6790;
        public static final int GradientColorItem_android_color = 6800;
        public static final int GradientColorItem_android_offset = 6801;
        public static final int ImageFilterView_altSrc = 6802;
        public static final int ImageFilterView_brightness = 6803;
        public static final int ImageFilterView_contrast = 6804;
        public static final int ImageFilterView_crossfade = 6805;
        public static final int ImageFilterView_overlay = 6806;
        public static final int ImageFilterView_round = 6807;
        public static final int ImageFilterView_roundPercent = 6808;
        public static final int ImageFilterView_saturation = 6809;
        public static final int ImageFilterView_warmth = 6810;
        public static final int Insets_paddingBottomSystemWindowInsets = 6811;
        public static final int Insets_paddingLeftSystemWindowInsets = 6812;
        public static final int Insets_paddingRightSystemWindowInsets = 6813;
        /**
         * The android entries of KeyAttribute run from alpha at 6814 to elevation at 6825.
         * transformPivot and translation come next after alpha by value, although they sort lower
         * by name. KeyCycle and KeyTimeCycle follow the same pattern below, each with alpha lowest
         * and elevation highest among their android entries.
         */
        public static final int KeyAttribute_android_alpha = 6814;
        public static final int KeyAttribute_android_elevation = 6825;
        public static final int KeyAttribute_android_rotation = 6821;
        public static final int KeyAttribute_android_rotationX = 6822;
        public static final int KeyAttribute_android_rotationY = 6823;
        public static final int KeyAttribute_android_scaleX = 6819;
        public static final int KeyAttribute_android_scaleY = 6820;
        public static final int KeyAttribute_android_transformPivotX = 6815;
        public static final int KeyAttribute_android_transformPivotY = 6816;
        public static final int KeyAttribute_android_translationX = 6817;
        public static final int KeyAttribute_android_translationY = 6818;
        public static final int KeyAttribute_android_translationZ = 6824;
        public static final int KeyAttribute_curveFit = 6826;
        public static final int KeyAttribute_framePosition = 6827;
        public static final int KeyAttribute_motionProgress = 6828;
        public static final int KeyAttribute_motionTarget = 6829;
        public static final int KeyAttribute_transitionEasing = 6830;
        public static final int KeyAttribute_transitionPathRotate = 6831;
        public static final int KeyCycle_android_alpha = 6832;
        public static final int KeyCycle_android_elevation = 6841;
        public static final int KeyCycle_android_rotation = 6837;
        public static final int KeyCycle_android_rotationX = 6838;
        public static final int KeyCycle_android_rotationY = 6839;
        public static final int KeyCycle_android_scaleX = 6835;
        public static final int KeyCycle_android_scaleY = 6836;
        public static final int KeyCycle_android_translationX = 6833;
        public static final int KeyCycle_android_translationY = 6834;
        public static final int KeyCycle_android_translationZ = 6840;
        public static final int KeyCycle_curveFit = 6842;
        public static final int KeyCycle_framePosition = 6843;
        public static final int KeyCycle_motionProgress = 6844;
        public static final int KeyCycle_motionTarget = 6845;
        public static final int KeyCycle_transitionEasing = 6846;
        public static final int KeyCycle_transitionPathRotate = 6847;
        public static final int KeyCycle_waveOffset = 6848;
        public static final int KeyCycle_wavePeriod = 6849;
        public static final int KeyCycle_waveShape = 6850;
        public static final int KeyCycle_waveVariesBy = 6851;
        public static final int KeyPosition_curveFit = 6852;
        public static final int KeyPosition_drawPath = 6853;
        public static final int KeyPosition_framePosition = 6854;
        public static final int KeyPosition_keyPositionType = 6855;
        public static final int KeyPosition_motionTarget = 6856;
        public static final int KeyPosition_pathMotionArc = 6857;
        public static final int KeyPosition_percentHeight = 6858;
        public static final int KeyPosition_percentWidth = 6859;
        public static final int KeyPosition_percentX = 6860;
        public static final int KeyPosition_percentY = 6861;
        public static final int KeyPosition_sizePercent = 6862;
        public static final int KeyPosition_transitionEasing = 6863;
        public static final int KeyTimeCycle_android_alpha = 6864;
        public static final int KeyTimeCycle_android_elevation = 6873;
        public static final int KeyTimeCycle_android_rotation = 6869;
        public static final int KeyTimeCycle_android_rotationX = 6870;
        public static final int KeyTimeCycle_android_rotationY = 6871;
        public static final int KeyTimeCycle_android_scaleX = 6867;
        public static final int KeyTimeCycle_android_scaleY = 6868;
        public static final int KeyTimeCycle_android_translationX = 6865;
        public static final int KeyTimeCycle_android_translationY = 6866;
        public static final int KeyTimeCycle_android_translationZ = 6872;
        public static final int KeyTimeCycle_curveFit = 6874;
        public static final int KeyTimeCycle_framePosition = 6875;
        public static final int KeyTimeCycle_motionProgress = 6876;
        public static final int KeyTimeCycle_motionTarget = 6877;
        public static final int KeyTimeCycle_transitionEasing = 6878;
        public static final int KeyTimeCycle_transitionPathRotate = 6879;
        public static final int KeyTimeCycle_waveDecay = 6880;
        public static final int KeyTimeCycle_waveOffset = 6881;
        public static final int KeyTimeCycle_wavePeriod = 6882;
        public static final int KeyTimeCycle_waveShape = 6883;
        public static final int KeyTrigger_framePosition = 6884;
        public static final int KeyTrigger_motionTarget = 6885;
        public static final int KeyTrigger_motion_postLayoutCollision = 6886;
        public static final int KeyTrigger_motion_triggerOnCollision = 6887;
        public static final int KeyTrigger_onCross = 6888;
        public static final int KeyTrigger_onNegativeCross = 6889;
        public static final int KeyTrigger_onPositiveCross = 6890;
        public static final int KeyTrigger_triggerId = 6891;
        public static final int KeyTrigger_triggerReceiver = 6892;
        public static final int KeyTrigger_triggerSlack = 6893;
        /**
         * The android entries of the Layout group are listed in value order, from orientation at
         * 6894 to layout_marginEnd at 6902, not sorted by name.
         */
        public static final int Layout_android_orientation = 6894;
        public static final int Layout_android_layout_width = 6895;
        public static final int Layout_android_layout_height = 6896;
        public static final int Layout_android_layout_marginLeft = 6897;
        public static final int Layout_android_layout_marginTop = 6898;
        public static final int Layout_android_layout_marginRight = 6899;
        public static final int Layout_android_layout_marginBottom = 6900;
        public static final int Layout_android_layout_marginStart = 6901;
        public static final int Layout_android_layout_marginEnd = 6902;
        public static final int Layout_barrierAllowsGoneWidgets = 6903;
        public static final int Layout_barrierDirection = 6904;
        public static final int Layout_barrierMargin = 6905;
        public static final int Layout_chainUseRtl = 6906;
        public static final int Layout_constraint_referenced_ids = 6907;
        public static final int Layout_constraint_referenced_tags = 6908;
        /**
         * These layout_ entries match the Constraint_layout_ ones above, except that the Layout
         * group has no constraintTag entry. The gap between matching values is therefore 469 up to
         * Start_toStartOf (6470 vs 6939) but 468 from Top_creator on (6472 vs 6940). Never convert
         * between the two groups by adding an offset.
         */
        public static final int Layout_layout_constrainedHeight = 6909;
        public static final int Layout_layout_constrainedWidth = 6910;
        public static final int Layout_layout_constraintBaseline_creator = 6911;
        public static final int Layout_layout_constraintBaseline_toBaselineOf = 6912;
        public static final int Layout_layout_constraintBottom_creator = 6913;
        public static final int Layout_layout_constraintBottom_toBottomOf = 6914;
        public static final int Layout_layout_constraintBottom_toTopOf = 6915;
        public static final int Layout_layout_constraintCircle = 6916;
        public static final int Layout_layout_constraintCircleAngle = 6917;
        public static final int Layout_layout_constraintCircleRadius = 6918;
        public static final int Layout_layout_constraintDimensionRatio = 6919;
        public static final int Layout_layout_constraintEnd_toEndOf = 6920;
        public static final int Layout_layout_constraintEnd_toStartOf = 6921;
        public static final int Layout_layout_constraintGuide_begin = 6922;
        public static final int Layout_layout_constraintGuide_end = 6923;
        public static final int Layout_layout_constraintGuide_percent = 6924;
        public static final int Layout_layout_constraintHeight_default = 6925;
        public static final int Layout_layout_constraintHeight_max = 6926;
        public static final int Layout_layout_constraintHeight_min = 6927;
        public static final int Layout_layout_constraintHeight_percent = 6928;
        public static final int Layout_layout_constraintHorizontal_bias = 6929;
        public static final int Layout_layout_constraintHorizontal_chainStyle = 6930;
        public static final int Layout_layout_constraintHorizontal_weight = 6931;
        public static final int Layout_layout_constraintLeft_creator = 6932;
        public static final int Layout_layout_constraintLeft_toLeftOf = 6933;
        public static final int Layout_layout_constraintLeft_toRightOf = 6934;
        public static final int Layout_layout_constraintRight_creator = 6935;
        public static final int Layout_layout_constraintRight_toLeftOf = 6936;
        public static final int Layout_layout_constraintRight_toRightOf = 6937;
        public static final int Layout_layout_constraintStart_toEndOf = 6938;
        public static final int Layout_layout_constraintStart_toStartOf = 6939;
        public static final int Layout_layout_constraintTop_creator = 6940;
        public static final int Layout_layout_constraintTop_toBottomOf = 6941;
        public static final int Layout_layout_constraintTop_toTopOf = 6942;
        public static final int Layout_layout_constraintVertical_bias = 6943;
        public static final int Layout_layout_constraintVertical_chainStyle = 6944;
        public static final int Layout_layout_constraintVertical_weight = 6945;
        public static final int Layout_layout_constraintWidth_default = 6946;
        public static final int Layout_layout_constraintWidth_max = 6947;
        public static final int Layout_layout_constraintWidth_min = 6948;
        public static final int Layout_layout_constraintWidth_percent = 6949;
        public static final int Layout_layout_editor_absoluteX = 6950;
        public static final int Layout_layout_editor_absoluteY = 6951;
        public static final int Layout_layout_goneMarginBottom = 6952;
        public static final int Layout_layout_goneMarginEnd = 6953;
        public static final int Layout_layout_goneMarginLeft = 6954;
        public static final int Layout_layout_goneMarginRight = 6955;
        public static final int Layout_layout_goneMarginStart = 6956;
        public static final int Layout_layout_goneMarginTop = 6957;
        public static final int Layout_maxHeight = 6958;
        public static final int Layout_maxWidth = 6959;
        public static final int Layout_minHeight = 6960;
        public static final int Layout_minWidth = 6961;
        public static final int LinearLayoutCompat_android_gravity = 6962;
        public static final int LinearLayoutCompat_android_orientation = 6963;
        public static final int LinearLayoutCompat_android_baselineAligned = 6964;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 6965;
        public static final int LinearLayoutCompat_android_weightSum = 6966;
        public static final int LinearLayoutCompat_divider = 6967;
        public static final int LinearLayoutCompat_dividerPadding = 6968;
        public static final int LinearLayoutCompat_measureWithLargestChild = 6969;
        public static final int LinearLayoutCompat_showDividers = 6970;
        /**
         * The LinearLayoutCompat_Layout entries form a group separate from the LinearLayoutCompat
         * entries above. Its android_layout_gravity (6971) is also a different constant from
         * CoordinatorLayout_Layout_android_layout_gravity (6704).
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 6971;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 6972;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 6973;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 6974;
        public static final int LinearProgressIndicator_indeterminateAnimationType = 6975;
        public static final int LinearProgressIndicator_indicatorDirectionLinear = 6976;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 6977;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 6978;
        /**
         * MaterialAlertDialog and MaterialAlertDialogTheme are separate groups, and their values
         * are not adjacent in this class: 6979 here, then 6983 for the first Theme entry.
         */
        public static final int MaterialAlertDialog_backgroundInsetBottom = 6979;
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 6983;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 6984;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 6985;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 6986;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 6987;
    }
}
