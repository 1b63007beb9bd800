/*
 * Declares only named int constants, sorted into seven static nested classes: styleable, style,
 * attr, color, bool, dimen and anim. It has no methods and no state that changes. Every field is
 * public static final with a literal initializer, so each is a constant variable. javac copies its
 * value into any class that reads it, so the names can serve as switch case labels and annotation
 * element values, and a changed value reaches callers only once they are recompiled. The values
 * form one numbering across the classes: anim holds 1–38, attr starts at 39, and no two classes'
 * ranges overlap.
 */
package com.lantadex.knowledgecoterie;

/**
 * Final, so it cannot be subclassed, and it declares no fields of its own. Every constant lives in
 * a static nested class and is reached through a qualified name such as R2.anim.abc_fade_in, with
 * no R2 instance needed. The nested classes reuse simple names, for example background in both
 * attr (99) and color (994). Code that statically star-imports the members of both classes and
 * then writes a bare background fails to compile as ambiguous. Writing the nested class name in
 * front avoids that.
 */
public final class R2 {
    /**
     * Holds the largest set of constants, from 6434 at Constraint_flow_maxElementsWrap to 7508 at
     * ViewfinderView_result_point_color. Each name is a prefix group, an underscore and a member
     * name, and the member part often repeats an attr field name with an unrelated value:
     * Toolbar_title is 7445 here, attr.title is 893. Every field is typed int, so the compiler
     * cannot catch one class's constant passed where another's is expected. Reading one of these
     * fields does not cause styleable to be initialized, because a constant variable is resolved
     * at compile time.
     */
    public static final class styleable {
        /**
         * The Constraint_ group takes the 63 consecutive values 6434 through 6496, declared in
         * ascending order with each used once. A switch that lists any of them as case labels
         * therefore compiles without a duplicate-label error. Its member names after Constraint_
         * largely reappear in the Layout_ group further down, but the numbers do not correspond by
         * one fixed step.
         */
        public static final int Constraint_flow_maxElementsWrap = 6434;
        public static final int Constraint_flow_verticalAlign = 6435;
        public static final int Constraint_flow_verticalBias = 6436;
        public static final int Constraint_flow_verticalGap = 6437;
        public static final int Constraint_flow_verticalStyle = 6438;
        public static final int Constraint_flow_wrapMode = 6439;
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
        /**
         * Constraint_layout_constraintTag at 6471 has no Layout_layout_constraintTag partner. The
         * only other field with this member name is PropertySet_layout_constraintTag, at 7189.
         * Because Layout_ skips this member, the step between paired Constraint_ and Layout_ names
         * shrinks by one after this line.
         */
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
        /**
         * Constraint_motionProgress is 6490, and the same member name appears with other values in
         * other groups. They are KeyAttribute_motionProgress 6828, KeyCycle_motionProgress 6844,
         * KeyTimeCycle_motionProgress 6876, MotionLayout_motionProgress 7116 and
         * PropertySet_motionProgress 7190. Putting one group's field in place of another's still
         * builds but selects a different number.
         */
        public static final int Constraint_motionProgress = 6490;
        public static final int Constraint_motionStagger = 6491;
        /**
         * Constraint_pathMotionArc is 6492. The same member name is KeyPosition_pathMotionArc
         * 6857, Motion_pathMotionArc 7108 and Transition_pathMotionArc 7479, and
         * attr.pathMotionArc is 691. That is five fields with five values, so none of them can be
         * derived from another by its name.
         */
        public static final int Constraint_pathMotionArc = 6492;
        public static final int Constraint_pivotAnchor = 6493;
        /**
         * Constraint_transitionEasing is 6494. Its namesakes are KeyAttribute 6830, KeyCycle 6846,
         * KeyPosition 6863, KeyTimeCycle 6878 and Motion 7109, while attr.transitionEasing is 924.
         * Gaps between them range from 16 up to 231, so no rule ties one group's field to
         * another's.
         */
        public static final int Constraint_transitionEasing = 6494;
        public static final int Constraint_transitionPathRotate = 6495;
        /**
         * Constraint_visibilityMode closes the group at 6496. The next styleable value is 6702,
         * not 6497, and no field anywhere in R2 holds a value from 6497 through 6701.
         * PropertySet_visibilityMode at 7191 and attr.visibilityMode at 938 are the other fields
         * with this member name.
         */
        public static final int Constraint_visibilityMode = 6496;
        /**
         * The CoordinatorLayout_Layout_ fields, 6704 to 6710, are declared before
         * CoordinatorLayout_keylines and CoordinatorLayout_statusBarBackground. Those two hold the
         * lower values 6702 and 6703. Declaration order here follows the names, not the numbers,
         * so a field's value cannot be read off the line above it.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 6704;
        public static final int CoordinatorLayout_Layout_layout_anchor = 6705;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 6706;
        public static final int CoordinatorLayout_Layout_layout_behavior = 6707;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 6708;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 6709;
        public static final int CoordinatorLayout_Layout_layout_keyline = 6710;
        public static final int CoordinatorLayout_keylines = 6702;
        /**
         * CoordinatorLayout_statusBarBackground is 6703, while attr.statusBarBackground is 792.
         * Both are int, so passing this field where the attr value is wanted compiles and yields
         * 6703 instead of 792.
         */
        public static final int CoordinatorLayout_statusBarBackground = 6703;
        /**
         * CustomAttribute_ takes the nine consecutive values 6711–6719 in declaration order,
         * starting with attributeName. attr.attributeName is 91, so the two attributeName
         * constants are 6620 apart and cannot stand in for each other.
         */
        public static final int CustomAttribute_attributeName = 6711;
        public static final int CustomAttribute_customBoolean = 6712;
        public static final int CustomAttribute_customColorDrawableValue = 6713;
        public static final int CustomAttribute_customColorValue = 6714;
        public static final int CustomAttribute_customDimension = 6715;
        public static final int CustomAttribute_customFloatValue = 6716;
        public static final int CustomAttribute_customIntegerValue = 6717;
        public static final int CustomAttribute_customPixelDimension = 6718;
        public static final int CustomAttribute_customStringValue = 6719;
        /**
         * DialogFragmentNavigator_android_name is 6720. The member name android_name also appears
         * as Fragment_android_name 6778, FragmentContainerView_android_name 6781,
         * FragmentNavigator_android_name 6783 and NavArgument_android_name 7132. All five values
         * differ, so each group must use its own field.
         */
        public static final int DialogFragmentNavigator_android_name = 6720;
        /**
         * DrawerArrowToggle_ fills 6721–6728 in declaration order, from arrowHeadLength to
         * thickness. The attr fields of matching names carry small numbers instead:
         * attr.arrowHeadLength 89, attr.arrowShaftLength 90, attr.barLength 113 and attr.thickness
         * 875.
         */
        public static final int DrawerArrowToggle_arrowHeadLength = 6721;
        public static final int DrawerArrowToggle_arrowShaftLength = 6722;
        public static final int DrawerArrowToggle_barLength = 6723;
        public static final int DrawerArrowToggle_color = 6724;
        public static final int DrawerArrowToggle_drawableSize = 6725;
        public static final int DrawerArrowToggle_gapBetweenBars = 6726;
        public static final int DrawerArrowToggle_spinBars = 6727;
        public static final int DrawerArrowToggle_thickness = 6728;
        /**
         * DrawerLayout_elevation at 6729 is one of many elevation constants, each with its own
         * value. The others are ExtendedFloatingActionButton_elevation 6731,
         * FloatingActionButton_elevation 6742, MaterialButton_elevation 6998,
         * NavigationView_elevation 7147 and SnackbarLayout_elevation 7280. The android_elevation
         * forms add KeyAttribute 6825, KeyCycle 6841, KeyTimeCycle 6873 and Transform 7471.
         */
        public static final int DrawerLayout_elevation = 6729;
        /**
         * ExtendedFloatingActionButton_ runs from 6730 to 6735. Its _Behavior_Layout_ subgroup
         * continues directly at 6736–6737, so the numbers stay consecutive across the two
         * prefixes.
         */
        public static final int ExtendedFloatingActionButton_collapsedSize = 6730;
        public static final int ExtendedFloatingActionButton_elevation = 6731;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 6732;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 6733;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 6734;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 6735;
        /**
         * behavior_autoHide appears with three values. It is 6736 here,
         * FloatingActionButton_Behavior_Layout_behavior_autoHide is 6755 and
         * attr.behavior_autoHide is 117. The autoShrink line below likewise differs from
         * attr.behavior_autoShrink at 118.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 6736;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 6737;
        /**
         * FloatingActionButton_ spans 17 consecutive values, 6738 to 6754, with its
         * Behavior_Layout_ field immediately after at 6755. The member android_enabled also
         * appears as MenuGroup_android_enabled 7060, MenuItem_android_enabled 7067,
         * Slider_android_enabled 7249 and TextInputLayout_android_enabled 7358.
         */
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
        /**
         * FloatingActionButton_shapeAppearance is 6751. The same member name is MaterialButton
         * 7006, MaterialCardView 7040, MaterialShape 7049, NavigationView 7165, ShapeableImageView
         * 7245 and TextInputLayout 7411, and attr.shapeAppearance is 749. That is eight fields and
         * eight numbers for one member name.
         */
        public static final int FloatingActionButton_shapeAppearance = 6751;
        public static final int FloatingActionButton_shapeAppearanceOverlay = 6752;
        public static final int FloatingActionButton_showMotionSpec = 6753;
        public static final int FloatingActionButton_useCompatPadding = 6754;
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 6755;
        /**
         * FlowLayout_itemSpacing 6756 and FlowLayout_lineSpacing 6757 follow straight on from the
         * FloatingActionButton behavior field at 6755. The prefix groups share one unbroken count
         * across their borders.
         */
        public static final int FlowLayout_itemSpacing = 6756;
        public static final int FlowLayout_lineSpacing = 6757;
        /**
         * FontFamily_ covers 6758–6764, seven fields in declaration order ending with
         * fontProviderSystemFontFamily. FontFamilyFont_ on the lines below picks up at 6765 with
         * no gap.
         */
        public static final int FontFamily_fontProviderAuthority = 6758;
        public static final int FontFamily_fontProviderCerts = 6759;
        public static final int FontFamily_fontProviderFetchStrategy = 6760;
        public static final int FontFamily_fontProviderFetchTimeout = 6761;
        public static final int FontFamily_fontProviderPackage = 6762;
        public static final int FontFamily_fontProviderQuery = 6763;
        public static final int FontFamily_fontProviderSystemFontFamily = 6764;
        /**
         * Within FontFamilyFont_, the android_ fields are declared in name order but numbered in
         * another. The values are android_font 6765, android_fontWeight 6766, android_fontStyle
         * 6767, android_ttcIndex 6768 and android_fontVariationSettings 6769. The unprefixed
         * fields that follow, 6770–6774, do run in declaration order.
         */
        public static final int FontFamilyFont_android_font = 6765;
        public static final int FontFamilyFont_android_fontStyle = 6767;
        public static final int FontFamilyFont_android_fontVariationSettings = 6769;
        public static final int FontFamilyFont_android_fontWeight = 6766;
        public static final int FontFamilyFont_android_ttcIndex = 6768;
        /**
         * FontFamilyFont_font (6770) and FontFamilyFont_android_font (6765) are separate constants
         * five apart. The same split holds for fontStyle 6771 against 6767, fontWeight 6773
         * against 6766 and ttcIndex 6774 against 6768. The android_ prefix is therefore part of
         * which number is meant, and attr.ttcIndex at 931 is a third value.
         */
        public static final int FontFamilyFont_font = 6770;
        public static final int FontFamilyFont_fontStyle = 6771;
        public static final int FontFamilyFont_fontVariationSettings = 6772;
        public static final int FontFamilyFont_fontWeight = 6773;
        public static final int FontFamilyFont_ttcIndex = 6774;
        /**
         * ForegroundLinearLayout_ holds 6775–6777 in declaration order. Its
         * android_foregroundGravity sits between android_foreground and the unprefixed
         * foregroundInsidePadding in both orders.
         */
        public static final int ForegroundLinearLayout_android_foreground = 6775;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 6776;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 6777;
        /**
         * Fragment_android_id is 6779 but is declared above Fragment_android_name, which holds the
         * lower 6778. Fragment_android_tag ends the group at 6780, and
         * FragmentContainerView_android_tag is a different number, 6782.
         */
        public static final int Fragment_android_id = 6779;
        public static final int Fragment_android_name = 6778;
        public static final int Fragment_android_tag = 6780;
        public static final int FragmentContainerView_android_name = 6781;
        public static final int FragmentContainerView_android_tag = 6782;
        public static final int FragmentNavigator_android_name = 6783;
        /**
         * GifTextureView_ (6784–6785) and GifView_ (6786–6787) are two separate prefix groups
         * despite the shared start of their names. Each pair is consecutive and in declaration
         * order.
         */
        public static final int GifTextureView_gifSource = 6784;
        public static final int GifTextureView_isOpaque = 6785;
        public static final int GifView_freezesAnimation = 6786;
        public static final int GifView_loopCount = 6787;
        /**
         * GradientColor_ takes the twelve values 6788–6799, each once, but the fields are declared
         * alphabetically. startColor is lowest at 6788, then endColor 6789, type 6790, centerX
         * 6791, centerY 6792, gradientRadius 6793, tileMode 6794 and centerColor 6795. The start
         * and end coordinates take 6796–6799, so the highest value, android_endY, sits on the
         * sixth line of the group.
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
        /**
         * GradientColorItem_android_color 6800 and android_offset 6801 continue directly after
         * GradientColor_android_endY at 6799. GradientColorItem_ is a distinct group even though
         * its name extends GradientColor.
         */
        public static final int GradientColorItem_android_color = 6800;
        public static final int GradientColorItem_android_offset = 6801;
        /**
         * ImageFilterView_ holds nine consecutive values, 6802 to 6810, in declaration order from
         * altSrc to warmth. The attr namesakes are scattered: altSrc 82, brightness 145, overlay
         * 675, round 735, roundPercent 736, saturation 737 and warmth 940. No single offset links
         * the two sets.
         */
        public static final int ImageFilterView_altSrc = 6802;
        public static final int ImageFilterView_brightness = 6803;
        public static final int ImageFilterView_contrast = 6804;
        public static final int ImageFilterView_crossfade = 6805;
        public static final int ImageFilterView_overlay = 6806;
        public static final int ImageFilterView_round = 6807;
        public static final int ImageFilterView_roundPercent = 6808;
        public static final int ImageFilterView_saturation = 6809;
        public static final int ImageFilterView_warmth = 6810;
        /**
         * Insets_ has three padding fields, bottom, left and right, at 6811–6813. Their attr
         * namesakes are paddingBottomSystemWindowInsets 677, paddingLeftSystemWindowInsets 679 and
         * paddingRightSystemWindowInsets 680. attr.paddingEnd at 678 falls between them, so the
         * attr trio is not consecutive the way this one is.
         */
        public static final int Insets_paddingBottomSystemWindowInsets = 6811;
        public static final int Insets_paddingLeftSystemWindowInsets = 6812;
        public static final int Insets_paddingRightSystemWindowInsets = 6813;
        /**
         * KeyAttribute_ uses each value from 6814 to 6831 exactly once across 18 fields. The
         * android_ fields are numbered alpha 6814, transformPivotX and Y 6815–6816, translationX
         * and Y 6817–6818, scaleX and Y 6819–6820, rotation 6821, rotationX and Y 6822–6823,
         * translationZ 6824 and elevation 6825. That differs from their alphabetical declaration
         * order, while the six unprefixed fields run 6826–6831 in order.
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
        /**
         * KeyCycle_ uses 20 values, 6832–6851, and has no transformPivot fields, so its android_
         * block is ten wide. It runs alpha 6832, translationX and Y 6833–6834, scaleX and Y
         * 6835–6836, rotation 6837, rotationX and Y 6838–6839, translationZ 6840 and elevation
         * 6841. The four wave fields at 6848–6851 close the group.
         */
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
        /**
         * KeyPosition_ is twelve unprefixed fields, 6852–6863, declared in value order.
         * KeyPosition_percentX 6860 and percentY 6861 are one apart, as are attr.percentX 695 and
         * attr.percentY 696, but the two pairs start from unrelated bases.
         */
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
        /**
         * KeyTimeCycle_ spans 6864–6883 and has the same ten-wide android_ block as KeyCycle_, so
         * a shift of 32 maps most fields across. KeyCycle_alpha 6832 becomes 6864 and
         * KeyCycle_curveFit 6842 becomes 6874. The wave fields break this: KeyCycle_waveOffset
         * 6848 plus 32 gives 6880, which is KeyTimeCycle_waveDecay, not KeyTimeCycle_waveOffset at
         * 6881.
         */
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
        /**
         * KeyTrigger_ runs 6884–6893, ten values in declaration order. Its onCross,
         * onNegativeCross and onPositiveCross are consecutive at 6888–6890. Their attr namesakes
         * are 668, 670 and 671, with attr.onHide at 669 in between, so the attr trio has a gap
         * this one lacks.
         */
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
         * Layout_ is the largest single group here: 68 fields using 6894–6961 in declaration
         * order. Its first nine fields carry android_ member names. android_orientation also
         * exists as LinearLayoutCompat_android_orientation 6963, RecyclerView_android_orientation
         * 7197 and ViewPager2_android_orientation 7496.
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
        /**
         * Layout_barrierAllowsGoneWidgets, barrierDirection and barrierMargin (6903–6905)
         * correspond to attr fields 114, 115 and 116, a fixed difference of 6789 for these three.
         * Layout_chainUseRtl, two lines down, is 6906 against attr.chainUseRtl 167, a difference
         * of 6739. The spacing holds only within the barrier trio.
         */
        public static final int Layout_barrierAllowsGoneWidgets = 6903;
        public static final int Layout_barrierDirection = 6904;
        public static final int Layout_barrierMargin = 6905;
        public static final int Layout_chainUseRtl = 6906;
        public static final int Layout_constraint_referenced_ids = 6907;
        public static final int Layout_constraint_referenced_tags = 6908;
        /**
         * From here to Layout_layout_goneMarginTop, the member names repeat those of
         * Constraint_layout_, shifted up. Layout_layout_constrainedHeight 6909 is
         * Constraint_layout_constrainedHeight 6440 plus 469, and
         * Layout_layout_constraintStart_toStartOf 6939 is 6470 plus 469. After Constraint_'s extra
         * constraintTag field the shift drops to 468: Layout_layout_constraintTop_creator 6940
         * against 6472.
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
        /**
         * Layout_maxHeight, maxWidth, minHeight and minWidth close the group at 6958–6961 without
         * the layout_ infix. They are distinct from Layout_layout_constraintHeight_max 6926 and
         * Layout_layout_constraintHeight_min 6927, whose names are similar but whose numbers are
         * not.
         */
        public static final int Layout_maxHeight = 6958;
        public static final int Layout_maxWidth = 6959;
        public static final int Layout_minHeight = 6960;
        public static final int Layout_minWidth = 6961;
        /**
         * LinearLayoutCompat_ fills 6962–6970, and its _Layout_ subgroup continues at 6971–6974,
         * both in declaration order. android_gravity 6962 here differs from
         * Toolbar_android_gravity 7424. LinearLayoutCompat_Layout_android_layout_gravity 6971
         * differs from CoordinatorLayout_Layout_android_layout_gravity 6704.
         */
        public static final int LinearLayoutCompat_android_gravity = 6962;
        public static final int LinearLayoutCompat_android_orientation = 6963;
        public static final int LinearLayoutCompat_android_baselineAligned = 6964;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 6965;
        public static final int LinearLayoutCompat_android_weightSum = 6966;
        public static final int LinearLayoutCompat_divider = 6967;
        public static final int LinearLayoutCompat_dividerPadding = 6968;
        public static final int LinearLayoutCompat_measureWithLargestChild = 6969;
        public static final int LinearLayoutCompat_showDividers = 6970;
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 6971;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 6972;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 6973;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 6974;
        /**
         * LinearProgressIndicator_ (6975–6976) and ListPopupWindow_ (6977–6978) are pairs declared
         * in value order. They lead straight into MaterialAlertDialog_ at 6979.
         */
        public static final int LinearProgressIndicator_indeterminateAnimationType = 6975;
        public static final int LinearProgressIndicator_indicatorDirectionLinear = 6976;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 6977;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 6978;
        /**
         * MaterialAlertDialog_backgroundInsetBottom takes 6979, but its siblings
         * backgroundInsetEnd, Start and Top (6980–6982) are declared after the blank line below.
         * The five MaterialAlertDialogTheme_ fields (6983–6987) sit between them. The numbers
         * still run unbroken from 6979 to 6987; only the placement of the lines splits them.
         */
        public static final int MaterialAlertDialog_backgroundInsetBottom = 6979;
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 6983;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 6984;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 6985;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 6986;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 6987;

        public static final int MaterialAlertDialog_backgroundInsetEnd = 6980;
        public static final int MaterialAlertDialog_backgroundInsetStart = 6981;
        public static final int MaterialAlertDialog_backgroundInsetTop = 6982;
        public static final int MaterialAutoCompleteTextView_android_inputType = 6988;
        /**
         * MaterialButtonToggleGroup_ fields are declared before MaterialButton_ but numbered after
         * it: 7010–7012 against 6989–7009. attr.checkedButton 169, attr.selectionRequired 747 and
         * attr.singleSelection 766 carry the same member names with attr numbers.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 7010;
        public static final int MaterialButtonToggleGroup_selectionRequired = 7011;
        public static final int MaterialButtonToggleGroup_singleSelection = 7012;
        /**
         * MaterialButton_ uses 21 values, 6989–7009. Its android_ fields are numbered background
         * 6989, insetLeft 6990, insetRight 6991, insetTop 6992, insetBottom 6993 and checkable
         * 6994, not in their declaration order. The unprefixed fields from backgroundTint 6995 to
         * strokeWidth 7009 are declared in order.
         */
        public static final int MaterialButton_android_background = 6989;
        public static final int MaterialButton_android_checkable = 6994;
        public static final int MaterialButton_android_insetBottom = 6993;
        public static final int MaterialButton_android_insetLeft = 6990;
        public static final int MaterialButton_android_insetRight = 6991;
        public static final int MaterialButton_android_insetTop = 6992;
        public static final int MaterialButton_backgroundTint = 6995;
        public static final int MaterialButton_backgroundTintMode = 6996;
        public static final int MaterialButton_cornerRadius = 6997;
        public static final int MaterialButton_elevation = 6998;
        public static final int MaterialButton_icon = 6999;
        public static final int MaterialButton_iconGravity = 7000;
        public static final int MaterialButton_iconPadding = 7001;
        public static final int MaterialButton_iconSize = 7002;
        public static final int MaterialButton_iconTint = 7003;
        public static final int MaterialButton_iconTintMode = 7004;
        public static final int MaterialButton_rippleColor = 7005;
        public static final int MaterialButton_shapeAppearance = 7006;
        public static final int MaterialButton_shapeAppearanceOverlay = 7007;
        public static final int MaterialButton_strokeColor = 7008;
        public static final int MaterialButton_strokeWidth = 7009;
        /**
         * MaterialCalendarItem_ numbers its insets on 7023–7026 with insetLeft lowest, then
         * insetRight, insetTop and insetBottom, though insetBottom is declared first. The item
         * fields follow at 7027–7032. The whole group is declared above MaterialCalendar_, whose
         * values 7013–7022 are lower.
         */
        public static final int MaterialCalendarItem_android_insetBottom = 7026;
        public static final int MaterialCalendarItem_android_insetLeft = 7023;
        public static final int MaterialCalendarItem_android_insetRight = 7024;
        public static final int MaterialCalendarItem_android_insetTop = 7025;
        public static final int MaterialCalendarItem_itemFillColor = 7027;
        public static final int MaterialCalendarItem_itemShapeAppearance = 7028;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 7029;
        public static final int MaterialCalendarItem_itemStrokeColor = 7030;
        public static final int MaterialCalendarItem_itemStrokeWidth = 7031;
        public static final int MaterialCalendarItem_itemTextColor = 7032;
        public static final int MaterialCalendar_android_windowFullscreen = 7013;
        public static final int MaterialCalendar_dayInvalidStyle = 7014;
        public static final int MaterialCalendar_daySelectedStyle = 7015;
        public static final int MaterialCalendar_dayStyle = 7016;
        public static final int MaterialCalendar_dayTodayStyle = 7017;
        public static final int MaterialCalendar_nestedScrollable = 7018;
        public static final int MaterialCalendar_rangeFillColor = 7019;
        public static final int MaterialCalendar_yearSelectedStyle = 7020;
        public static final int MaterialCalendar_yearStyle = 7021;
        public static final int MaterialCalendar_yearTodayStyle = 7022;
        /**
         * MaterialCardView_ spans 7033–7044 in declaration order.
         * MaterialCardView_android_checkable 7033 differs from MaterialButton_android_checkable
         * 6994 and MenuItem_android_checkable 7077. MaterialCardView_state_dragged 7042 shares its
         * member name with attr.state_dragged 789.
         */
        public static final int MaterialCardView_android_checkable = 7033;
        public static final int MaterialCardView_cardForegroundColor = 7034;
        public static final int MaterialCardView_checkedIcon = 7035;
        public static final int MaterialCardView_checkedIconMargin = 7036;
        public static final int MaterialCardView_checkedIconSize = 7037;
        public static final int MaterialCardView_checkedIconTint = 7038;
        public static final int MaterialCardView_rippleColor = 7039;
        public static final int MaterialCardView_shapeAppearance = 7040;
        public static final int MaterialCardView_shapeAppearanceOverlay = 7041;
        public static final int MaterialCardView_state_dragged = 7042;
        public static final int MaterialCardView_strokeColor = 7043;
        public static final int MaterialCardView_strokeWidth = 7044;
        /**
         * MaterialCheckBox_ and MaterialRadioButton_ each hold buttonTint then
         * useMaterialThemeColors, at 7045–7046 and 7047–7048.
         * SwitchMaterial_useMaterialThemeColors is 7311 and attr.useMaterialThemeColors is 934, so
         * four fields carry this member name with four values.
         */
        public static final int MaterialCheckBox_buttonTint = 7045;
        public static final int MaterialCheckBox_useMaterialThemeColors = 7046;
        public static final int MaterialRadioButton_buttonTint = 7047;
        public static final int MaterialRadioButton_useMaterialThemeColors = 7048;
        public static final int MaterialShape_shapeAppearance = 7049;
        public static final int MaterialShape_shapeAppearanceOverlay = 7050;
        /**
         * MaterialTextAppearance_ holds 7051–7053 in declaration order. MaterialTextView_, three
         * lines down, numbers android_textAppearance 7054 before android_lineHeight 7055 although
         * it declares lineHeight first. The unprefixed lineHeight members of the two groups, 7053
         * and 7056, are separate constants.
         */
        public static final int MaterialTextAppearance_android_letterSpacing = 7051;
        public static final int MaterialTextAppearance_android_lineHeight = 7052;
        public static final int MaterialTextAppearance_lineHeight = 7053;
        public static final int MaterialTextView_android_lineHeight = 7055;
        public static final int MaterialTextView_android_textAppearance = 7054;
        public static final int MaterialTextView_lineHeight = 7056;
        public static final int MaterialTimePicker_clockIcon = 7057;
        public static final int MaterialTimePicker_keyboardIcon = 7058;
        public static final int MaterialToolbar_navigationIconTint = 7059;
        /**
         * MenuGroup_ uses 7060–7065 in an order unrelated to its lines: enabled 7060, id 7061,
         * visible 7062, menuCategory 7063, orderInCategory 7064 and checkableBehavior 7065.
         * checkableBehavior is declared first yet holds the highest number.
         */
        public static final int MenuGroup_android_checkableBehavior = 7065;
        public static final int MenuGroup_android_enabled = 7060;
        public static final int MenuGroup_android_id = 7061;
        public static final int MenuGroup_android_menuCategory = 7063;
        public static final int MenuGroup_android_orderInCategory = 7064;
        public static final int MenuGroup_android_visible = 7062;
        /**
         * MenuItem_ takes the 23 values 7066–7088 once each. Its 13 android_ fields take
         * 7066–7078: icon, enabled, id, checked, visible, menuCategory, orderInCategory, title,
         * titleCondensed, alphabeticShortcut, numericShortcut, checkable and onClick. The
         * unprefixed actionLayout, actionProviderClass and actionViewClass come first in
         * declaration order but are numbered 7079–7081, after every android_ value.
         */
        public static final int MenuItem_actionLayout = 7079;
        public static final int MenuItem_actionProviderClass = 7080;
        public static final int MenuItem_actionViewClass = 7081;
        public static final int MenuItem_alphabeticModifiers = 7082;
        public static final int MenuItem_android_alphabeticShortcut = 7075;
        public static final int MenuItem_android_checkable = 7077;
        public static final int MenuItem_android_checked = 7069;
        public static final int MenuItem_android_enabled = 7067;
        public static final int MenuItem_android_icon = 7066;
        public static final int MenuItem_android_id = 7068;
        public static final int MenuItem_android_menuCategory = 7071;
        public static final int MenuItem_android_numericShortcut = 7076;
        public static final int MenuItem_android_onClick = 7078;
        public static final int MenuItem_android_orderInCategory = 7072;
        public static final int MenuItem_android_title = 7073;
        public static final int MenuItem_android_titleCondensed = 7074;
        public static final int MenuItem_android_visible = 7070;
        public static final int MenuItem_contentDescription = 7083;
        public static final int MenuItem_iconTint = 7084;
        public static final int MenuItem_iconTintMode = 7085;
        public static final int MenuItem_numericModifiers = 7086;
        public static final int MenuItem_showAsAction = 7087;
        public static final int MenuItem_tooltipText = 7088;
        /**
         * MenuView_ holds 7089–7097. windowAnimationStyle, declared seventh, is lowest at 7089,
         * followed by itemTextAppearance 7090 and horizontalDivider 7091. preserveIconSpacing 7096
         * and subMenuArrow 7097 are last in both orders, while their attr namesakes are 714 and
         * 797.
         */
        public static final int MenuView_android_headerBackground = 7093;
        public static final int MenuView_android_horizontalDivider = 7091;
        public static final int MenuView_android_itemBackground = 7094;
        public static final int MenuView_android_itemIconDisabledAlpha = 7095;
        public static final int MenuView_android_itemTextAppearance = 7090;
        public static final int MenuView_android_verticalDivider = 7092;
        public static final int MenuView_android_windowAnimationStyle = 7089;
        public static final int MenuView_preserveIconSpacing = 7096;
        public static final int MenuView_subMenuArrow = 7097;
        /**
         * MockView_ uses six consecutive values, 7098–7103, and every member name here begins with
         * mock_. Declaration order and numbering agree throughout the group.
         */
        public static final int MockView_mock_diagonalsColor = 7098;
        public static final int MockView_mock_label = 7099;
        public static final int MockView_mock_labelBackgroundColor = 7100;
        public static final int MockView_mock_labelColor = 7101;
        public static final int MockView_mock_showDiagonals = 7102;
        public static final int MockView_mock_showLabel = 7103;
        /**
         * MotionHelper_ (7110–7111), MotionLayout_ (7112–7117), MotionScene_ (7118–7119) and
         * MotionTelltales_ (7120–7122) are all declared ahead of Motion_ (7104–7109), which
         * carries the lowest numbers of the five. attr.onHide 669 and attr.onShow 672 are the attr
         * namesakes of the two MotionHelper_ fields.
         */
        public static final int MotionHelper_onHide = 7110;
        public static final int MotionHelper_onShow = 7111;
        public static final int MotionLayout_applyMotionScene = 7112;
        public static final int MotionLayout_currentState = 7113;
        public static final int MotionLayout_layoutDescription = 7114;
        public static final int MotionLayout_motionDebug = 7115;
        public static final int MotionLayout_motionProgress = 7116;
        /**
         * MotionLayout_showPaths 7117 and attr.showPaths 760 share a member name only. Likewise,
         * MotionScene_layoutDuringTransition at 7119, two lines down, differs from
         * Transition_layoutDuringTransition at 7477.
         */
        public static final int MotionLayout_showPaths = 7117;
        public static final int MotionScene_defaultDuration = 7118;
        public static final int MotionScene_layoutDuringTransition = 7119;
        public static final int MotionTelltales_telltales_tailColor = 7120;
        public static final int MotionTelltales_telltales_tailScale = 7121;
        public static final int MotionTelltales_telltales_velocityMode = 7122;
        public static final int Motion_animate_relativeTo = 7104;
        public static final int Motion_drawPath = 7105;
        public static final int Motion_motionPathRotate = 7106;
        public static final int Motion_motionStagger = 7107;
        public static final int Motion_pathMotionArc = 7108;
        public static final int Motion_transitionEasing = 7109;
        /**
         * NavAction_ spans 7123–7131 in declaration order. Its popEnterAnim 7128 and popExitAnim
         * 7129 are distinct from attr.popEnterAnim 703 and attr.popExitAnim 704, and popUpTo 7130
         * from attr.popUpTo 705.
         */
        public static final int NavAction_android_id = 7123;
        public static final int NavAction_destination = 7124;
        public static final int NavAction_enterAnim = 7125;
        public static final int NavAction_exitAnim = 7126;
        public static final int NavAction_launchSingleTop = 7127;
        public static final int NavAction_popEnterAnim = 7128;
        public static final int NavAction_popExitAnim = 7129;
        public static final int NavAction_popUpTo = 7130;
        public static final int NavAction_popUpToInclusive = 7131;
        /**
         * NavArgument_android_name is 7132 and NavArgument_android_defaultValue is 7133, the
         * reverse of their declaration order. argType 7134 and nullable 7135 follow in order, and
         * attr.argType is 88.
         */
        public static final int NavArgument_android_defaultValue = 7133;
        public static final int NavArgument_android_name = 7132;
        public static final int NavArgument_argType = 7134;
        public static final int NavArgument_nullable = 7135;
        /**
         * NavDeepLink_android_autoVerify takes the lowest value, 7136, though it is declared
         * second. action 7137, mimeType 7138 and uri 7139 follow. attr.action (39) and attr.uri
         * (932) share only the member names.
         */
        public static final int NavDeepLink_action = 7137;
        public static final int NavDeepLink_android_autoVerify = 7136;
        public static final int NavDeepLink_mimeType = 7138;
        public static final int NavDeepLink_uri = 7139;
        /**
         * NavGraphNavigator_startDestination 7140, NavHost_navGraph 7141,
         * NavHostFragment_defaultNavHost 7142 and NavInclude_graph 7143 are numbered in that
         * order. NavHostFragment is declared before NavHost, against that order.
         * attr.startDestination is 780.
         */
        public static final int NavGraphNavigator_startDestination = 7140;
        public static final int NavHostFragment_defaultNavHost = 7142;
        public static final int NavHost_navGraph = 7141;
        public static final int NavInclude_graph = 7143;
        /**
         * NavigationView_ uses 23 consecutive values, 7144–7166, in declaration order, with three
         * android_ fields first. NavigationView_android_maxWidth 7146 differs from
         * SearchView_android_maxWidth 7212 and SnackbarLayout_android_maxWidth 7274.
         * NavigationView_itemBackground 7149 differs from MenuView_android_itemBackground 7094.
         */
        public static final int NavigationView_android_background = 7144;
        public static final int NavigationView_android_fitsSystemWindows = 7145;
        public static final int NavigationView_android_maxWidth = 7146;
        public static final int NavigationView_elevation = 7147;
        public static final int NavigationView_headerLayout = 7148;
        public static final int NavigationView_itemBackground = 7149;
        public static final int NavigationView_itemHorizontalPadding = 7150;
        public static final int NavigationView_itemIconPadding = 7151;
        public static final int NavigationView_itemIconSize = 7152;
        public static final int NavigationView_itemIconTint = 7153;
        public static final int NavigationView_itemMaxLines = 7154;
        public static final int NavigationView_itemShapeAppearance = 7155;
        public static final int NavigationView_itemShapeAppearanceOverlay = 7156;
        public static final int NavigationView_itemShapeFillColor = 7157;
        public static final int NavigationView_itemShapeInsetBottom = 7158;
        public static final int NavigationView_itemShapeInsetEnd = 7159;
        public static final int NavigationView_itemShapeInsetStart = 7160;
        public static final int NavigationView_itemShapeInsetTop = 7161;
        public static final int NavigationView_itemTextAppearance = 7162;
        public static final int NavigationView_itemTextColor = 7163;
        public static final int NavigationView_menu = 7164;
        public static final int NavigationView_shapeAppearance = 7165;
        public static final int NavigationView_shapeAppearanceOverlay = 7166;
        /**
         * Navigator_android_label 7167 is one below Navigator_android_id 7168 but declared after
         * it. android_id recurs across groups with other values: Fragment 6779, MenuGroup 7061,
         * MenuItem 7068, NavAction 7123, State 7287, Transition 7472 and ViewStubCompat 7497.
         */
        public static final int Navigator_android_id = 7168;
        public static final int Navigator_android_label = 7167;
        /**
         * OnClick_clickAction 7169 and OnClick_targetId 7170 are in declaration order, and
         * attr.targetId is 838.
         */
        public static final int OnClick_clickAction = 7169;
        public static final int OnClick_targetId = 7170;
        /**
         * OnSwipe_ holds twelve consecutive values, 7171–7182, in declaration order.
         * touchAnchorId, touchAnchorSide and touchRegionId (7180–7182) match attr 911–913 at a
         * fixed difference of 6269. That difference holds for those three alone: OnSwipe_onTouchUp
         * 7179 against attr.onTouchUp 673 differs by 6506.
         */
        public static final int OnSwipe_dragDirection = 7171;
        public static final int OnSwipe_dragScale = 7172;
        public static final int OnSwipe_dragThreshold = 7173;
        public static final int OnSwipe_limitBoundsTo = 7174;
        public static final int OnSwipe_maxAcceleration = 7175;
        public static final int OnSwipe_maxVelocity = 7176;
        public static final int OnSwipe_moveWhenScrollAtTop = 7177;
        public static final int OnSwipe_nestedScrollFlags = 7178;
        public static final int OnSwipe_onTouchUp = 7179;
        public static final int OnSwipe_touchAnchorId = 7180;
        public static final int OnSwipe_touchAnchorSide = 7181;
        public static final int OnSwipe_touchRegionId = 7182;
        /**
         * PopupWindowBackgroundState_state_above_anchor (7186) is declared before the PopupWindow_
         * fields yet numbered after them. PopupWindow_ runs popupBackground 7183,
         * popupAnimationStyle 7184 and overlapAnchor 7185. attr.state_above_anchor is 786 and
         * attr.overlapAnchor is 674.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 7186;
        public static final int PopupWindow_android_popupAnimationStyle = 7184;
        public static final int PopupWindow_android_popupBackground = 7183;
        public static final int PopupWindow_overlapAnchor = 7185;
        /**
         * PropertySet_android_visibility is 7187, one below PropertySet_android_alpha at 7188, the
         * reverse of their lines. The three unprefixed fields then run 7189–7191.
         * KeyAttribute_android_alpha 6814 and KeyCycle_android_alpha 6832 are different numbers
         * for the same member name.
         */
        public static final int PropertySet_android_alpha = 7188;
        public static final int PropertySet_android_visibility = 7187;
        public static final int PropertySet_layout_constraintTag = 7189;
        public static final int PropertySet_motionProgress = 7190;
        public static final int PropertySet_visibilityMode = 7191;
        /**
         * RadialViewGroup_materialCircleRadius 7192, RangeSlider_minSeparation 7193,
         * RangeSlider_values 7194 and RecycleListView_ at 7195–7196 run in declaration order.
         * attr.values is 935. attr.paddingBottomNoButtons 676 and attr.paddingTopNoTitle 682 share
         * the RecycleListView_ member names.
         */
        public static final int RadialViewGroup_materialCircleRadius = 7192;
        public static final int RangeSlider_minSeparation = 7193;
        public static final int RangeSlider_values = 7194;
        public static final int RecycleListView_paddingBottomNoButtons = 7195;
        public static final int RecycleListView_paddingTopNoTitle = 7196;
        /**
         * RecyclerView_android_orientation is lowest in its group at 7197 though declared third.
         * clipToPadding 7198 and descendantFocusability 7199 come next, and the nine unprefixed
         * fields run 7200–7208 in order. reverseLayout 7206, spanCount 7207 and stackFromEnd 7208
         * correspond by name to attr 733, 772 and 778.
         */
        public static final int RecyclerView_android_clipToPadding = 7198;
        public static final int RecyclerView_android_descendantFocusability = 7199;
        public static final int RecyclerView_android_orientation = 7197;
        public static final int RecyclerView_fastScrollEnabled = 7200;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 7201;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 7202;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 7203;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7204;
        public static final int RecyclerView_layoutManager = 7205;
        public static final int RecyclerView_reverseLayout = 7206;
        public static final int RecyclerView_spanCount = 7207;
        public static final int RecyclerView_stackFromEnd = 7208;
        /**
         * ScrimInsetsFrameLayout_insetForeground 7209 and
         * ScrollingViewBehavior_Layout_behavior_overlapTop 7210 are single-field groups.
         * attr.behavior_overlapTop is 124.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 7209;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 7210;
        /**
         * SearchView_ spans 17 values, 7211–7227. The last three android_ lines carry 7214, 7213
         * and 7212, descending, so the numbers run focusable, maxWidth, inputType, imeOptions. The
         * thirteen unprefixed fields from closeIcon 7215 to voiceIcon 7227 follow declaration
         * order. SearchView_android_inputType differs from
         * MaterialAutoCompleteTextView_android_inputType 6988.
         */
        public static final int SearchView_android_focusable = 7211;
        public static final int SearchView_android_imeOptions = 7214;
        public static final int SearchView_android_inputType = 7213;
        public static final int SearchView_android_maxWidth = 7212;
        public static final int SearchView_closeIcon = 7215;
        public static final int SearchView_commitIcon = 7216;
        public static final int SearchView_defaultQueryHint = 7217;
        public static final int SearchView_goIcon = 7218;
        public static final int SearchView_iconifiedByDefault = 7219;
        public static final int SearchView_layout = 7220;
        public static final int SearchView_queryBackground = 7221;
        public static final int SearchView_queryHint = 7222;
        public static final int SearchView_searchHintIcon = 7223;
        public static final int SearchView_searchIcon = 7224;
        public static final int SearchView_submitBackground = 7225;
        public static final int SearchView_suggestionRowLayout = 7226;
        public static final int SearchView_voiceIcon = 7227;
        /**
         * ShapeAppearance_ takes ten values, 7228–7237, in declaration order. The five
         * cornerFamily fields come first, then the five cornerSize fields, and each set lists its
         * all-corner field before the four single corners.
         */
        public static final int ShapeAppearance_cornerFamily = 7228;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 7229;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 7230;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 7231;
        public static final int ShapeAppearance_cornerFamilyTopRight = 7232;
        public static final int ShapeAppearance_cornerSize = 7233;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 7234;
        public static final int ShapeAppearance_cornerSizeBottomRight = 7235;
        public static final int ShapeAppearance_cornerSizeTopLeft = 7236;
        public static final int ShapeAppearance_cornerSizeTopRight = 7237;
        /**
         * ShapeableImageView_ holds eleven values, 7238–7248, in declaration order. Its
         * strokeColor 7247 and strokeWidth 7248 differ from MaterialButton_ 7008 and 7009, from
         * MaterialCardView_ 7043 and 7044, and from attr.strokeColor 795 and attr.strokeWidth 796.
         */
        public static final int ShapeableImageView_contentPadding = 7238;
        public static final int ShapeableImageView_contentPaddingBottom = 7239;
        public static final int ShapeableImageView_contentPaddingEnd = 7240;
        public static final int ShapeableImageView_contentPaddingLeft = 7241;
        public static final int ShapeableImageView_contentPaddingRight = 7242;
        public static final int ShapeableImageView_contentPaddingStart = 7243;
        public static final int ShapeableImageView_contentPaddingTop = 7244;
        public static final int ShapeableImageView_shapeAppearance = 7245;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 7246;
        public static final int ShapeableImageView_strokeColor = 7247;
        public static final int ShapeableImageView_strokeWidth = 7248;
        /**
         * Slider_ uses 22 values, 7249–7270. android_value at 7250 lies between android_enabled
         * 7249 and android_stepSize 7251 in number, although stepSize is declared first.
         * android_valueFrom 7252 and android_valueTo 7253 follow, then seventeen unprefixed fields
         * at 7254–7270 in declaration order.
         */
        public static final int Slider_android_enabled = 7249;
        public static final int Slider_android_stepSize = 7251;
        public static final int Slider_android_value = 7250;
        public static final int Slider_android_valueFrom = 7252;
        public static final int Slider_android_valueTo = 7253;
        public static final int Slider_haloColor = 7254;
        public static final int Slider_haloRadius = 7255;
        public static final int Slider_labelBehavior = 7256;
        public static final int Slider_labelStyle = 7257;
        public static final int Slider_thumbColor = 7258;
        public static final int Slider_thumbElevation = 7259;
        public static final int Slider_thumbRadius = 7260;
        public static final int Slider_thumbStrokeColor = 7261;
        public static final int Slider_thumbStrokeWidth = 7262;
        public static final int Slider_tickColor = 7263;
        public static final int Slider_tickColorActive = 7264;
        public static final int Slider_tickColorInactive = 7265;
        public static final int Slider_tickVisible = 7266;
        public static final int Slider_trackColor = 7267;
        public static final int Slider_trackColorActive = 7268;
        public static final int Slider_trackColorInactive = 7269;
        public static final int Slider_trackHeight = 7270;
        /**
         * Snackbar_ (7271–7273) is declared after SnackbarLayout_ but numbered before it. Within
         * SnackbarLayout_, android_maxWidth holds 7274 and actionTextColorAlpha holds 7275, even
         * though actionTextColorAlpha is on the first line. The rest run 7276–7281 in order, and
         * attr.actionTextColorAlpha is 72.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 7275;
        public static final int SnackbarLayout_android_maxWidth = 7274;
        public static final int SnackbarLayout_animationMode = 7276;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 7277;
        public static final int SnackbarLayout_backgroundTint = 7278;
        public static final int SnackbarLayout_backgroundTintMode = 7279;
        public static final int SnackbarLayout_elevation = 7280;
        public static final int SnackbarLayout_maxActionInlineWidth = 7281;
        public static final int Snackbar_snackbarButtonStyle = 7271;
        public static final int Snackbar_snackbarStyle = 7272;
        public static final int Snackbar_snackbarTextViewStyle = 7273;
        /**
         * Spinner_ numbers android_entries 7282, popupBackground 7283, prompt 7284 and
         * dropDownWidth 7285, so the first-declared android_ field has the highest value.
         * Spinner_popupTheme follows at 7286. It differs from Toolbar_popupTheme 7441 and
         * attr.popupTheme 709, and Spinner_android_popupBackground differs from
         * PopupWindow_android_popupBackground 7183.
         */
        public static final int Spinner_android_dropDownWidth = 7285;
        public static final int Spinner_android_entries = 7282;
        public static final int Spinner_android_popupBackground = 7283;
        public static final int Spinner_android_prompt = 7284;
        public static final int Spinner_popupTheme = 7286;
        /**
         * StateListDrawableItem_android_drawable is declared first but holds 7295, above the six
         * StateListDrawable_ fields at 7289–7294. Those are numbered dither, visible,
         * variablePadding, constantSize, enterFadeDuration and exitFadeDuration, not in their
         * declaration order.
         */
        public static final int StateListDrawableItem_android_drawable = 7295;
        public static final int StateListDrawable_android_constantSize = 7292;
        public static final int StateListDrawable_android_dither = 7289;
        public static final int StateListDrawable_android_enterFadeDuration = 7293;
        public static final int StateListDrawable_android_exitFadeDuration = 7294;
        public static final int StateListDrawable_android_variablePadding = 7291;
        public static final int StateListDrawable_android_visible = 7290;
        /**
         * StateSet_defaultState 7296 closes a run that began with State_android_id 7287 and
         * State_constraints 7288, which are declared below it. State_constraints and
         * Variant_constraints 7483 share a member name but not a value.
         */
        public static final int StateSet_defaultState = 7296;
        public static final int State_android_id = 7287;
        public static final int State_constraints = 7288;
        /**
         * SwitchCompat_ holds 14 values, 7297–7310. android_textOn is 7297 and android_textOff
         * 7298, the reverse of their lines, then android_thumb 7299, and the unprefixed fields run
         * 7300–7310 in order. SwitchCompat_thumbTint 7306 differs from attr.thumbTint 882, and
         * SwitchCompat_track 7308 from attr.track 914.
         */
        public static final int SwitchCompat_android_textOff = 7298;
        public static final int SwitchCompat_android_textOn = 7297;
        public static final int SwitchCompat_android_thumb = 7299;
        public static final int SwitchCompat_showText = 7300;
        public static final int SwitchCompat_splitTrack = 7301;
        public static final int SwitchCompat_switchMinWidth = 7302;
        public static final int SwitchCompat_switchPadding = 7303;
        public static final int SwitchCompat_switchTextAppearance = 7304;
        public static final int SwitchCompat_thumbTextPadding = 7305;
        public static final int SwitchCompat_thumbTint = 7306;
        public static final int SwitchCompat_thumbTintMode = 7307;
        public static final int SwitchCompat_track = 7308;
        public static final int SwitchCompat_trackTint = 7309;
        public static final int SwitchCompat_trackTintMode = 7310;
        public static final int SwitchMaterial_useMaterialThemeColors = 7311;
        /**
         * TabItem_ takes 7312–7314, and TabLayout_ continues at 7315 through 7340 in declaration
         * order. The attr namesakes run 811–837 with attr.tabStyle 834 inserted. So the difference
         * is 6504 up to tabSelectedTextColor (7337 against 833) but 6503 from tabTextAppearance on
         * (7338 against 835).
         */
        public static final int TabItem_android_icon = 7312;
        public static final int TabItem_android_layout = 7313;
        public static final int TabItem_android_text = 7314;
        public static final int TabLayout_tabBackground = 7315;
        public static final int TabLayout_tabContentStart = 7316;
        public static final int TabLayout_tabGravity = 7317;
        public static final int TabLayout_tabIconTint = 7318;
        public static final int TabLayout_tabIconTintMode = 7319;
        public static final int TabLayout_tabIndicator = 7320;
        public static final int TabLayout_tabIndicatorAnimationDuration = 7321;
        public static final int TabLayout_tabIndicatorAnimationMode = 7322;
        public static final int TabLayout_tabIndicatorColor = 7323;
        public static final int TabLayout_tabIndicatorFullWidth = 7324;
        public static final int TabLayout_tabIndicatorGravity = 7325;
        public static final int TabLayout_tabIndicatorHeight = 7326;
        public static final int TabLayout_tabInlineLabel = 7327;
        public static final int TabLayout_tabMaxWidth = 7328;
        public static final int TabLayout_tabMinWidth = 7329;
        public static final int TabLayout_tabMode = 7330;
        public static final int TabLayout_tabPadding = 7331;
        public static final int TabLayout_tabPaddingBottom = 7332;
        public static final int TabLayout_tabPaddingEnd = 7333;
        public static final int TabLayout_tabPaddingStart = 7334;
        public static final int TabLayout_tabPaddingTop = 7335;
        public static final int TabLayout_tabRippleColor = 7336;
        public static final int TabLayout_tabSelectedTextColor = 7337;
        public static final int TabLayout_tabTextAppearance = 7338;
        public static final int TabLayout_tabTextColor = 7339;
        public static final int TabLayout_tabUnboundedRipple = 7340;
        /**
         * TextAppearance_ uses 7341–7356 once each. Its twelve android_ fields are numbered
         * textSize, typeface, textStyle, textColor, textColorHint and textColorLink at 7341–7346,
         * then the four shadow fields at 7347–7350, fontFamily 7351 and textFontWeight 7352. That
         * is not their alphabetical declaration order. The four unprefixed fields, starting at
         * fontFamily 7353, are in order.
         */
        public static final int TextAppearance_android_fontFamily = 7351;
        public static final int TextAppearance_android_shadowColor = 7347;
        public static final int TextAppearance_android_shadowDx = 7348;
        public static final int TextAppearance_android_shadowDy = 7349;
        public static final int TextAppearance_android_shadowRadius = 7350;
        public static final int TextAppearance_android_textColor = 7344;
        public static final int TextAppearance_android_textColorHint = 7345;
        public static final int TextAppearance_android_textColorLink = 7346;
        public static final int TextAppearance_android_textFontWeight = 7352;
        public static final int TextAppearance_android_textSize = 7341;
        public static final int TextAppearance_android_textStyle = 7343;
        public static final int TextAppearance_android_typeface = 7342;
        public static final int TextAppearance_fontFamily = 7353;
        public static final int TextAppearance_fontVariationSettings = 7354;
        public static final int TextAppearance_textAllCaps = 7355;
        public static final int TextAppearance_textLocale = 7356;
    /**
     * The fields from here to the closing brace below are indented one level less than those
     * above, but they are still members of styleable. Braces, not indentation, decide nesting in
     * Java, so this one is R2.styleable.TextInputEditText_textInputLayoutFocusedRectEnabled. Its
     * value 7357 continues directly after TextAppearance_textLocale 7356, and
     * attr.textInputLayoutFocusedRectEnabled is 869.
     */
    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 7357;

    /**
     * TextInputLayout_ spans 63 values, 7358–7420. The android_ fields are numbered enabled 7358,
     * textColorHint 7359 and hint 7360, unlike their declaration order. The sixty unprefixed
     * fields from boxBackgroundColor 7361 to suffixTextColor 7420 follow declaration order.
     * TextAppearance_android_textColorHint at 7345 is a separate constant from the one here.
     */
    public static final int TextInputLayout_android_enabled = 7358;
    public static final int TextInputLayout_android_hint = 7360;
    public static final int TextInputLayout_android_textColorHint = 7359;
    public static final int TextInputLayout_boxBackgroundColor = 7361;
    public static final int TextInputLayout_boxBackgroundMode = 7362;
    public static final int TextInputLayout_boxCollapsedPaddingTop = 7363;
    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 7364;
    public static final int TextInputLayout_boxCornerRadiusBottomStart = 7365;
    public static final int TextInputLayout_boxCornerRadiusTopEnd = 7366;
    public static final int TextInputLayout_boxCornerRadiusTopStart = 7367;
    public static final int TextInputLayout_boxStrokeColor = 7368;
    public static final int TextInputLayout_boxStrokeErrorColor = 7369;
    public static final int TextInputLayout_boxStrokeWidth = 7370;
    public static final int TextInputLayout_boxStrokeWidthFocused = 7371;
    public static final int TextInputLayout_counterEnabled = 7372;
    public static final int TextInputLayout_counterMaxLength = 7373;
    public static final int TextInputLayout_counterOverflowTextAppearance = 7374;
    public static final int TextInputLayout_counterOverflowTextColor = 7375;
    public static final int TextInputLayout_counterTextAppearance = 7376;
    public static final int TextInputLayout_counterTextColor = 7377;
    public static final int TextInputLayout_endIconCheckable = 7378;
    public static final int TextInputLayout_endIconContentDescription = 7379;
    public static final int TextInputLayout_endIconDrawable = 7380;
    public static final int TextInputLayout_endIconMode = 7381;
    public static final int TextInputLayout_endIconTint = 7382;
    public static final int TextInputLayout_endIconTintMode = 7383;
    public static final int TextInputLayout_errorContentDescription = 7384;
    public static final int TextInputLayout_errorEnabled = 7385;
    public static final int TextInputLayout_errorIconDrawable = 7386;
    public static final int TextInputLayout_errorIconTint = 7387;
    public static final int TextInputLayout_errorIconTintMode = 7388;
    public static final int TextInputLayout_errorTextAppearance = 7389;
    public static final int TextInputLayout_errorTextColor = 7390;
    public static final int TextInputLayout_expandedHintEnabled = 7391;
    public static final int TextInputLayout_helperText = 7392;
    public static final int TextInputLayout_helperTextEnabled = 7393;
    public static final int TextInputLayout_helperTextTextAppearance = 7394;
    public static final int TextInputLayout_helperTextTextColor = 7395;
    public static final int TextInputLayout_hintAnimationEnabled = 7396;
    public static final int TextInputLayout_hintEnabled = 7397;
    public static final int TextInputLayout_hintTextAppearance = 7398;
    public static final int TextInputLayout_hintTextColor = 7399;
    /**
     * The five passwordToggle fields, 7400–7404, match attr.passwordToggleContentDescription 686
     * through attr.passwordToggleTintMode 690 at a difference of 6714. The next line breaks this:
     * TextInputLayout_placeholderText 7405 against attr.placeholderText 699 differs by 6706.
     */
    public static final int TextInputLayout_passwordToggleContentDescription = 7400;
    public static final int TextInputLayout_passwordToggleDrawable = 7401;
    public static final int TextInputLayout_passwordToggleEnabled = 7402;
    public static final int TextInputLayout_passwordToggleTint = 7403;
    public static final int TextInputLayout_passwordToggleTintMode = 7404;
    public static final int TextInputLayout_placeholderText = 7405;
    public static final int TextInputLayout_placeholderTextAppearance = 7406;
    public static final int TextInputLayout_placeholderTextColor = 7407;
    public static final int TextInputLayout_prefixText = 7408;
    public static final int TextInputLayout_prefixTextAppearance = 7409;
    public static final int TextInputLayout_prefixTextColor = 7410;
    public static final int TextInputLayout_shapeAppearance = 7411;
    public static final int TextInputLayout_shapeAppearanceOverlay = 7412;
    public static final int TextInputLayout_startIconCheckable = 7413;
    public static final int TextInputLayout_startIconContentDescription = 7414;
    public static final int TextInputLayout_startIconDrawable = 7415;
    public static final int TextInputLayout_startIconTint = 7416;
    public static final int TextInputLayout_startIconTintMode = 7417;
    public static final int TextInputLayout_suffixText = 7418;
    public static final int TextInputLayout_suffixTextAppearance = 7419;
    public static final int TextInputLayout_suffixTextColor = 7420;
    /**
     * ThemeEnforcement_ holds three values, 7421–7423. Its android_textAppearance at 7421 is
     * distinct from MaterialTextView_android_textAppearance 7054 and
     * Tooltip_android_textAppearance 7454.
     */
    public static final int ThemeEnforcement_android_textAppearance = 7421;
    public static final int ThemeEnforcement_enforceMaterialTheme = 7422;
    public static final int ThemeEnforcement_enforceTextAppearance = 7423;
    /**
     * Toolbar_ takes 30 consecutive values, 7424–7453, in declaration order. Toolbar_titleMargin
     * 7446 and the plural Toolbar_titleMargins 7451 are separate fields. The six-field run from
     * titleMargin to titleMargins matches attr 895–900 at a difference of 6551.
     */
    public static final int Toolbar_android_gravity = 7424;
    public static final int Toolbar_android_minHeight = 7425;
    public static final int Toolbar_buttonGravity = 7426;
    public static final int Toolbar_collapseContentDescription = 7427;
    public static final int Toolbar_collapseIcon = 7428;
    public static final int Toolbar_contentInsetEnd = 7429;
    public static final int Toolbar_contentInsetEndWithActions = 7430;
    public static final int Toolbar_contentInsetLeft = 7431;
    public static final int Toolbar_contentInsetRight = 7432;
    public static final int Toolbar_contentInsetStart = 7433;
    public static final int Toolbar_contentInsetStartWithNavigation = 7434;
    public static final int Toolbar_logo = 7435;
    public static final int Toolbar_logoDescription = 7436;
    public static final int Toolbar_maxButtonHeight = 7437;
    public static final int Toolbar_menu = 7438;
    public static final int Toolbar_navigationContentDescription = 7439;
    public static final int Toolbar_navigationIcon = 7440;
    public static final int Toolbar_popupTheme = 7441;
    public static final int Toolbar_subtitle = 7442;
    public static final int Toolbar_subtitleTextAppearance = 7443;
    public static final int Toolbar_subtitleTextColor = 7444;
    public static final int Toolbar_title = 7445;
    public static final int Toolbar_titleMargin = 7446;
    public static final int Toolbar_titleMarginBottom = 7447;
    public static final int Toolbar_titleMarginEnd = 7448;
    public static final int Toolbar_titleMarginStart = 7449;
    public static final int Toolbar_titleMarginTop = 7450;
    public static final int Toolbar_titleMargins = 7451;
    public static final int Toolbar_titleTextAppearance = 7452;
    public static final int Toolbar_titleTextColor = 7453;
    /**
     * Tooltip_ is declared in value order, 7454–7460, with six android_ fields first and
     * backgroundTint last. Its android_minWidth 7457 and android_minHeight 7458 are distinct from
     * Layout_minWidth 6961 and Layout_minHeight 6960.
     */
    public static final int Tooltip_android_textAppearance = 7454;
    public static final int Tooltip_android_padding = 7455;
    public static final int Tooltip_android_layout_margin = 7456;
    public static final int Tooltip_android_minWidth = 7457;
    public static final int Tooltip_android_minHeight = 7458;
    public static final int Tooltip_android_text = 7459;
    public static final int Tooltip_backgroundTint = 7460;
    /**
     * Transform_ numbers its eleven android_ fields 7461–7471 in declaration order. They keep the
     * same relative order as KeyAttribute_'s android_ fields minus alpha, so every shared member
     * differs by 646. Transform_android_transformPivotX 7461 is KeyAttribute_ 6815 plus 646, and
     * Transform_android_elevation 7471 is 6825 plus 646.
     */
    public static final int Transform_android_transformPivotX = 7461;
    public static final int Transform_android_transformPivotY = 7462;
    public static final int Transform_android_translationX = 7463;
    public static final int Transform_android_translationY = 7464;
    public static final int Transform_android_scaleX = 7465;
    public static final int Transform_android_scaleY = 7466;
    public static final int Transform_android_rotation = 7467;
    public static final int Transform_android_rotationX = 7468;
    public static final int Transform_android_rotationY = 7469;
    public static final int Transform_android_translationZ = 7470;
    public static final int Transform_android_elevation = 7471;
    /**
     * Transition_ holds eleven values, 7472–7482, in declaration order. Transition_duration 7476
     * is separate from MotionScene_defaultDuration 7118. Transition_transitionDisable 7481 and
     * transitionFlags 7482 are consecutive here, while attr 923 and 925 are two apart, since
     * attr.transitionEasing 924 sits between them.
     */
    public static final int Transition_android_id = 7472;
    public static final int Transition_autoTransition = 7473;
    public static final int Transition_constraintSetEnd = 7474;
    public static final int Transition_constraintSetStart = 7475;
    public static final int Transition_duration = 7476;
    public static final int Transition_layoutDuringTransition = 7477;
    public static final int Transition_motionInterpolator = 7478;
    public static final int Transition_pathMotionArc = 7479;
    public static final int Transition_staggered = 7480;
    public static final int Transition_transitionDisable = 7481;
    public static final int Transition_transitionFlags = 7482;
    /**
     * Variant_ numbers constraints 7483, then the four region_ bounds at 7484–7487.
     * attr.region_heightLessThan through attr.region_widthMoreThan are 727–730 in the same
     * relative order, so these four alone differ by a fixed 6757.
     */
    public static final int Variant_constraints = 7483;
    public static final int Variant_region_heightLessThan = 7484;
    public static final int Variant_region_heightMoreThan = 7485;
    public static final int Variant_region_widthLessThan = 7486;
    public static final int Variant_region_widthMoreThan = 7487;
    /**
     * View_ fields run 7488–7492. View_theme 7492 and View_android_theme 7488 are two different
     * constants, and attr.theme is 873. View_paddingEnd 7490 and View_paddingStart 7491 match by
     * name attr.paddingEnd 678 and attr.paddingStart 681.
     */
    public static final int View_android_theme = 7488;
    public static final int View_android_focusable = 7489;
    public static final int View_paddingEnd = 7490;
    public static final int View_paddingStart = 7491;
    public static final int View_theme = 7492;
    /**
     * ViewBackgroundHelper_ takes 7493–7495. Its backgroundTint 7494 is one of five backgroundTint
     * members with distinct values, alongside FloatingActionButton 6739, MaterialButton 6995,
     * SnackbarLayout 7278 and Tooltip 7460. attr.backgroundTint is 108.
     */
    public static final int ViewBackgroundHelper_android_background = 7493;
    public static final int ViewBackgroundHelper_backgroundTint = 7494;
    public static final int ViewBackgroundHelper_backgroundTintMode = 7495;
    /**
     * ViewPager2_android_orientation 7496 is a one-field group. ViewStubCompat_ follows at
     * 7497–7499, where android_id, android_layout and android_inflatedId keep declaration order.
     */
    public static final int ViewPager2_android_orientation = 7496;
    public static final int ViewStubCompat_android_id = 7497;
    public static final int ViewStubCompat_android_layout = 7498;
    public static final int ViewStubCompat_android_inflatedId = 7499;
    /**
     * ViewfinderView_ holds nine values, 7500–7508, the highest in R2. Several of its member names
     * also name color fields with unrelated values. ViewfinderView_corner_color 7500 pairs with
     * color.corner_color 1067, laser_color 7505 with 1118, and result_point_color 7508 with
     * color.result_point_color 1219 and attr.result_point_color 732.
     */
    public static final int ViewfinderView_corner_color = 7500;
    public static final int ViewfinderView_frame_color = 7501;
    public static final int ViewfinderView_label_text = 7502;
    public static final int ViewfinderView_label_text_color = 7503;
    public static final int ViewfinderView_label_text_size = 7504;
    public static final int ViewfinderView_laser_color = 7505;
    public static final int ViewfinderView_mask_color = 7506;
    public static final int ViewfinderView_result_color = 7507;
    public static final int ViewfinderView_result_point_color = 7508;
    }

    /**
     * Collects the style constants, numbered 5145 to 5863, all below styleable's lowest value of
     * 6434. The first block, through Base_Widget_AppCompat_ActionBar_TabBar, is indented one level
     * less than the second. Every field up to the closing brace still belongs to this class.
     */
    public static final class style {
    /**
     * The run starts at 5145 with AlertDialog_AppCompat and goes one value per field through
     * AppTheme_Toolbar at 5158. AndroidThemeColorAccentYellow takes 5147, between the AlertDialog_
     * and Animation_ names.
     */
    public static final int AlertDialog_AppCompat = 5145;
    public static final int AlertDialog_AppCompat_Light = 5146;
    public static final int AndroidThemeColorAccentYellow = 5147;
    public static final int Animation_AppCompat_Dialog = 5148;
    public static final int Animation_AppCompat_DropDownUp = 5149;
    public static final int Animation_AppCompat_Tooltip = 5150;
    public static final int Animation_Design_BottomSheetDialog = 5151;
    public static final int Animation_MaterialComponents_BottomSheetDialog = 5152;
    public static final int AppTheme = 5153;
    public static final int AppTheme_AppBarOverlay = 5154;
    public static final int AppTheme_Dialog = 5155;
    public static final int AppTheme_NoActionBar = 5156;
    public static final int AppTheme_PopupOverlay = 5157;
    public static final int AppTheme_Toolbar = 5158;
    /**
     * BaseDialog holds 5377, outside the 5145–5307 span of every other field in this block. It is
     * declared among the Base_ names, but the next field, Base_AlertDialog_AppCompat, drops back
     * to 5159. No other field in R2 holds 5377.
     */
    public static final int BaseDialog = 5377;
    public static final int Base_AlertDialog_AppCompat = 5159;
    public static final int Base_AlertDialog_AppCompat_Light = 5160;
    public static final int Base_Animation_AppCompat_Dialog = 5161;
    public static final int Base_Animation_AppCompat_DropDownUp = 5162;
    public static final int Base_Animation_AppCompat_Tooltip = 5163;
    public static final int Base_CardView = 5164;
    /**
     * Base_DialogWindowTitleBackground_AppCompat (5166) is declared before
     * Base_DialogWindowTitle_AppCompat (5165). Here, line order and numbering disagree by a swap
     * of neighbours.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat = 5166;
    public static final int Base_DialogWindowTitle_AppCompat = 5165;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 5167;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 5168;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 5169;
    /**
     * The Base_TextAppearance_ names take 5170 through 5221 in declaration order, 52 fields. They
     * end with the Base_TextAppearance_Widget_AppCompat_ toolbar entries.
     */
    public static final int Base_TextAppearance_AppCompat = 5170;
    public static final int Base_TextAppearance_AppCompat_Body1 = 5171;
    public static final int Base_TextAppearance_AppCompat_Body2 = 5172;
    public static final int Base_TextAppearance_AppCompat_Button = 5173;
    public static final int Base_TextAppearance_AppCompat_Caption = 5174;
    public static final int Base_TextAppearance_AppCompat_Display1 = 5175;
    public static final int Base_TextAppearance_AppCompat_Display2 = 5176;
    public static final int Base_TextAppearance_AppCompat_Display3 = 5177;
    public static final int Base_TextAppearance_AppCompat_Display4 = 5178;
    public static final int Base_TextAppearance_AppCompat_Headline = 5179;
    public static final int Base_TextAppearance_AppCompat_Inverse = 5180;
    public static final int Base_TextAppearance_AppCompat_Large = 5181;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 5182;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 5183;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 5184;
    public static final int Base_TextAppearance_AppCompat_Medium = 5185;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 5186;
    public static final int Base_TextAppearance_AppCompat_Menu = 5187;
    public static final int Base_TextAppearance_AppCompat_SearchResult = 5188;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 5189;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 5190;
    public static final int Base_TextAppearance_AppCompat_Small = 5191;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 5192;
    public static final int Base_TextAppearance_AppCompat_Subhead = 5193;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 5194;
    public static final int Base_TextAppearance_AppCompat_Title = 5195;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 5196;
    public static final int Base_TextAppearance_AppCompat_Tooltip = 5197;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 5198;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 5199;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 5200;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 5201;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 5202;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 5203;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 5204;
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 5205;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 5206;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 5207;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 5208;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 5209;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 5210;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 5211;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 5212;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 5213;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 5214;
    public static final int Base_TextAppearance_MaterialComponents_Badge = 5215;
    public static final int Base_TextAppearance_MaterialComponents_Button = 5216;
    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 5217;
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 5218;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 5219;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 5220;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 5221;
    /**
     * Base_ThemeOverlay_ fields (5255–5266) are declared before the Base_Theme_ fields (5222–5254)
     * though they carry higher numbers. The V14, V21 and V7 sets below do the same: each
     * ThemeOverlay entry sits above Theme entries with lower values.
     */
    public static final int Base_ThemeOverlay_AppCompat = 5255;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 5256;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 5257;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 5258;
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 5259;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 5260;
    public static final int Base_ThemeOverlay_AppCompat_Light = 5261;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 5262;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 5263;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 5264;
    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 5265;
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 5266;
    /**
     * Within Base_Theme_, each DialogWhenLarge name is declared before its Dialog_ variants yet
     * numbered after them. Base_Theme_AppCompat_DialogWhenLarge is 5228, while _Dialog_Alert,
     * _FixedSize and _MinWidth are 5225–5227. The Light and MaterialComponents sets repeat this at
     * 5235, 5244 and 5254.
     */
    public static final int Base_Theme_AppCompat = 5222;
    public static final int Base_Theme_AppCompat_CompactMenu = 5223;
    public static final int Base_Theme_AppCompat_Dialog = 5224;
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 5228;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 5225;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 5226;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 5227;
    public static final int Base_Theme_AppCompat_Light = 5229;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 5230;
    public static final int Base_Theme_AppCompat_Light_Dialog = 5231;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 5235;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 5232;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 5233;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 5234;
    public static final int Base_Theme_MaterialComponents = 5236;
    public static final int Base_Theme_MaterialComponents_Bridge = 5237;
    public static final int Base_Theme_MaterialComponents_CompactMenu = 5238;
    public static final int Base_Theme_MaterialComponents_Dialog = 5239;
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 5244;
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 5240;
    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 5241;
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 5242;
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 5243;
    public static final int Base_Theme_MaterialComponents_Light = 5245;
    public static final int Base_Theme_MaterialComponents_Light_Bridge = 5246;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 5247;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 5248;
    public static final int Base_Theme_MaterialComponents_Light_Dialog = 5249;
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 5254;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 5250;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 5251;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 5252;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 5253;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 5276;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 5277;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 5278;
    public static final int Base_V14_Theme_MaterialComponents = 5267;
    public static final int Base_V14_Theme_MaterialComponents_Bridge = 5268;
    public static final int Base_V14_Theme_MaterialComponents_Dialog = 5269;
    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 5270;
    public static final int Base_V14_Theme_MaterialComponents_Light = 5271;
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 5272;
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 5273;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 5274;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 5275;
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 5287;
    public static final int Base_V21_Theme_AppCompat = 5279;
    public static final int Base_V21_Theme_AppCompat_Dialog = 5280;
    public static final int Base_V21_Theme_AppCompat_Light = 5281;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 5282;
    public static final int Base_V21_Theme_MaterialComponents = 5283;
    public static final int Base_V21_Theme_MaterialComponents_Dialog = 5284;
    public static final int Base_V21_Theme_MaterialComponents_Light = 5285;
    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 5286;
    /**
     * Base_V22_ through Base_V28_ names come as Theme and Theme_Light pairs in 5288–5296, all in
     * declaration order. Base_V26_Widget_AppCompat_Toolbar at 5294 sits between the V26 and V28
     * pairs.
     */
    public static final int Base_V22_Theme_AppCompat = 5288;
    public static final int Base_V22_Theme_AppCompat_Light = 5289;
    public static final int Base_V23_Theme_AppCompat = 5290;
    public static final int Base_V23_Theme_AppCompat_Light = 5291;
    public static final int Base_V26_Theme_AppCompat = 5292;
    public static final int Base_V26_Theme_AppCompat_Light = 5293;
    public static final int Base_V26_Widget_AppCompat_Toolbar = 5294;
    public static final int Base_V28_Theme_AppCompat = 5295;
    public static final int Base_V28_Theme_AppCompat_Light = 5296;
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 5301;
    public static final int Base_V7_Theme_AppCompat = 5297;
    public static final int Base_V7_Theme_AppCompat_Dialog = 5298;
    public static final int Base_V7_Theme_AppCompat_Light = 5299;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 5300;
    /**
     * The three Base_V7_Widget_AppCompat_ fields take 5302–5304, directly after
     * Base_V7_ThemeOverlay_AppCompat_Dialog at 5301, which is declared above the Base_V7_Theme_
     * lines.
     */
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 5302;
    public static final int Base_V7_Widget_AppCompat_EditText = 5303;
    public static final int Base_V7_Widget_AppCompat_Toolbar = 5304;
    /**
     * The three Base_Widget_AppCompat_ActionBar fields take 5305–5307. 5307 is the top of this
     * block's numbering.
     */
    public static final int Base_Widget_AppCompat_ActionBar = 5305;
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 5306;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 5307;
        /**
         * The deeper indentation starting here does not open a new class. These
         * ThemeOverlay_MaterialComponents_ fields, 5661–5671 in declaration order, are still
         * members of style. Their numbers resume at 5661, far above the 5307 on the line before;
         * apart from BaseDialog's 5377, no field in R2 holds a value from 5308 through 5660.
         */
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 5661;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 5662;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 5663;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 5664;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 5665;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 5666;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 5667;
        public static final int ThemeOverlay_MaterialComponents_TimePicker = 5668;
        public static final int ThemeOverlay_MaterialComponents_TimePicker_Display = 5669;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 5670;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 5671;
        /**
         * The Theme_ names use 77 consecutive values, 5546–5622, below the ThemeOverlay_ fields
         * declared above them. DialogWhenLarge again trails its Dialog_ variants.
         * Theme_AppCompat_DialogWhenLarge is 5558, after Theme_AppCompat_Dialog_MinWidth 5557, and
         * Theme_AppCompat_DayNight_DialogWhenLarge is 5553.
         */
        public static final int Theme_AppCompat = 5546;
        public static final int Theme_AppCompat_CompactMenu = 5547;
        public static final int Theme_AppCompat_DayNight = 5548;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 5549;
        public static final int Theme_AppCompat_DayNight_Dialog = 5550;
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 5553;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 5551;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 5552;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 5554;
        public static final int Theme_AppCompat_Dialog = 5555;
        public static final int Theme_AppCompat_DialogWhenLarge = 5558;
        public static final int Theme_AppCompat_Dialog_Alert = 5556;
        public static final int Theme_AppCompat_Dialog_MinWidth = 5557;
        public static final int Theme_AppCompat_Empty = 5559;
        public static final int Theme_AppCompat_Light = 5560;
        public static final int Theme_AppCompat_Light_DarkActionBar = 5561;
        public static final int Theme_AppCompat_Light_Dialog = 5562;
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 5565;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 5563;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 5564;
        public static final int Theme_AppCompat_Light_NoActionBar = 5566;
        public static final int Theme_AppCompat_NoActionBar = 5567;
        public static final int Theme_Design = 5568;
        public static final int Theme_Design_BottomSheetDialog = 5569;
        public static final int Theme_Design_Light = 5570;
        public static final int Theme_Design_Light_BottomSheetDialog = 5571;
        public static final int Theme_Design_Light_NoActionBar = 5572;
        public static final int Theme_Design_NoActionBar = 5573;
        public static final int Theme_MaterialComponents = 5574;
        public static final int Theme_MaterialComponents_BottomSheetDialog = 5575;
        public static final int Theme_MaterialComponents_Bridge = 5576;
        public static final int Theme_MaterialComponents_CompactMenu = 5577;
        /**
         * Theme_MaterialComponents_DayNight_ spans 5578–5593, and its DialogWhenLarge entry at
         * 5591 follows all eight Dialog entries at 5583–5590. Within those, the _Bridge form of
         * Alert, FixedSize and MinWidth is one above its plain form. For example, Dialog_FixedSize
         * is 5587 and Dialog_FixedSize_Bridge is 5588.
         */
        public static final int Theme_MaterialComponents_DayNight = 5578;
        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 5579;
        public static final int Theme_MaterialComponents_DayNight_Bridge = 5580;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 5581;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 5582;
        public static final int Theme_MaterialComponents_DayNight_Dialog = 5583;
        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 5591;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 5584;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 5585;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 5586;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 5587;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 5588;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 5589;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 5590;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar = 5592;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 5593;
        public static final int Theme_MaterialComponents_Dialog = 5594;
        public static final int Theme_MaterialComponents_DialogWhenLarge = 5602;
        public static final int Theme_MaterialComponents_Dialog_Alert = 5595;
        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 5596;
        public static final int Theme_MaterialComponents_Dialog_Bridge = 5597;
        public static final int Theme_MaterialComponents_Dialog_FixedSize = 5598;
        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 5599;
        public static final int Theme_MaterialComponents_Dialog_MinWidth = 5600;
        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 5601;
        /**
         * The Theme_MaterialComponents_Light_ run, 5603–5620, has 18 fields against the DayNight
         * run's 16. The difference is exactly Light_BarSize at 5604 and Light_LargeTouch at 5618,
         * names with no DayNight counterpart in this class.
         */
        public static final int Theme_MaterialComponents_Light = 5603;
        public static final int Theme_MaterialComponents_Light_BarSize = 5604;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 5605;
        public static final int Theme_MaterialComponents_Light_Bridge = 5606;
        public static final int Theme_MaterialComponents_Light_DarkActionBar = 5607;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 5608;
        public static final int Theme_MaterialComponents_Light_Dialog = 5609;
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 5617;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 5610;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 5611;
        public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 5612;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 5613;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 5614;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 5615;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 5616;
        public static final int Theme_MaterialComponents_Light_LargeTouch = 5618;
        public static final int Theme_MaterialComponents_Light_NoActionBar = 5619;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 5620;
        public static final int Theme_MaterialComponents_NoActionBar = 5621;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 5622;
        /**
         * VideoPlayDialog holds 5673, between ThemeOverlay_MaterialComponents_Toolbar_Surface at
         * 5671 and Widget_AppCompat_ActionBar at 5674. No field in R2 holds 5672, so the style
         * numbering has holes even inside this block.
         */
        public static final int VideoPlayDialog = 5673;
        /**
         * The Widget_AppCompat_ entries run 5674–5746, 73 fields. Widget_AppCompat_ButtonBar
         * (5691) and ButtonBar_AlertDialog (5692) are declared before the Button_ variants at
         * 5686–5690 but numbered after them.
         */
        public static final int Widget_AppCompat_ActionBar = 5674;
        public static final int Widget_AppCompat_ActionBar_Solid = 5675;
        public static final int Widget_AppCompat_ActionBar_TabBar = 5676;
        public static final int Widget_AppCompat_ActionBar_TabText = 5677;
        public static final int Widget_AppCompat_ActionBar_TabView = 5678;
        public static final int Widget_AppCompat_ActionButton = 5679;
        public static final int Widget_AppCompat_ActionButton_CloseMode = 5680;
        public static final int Widget_AppCompat_ActionButton_Overflow = 5681;
        public static final int Widget_AppCompat_ActionMode = 5682;
        public static final int Widget_AppCompat_ActivityChooserView = 5683;
        public static final int Widget_AppCompat_AutoCompleteTextView = 5684;
        public static final int Widget_AppCompat_Button = 5685;
        public static final int Widget_AppCompat_ButtonBar = 5691;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 5692;
        public static final int Widget_AppCompat_Button_Borderless = 5686;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 5687;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 5688;
        public static final int Widget_AppCompat_Button_Colored = 5689;
        public static final int Widget_AppCompat_Button_Small = 5690;
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 5693;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 5694;
        public static final int Widget_AppCompat_CompoundButton_Switch = 5695;
        public static final int Widget_AppCompat_DrawerArrowToggle = 5696;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 5697;
        public static final int Widget_AppCompat_EditText = 5698;
        public static final int Widget_AppCompat_ImageButton = 5699;
        public static final int Widget_AppCompat_Light_ActionBar = 5700;
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 5701;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 5702;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 5703;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 5704;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 5705;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 5706;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 5707;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 5708;
        public static final int Widget_AppCompat_Light_ActionButton = 5709;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 5710;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 5711;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 5712;
        public static final int Widget_AppCompat_Light_ActivityChooserView = 5713;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 5714;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 5715;
        public static final int Widget_AppCompat_Light_ListPopupWindow = 5716;
        public static final int Widget_AppCompat_Light_ListView_DropDown = 5717;
        public static final int Widget_AppCompat_Light_PopupMenu = 5718;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 5719;
        public static final int Widget_AppCompat_Light_SearchView = 5720;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 5721;
        public static final int Widget_AppCompat_ListMenuView = 5722;
        public static final int Widget_AppCompat_ListPopupWindow = 5723;
        public static final int Widget_AppCompat_ListView = 5724;
        public static final int Widget_AppCompat_ListView_DropDown = 5725;
        public static final int Widget_AppCompat_ListView_Menu = 5726;
        public static final int Widget_AppCompat_PopupMenu = 5727;
        public static final int Widget_AppCompat_PopupMenu_Overflow = 5728;
        public static final int Widget_AppCompat_PopupWindow = 5729;
        public static final int Widget_AppCompat_ProgressBar = 5730;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 5731;
        public static final int Widget_AppCompat_RatingBar = 5732;
        public static final int Widget_AppCompat_RatingBar_Indicator = 5733;
        public static final int Widget_AppCompat_RatingBar_Small = 5734;
        public static final int Widget_AppCompat_SearchView = 5735;
        public static final int Widget_AppCompat_SearchView_ActionBar = 5736;
        public static final int Widget_AppCompat_SeekBar = 5737;
        public static final int Widget_AppCompat_SeekBar_Discrete = 5738;
        public static final int Widget_AppCompat_Spinner = 5739;
        public static final int Widget_AppCompat_Spinner_DropDown = 5740;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 5741;
        public static final int Widget_AppCompat_Spinner_Underlined = 5742;
        public static final int Widget_AppCompat_TextView = 5743;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 5744;
        public static final int Widget_AppCompat_Toolbar = 5745;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 5746;
        public static final int Widget_Compat_NotificationActionContainer = 5747;
        public static final int Widget_Compat_NotificationActionText = 5748;
        /**
         * Widget_Compat_ (5747–5748) and Widget_Design_ (5749–5759) follow in declaration order.
         * Widget_Design_TextInputLayout at 5759 is a different number from the
         * Widget_MaterialComponents_TextInputLayout_ styles at 5853–5860.
         */
        public static final int Widget_Design_AppBarLayout = 5749;
        public static final int Widget_Design_BottomNavigationView = 5750;
        public static final int Widget_Design_BottomSheet_Modal = 5751;
        public static final int Widget_Design_CollapsingToolbar = 5752;
        public static final int Widget_Design_FloatingActionButton = 5753;
        public static final int Widget_Design_NavigationView = 5754;
        public static final int Widget_Design_ScrimInsetsFrameLayout = 5755;
        public static final int Widget_Design_Snackbar = 5756;
        public static final int Widget_Design_TabLayout = 5757;
        public static final int Widget_Design_TextInputEditText = 5758;
        public static final int Widget_Design_TextInputLayout = 5759;
        /**
         * Widget_MaterialComponents_ spans 5760–5863, the top of the style range. Most of it is in
         * declaration order, with the exceptions noted on the lines below.
         */
        public static final int Widget_MaterialComponents_ActionBar_Primary = 5760;
        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 5761;
        public static final int Widget_MaterialComponents_ActionBar_Solid = 5762;
        public static final int Widget_MaterialComponents_ActionBar_Surface = 5763;
        public static final int Widget_MaterialComponents_AppBarLayout_Primary = 5764;
        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 5765;
        public static final int Widget_MaterialComponents_AppBarLayout_Surface = 5766;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 5767;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 5768;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 5769;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 5770;
        public static final int Widget_MaterialComponents_Badge = 5771;
        public static final int Widget_MaterialComponents_BottomAppBar = 5772;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 5773;
        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 5774;
        public static final int Widget_MaterialComponents_BottomNavigationView = 5775;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 5776;
        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 5777;
        public static final int Widget_MaterialComponents_BottomSheet = 5778;
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 5779;
        public static final int Widget_MaterialComponents_Button = 5780;
        public static final int Widget_MaterialComponents_Button_Icon = 5781;
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 5782;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 5783;
        public static final int Widget_MaterialComponents_Button_TextButton = 5784;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 5785;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 5786;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 5787;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 5788;
        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 5789;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 5790;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 5791;
        public static final int Widget_MaterialComponents_CardView = 5792;
        public static final int Widget_MaterialComponents_CheckedTextView = 5793;
        /**
         * Widget_MaterialComponents_ChipGroup is 5798, after the four Chip_ styles at 5794–5797,
         * though it is declared first among them.
         */
        public static final int Widget_MaterialComponents_ChipGroup = 5798;
        public static final int Widget_MaterialComponents_Chip_Action = 5794;
        public static final int Widget_MaterialComponents_Chip_Choice = 5795;
        public static final int Widget_MaterialComponents_Chip_Entry = 5796;
        public static final int Widget_MaterialComponents_Chip_Filter = 5797;
        public static final int Widget_MaterialComponents_CircularProgressIndicator = 5799;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 5800;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 5801;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 5802;
        public static final int Widget_MaterialComponents_CollapsingToolbar = 5803;
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 5804;
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 5805;
        public static final int Widget_MaterialComponents_CompoundButton_Switch = 5806;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 5807;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 5808;
        public static final int Widget_MaterialComponents_FloatingActionButton = 5809;
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 5810;
        public static final int Widget_MaterialComponents_LinearProgressIndicator = 5811;
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 5812;
        public static final int Widget_MaterialComponents_MaterialCalendar = 5813;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 5814;
        /**
         * Widget_MaterialComponents_MaterialCalendar_DayTextView (5818) is declared above the
         * Day_Invalid, Day_Selected and Day_Today lines (5815–5817) but numbered after them.
         * YearNavigationButton at 5834 follows the same pattern against Year_Selected 5832 and
         * Year_Today 5833.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 5818;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 5815;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 5816;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 5817;
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 5819;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 5820;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 5821;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 5822;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 5823;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 5824;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 5825;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 5826;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 5827;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 5828;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 5829;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 5830;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 5831;
        public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 5834;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 5832;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 5833;
        public static final int Widget_MaterialComponents_NavigationView = 5835;
        public static final int Widget_MaterialComponents_PopupMenu = 5836;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 5837;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 5838;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 5839;
        public static final int Widget_MaterialComponents_ProgressIndicator = 5840;
        public static final int Widget_MaterialComponents_ShapeableImageView = 5841;
        public static final int Widget_MaterialComponents_Slider = 5842;
        public static final int Widget_MaterialComponents_Snackbar = 5843;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 5844;
        public static final int Widget_MaterialComponents_Snackbar_TextView = 5845;
        public static final int Widget_MaterialComponents_TabLayout = 5846;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 5847;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 5848;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 5849;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 5850;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 5851;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 5852;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 5853;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 5854;
        /**
         * Among the TextInputLayout styles, FilledBox_Dense_ExposedDropdownMenu (5855) comes
         * before FilledBox_ExposedDropdownMenu (5856), and OutlinedBox repeats this at 5859 and
         * 5860. All eight TextInputLayout styles are numbered 5853–5860 in declaration order.
         */
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 5855;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 5856;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 5857;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 5858;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 5859;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 5860;
        public static final int Widget_MaterialComponents_TextView = 5861;
        public static final int Widget_MaterialComponents_TimePicker = 5862;
        public static final int Widget_MaterialComponents_TimePicker_Button = 5863;
    }

    /**
     * Holds two runs of consecutive values, each in declaration order. The first is 39 to 171,
     * action through checkedIcon; the second is 667 to 958, numericModifiers through
     * yearTodayStyle. anim ends at 38 and bool starts at 959, so the runs join both without a gap.
     */
    public static final class attr {
            /**
             * attr.action at 39 is one more than anim.popup_select_image_show at 38, the last anim
             * field. The blank lines between fields in this first run carry no meaning to the
             * compiler.
             */
            public static final int action = 39;

            public static final int actionBarDivider = 40;

            public static final int actionBarItemBackground = 41;

            public static final int actionBarPopupTheme = 42;

            public static final int actionBarSize = 43;

            public static final int actionBarSplitStyle = 44;

            public static final int actionBarStyle = 45;

            public static final int actionBarTabBarStyle = 46;

            public static final int actionBarTabStyle = 47;

            public static final int actionBarTabTextStyle = 48;

            public static final int actionBarTheme = 49;

            public static final int actionBarWidgetTheme = 50;

            public static final int actionButtonStyle = 51;

            public static final int actionDropDownStyle = 52;

            public static final int actionLayout = 53;

            public static final int actionMenuTextAppearance = 54;

            public static final int actionMenuTextColor = 55;

            public static final int actionModeBackground = 56;

            public static final int actionModeCloseButtonStyle = 57;

            public static final int actionModeCloseDrawable = 58;

            public static final int actionModeCopyDrawable = 59;

            public static final int actionModeCutDrawable = 60;

            public static final int actionModeFindDrawable = 61;

            public static final int actionModePasteDrawable = 62;

            public static final int actionModePopupWindowStyle = 63;

            public static final int actionModeSelectAllDrawable = 64;

            public static final int actionModeShareDrawable = 65;

            public static final int actionModeSplitBackground = 66;

            public static final int actionModeStyle = 67;

            public static final int actionModeWebSearchDrawable = 68;

            public static final int actionOverflowButtonStyle = 69;

            public static final int actionOverflowMenuStyle = 70;

            public static final int actionProviderClass = 71;

            public static final int actionTextColorAlpha = 72;

            public static final int actionViewClass = 73;

            public static final int activityChooserViewStyle = 74;

            public static final int alertDialogButtonGroupStyle = 75;

            public static final int alertDialogCenterButtons = 76;

            public static final int alertDialogStyle = 77;

            public static final int alertDialogTheme = 78;

            public static final int allowStacking = 79;

            /**
             * attr.alpha is 80. The android_alpha members in styleable, such as
             * KeyAttribute_android_alpha 6814 and PropertySet_android_alpha 7188, are separate
             * constants that differ from this one and from each other.
             */
            public static final int alpha = 80;

            public static final int alphabeticModifiers = 81;

            public static final int altSrc = 82;

            public static final int animate_relativeTo = 83;

            public static final int animationMode = 84;

            public static final int appBarLayoutStyle = 85;

            public static final int applyMotionScene = 86;

            public static final int arcMode = 87;

            public static final int argType = 88;

            public static final int arrowHeadLength = 89;

            public static final int arrowShaftLength = 90;

            public static final int attributeName = 91;

            public static final int autoCompleteTextViewStyle = 92;

            public static final int autoSizeMaxTextSize = 93;

            public static final int autoSizeMinTextSize = 94;

            public static final int autoSizePresetSizes = 95;

            public static final int autoSizeStepGranularity = 96;

            public static final int autoSizeTextType = 97;

            public static final int autoTransition = 98;

            /**
             * attr.background (99) and color.background (994) share a simple name. In code that
             * uses both, only the qualified forms R2.attr.background and R2.color.background say
             * which number is meant.
             */
            public static final int background = 99;

            public static final int backgroundColor = 100;

            public static final int backgroundInsetBottom = 101;

            public static final int backgroundInsetEnd = 102;

            public static final int backgroundInsetStart = 103;

            public static final int backgroundInsetTop = 104;

            public static final int backgroundOverlayColorAlpha = 105;

            public static final int backgroundSplit = 106;

            public static final int backgroundStacked = 107;

            /**
             * attr.backgroundTint is 108 and attr.backgroundTintMode 109. The styleable
             * backgroundTintMode members are FloatingActionButton 6740, MaterialButton 6996,
             * SnackbarLayout 7279 and ViewBackgroundHelper 7495, four different values.
             */
            public static final int backgroundTint = 108;

            public static final int backgroundTintMode = 109;

            public static final int badgeGravity = 110;

            public static final int badgeStyle = 111;

            public static final int badgeTextColor = 112;

            public static final int barLength = 113;

            public static final int barrierAllowsGoneWidgets = 114;

            public static final int barrierDirection = 115;

            public static final int barrierMargin = 116;

            /**
             * The eleven behavior_ fields take 117–127 in declaration order, autoHide through
             * skipCollapsed. Only behavior_autoHide, behavior_autoShrink and behavior_overlapTop
             * have styleable namesakes in R2, at 6736 and 6755, at 6737, and at 7210.
             */
            public static final int behavior_autoHide = 117;

            public static final int behavior_autoShrink = 118;

            public static final int behavior_draggable = 119;

            public static final int behavior_expandedOffset = 120;

            public static final int behavior_fitToContents = 121;

            public static final int behavior_halfExpandedRatio = 122;

            public static final int behavior_hideable = 123;

            public static final int behavior_overlapTop = 124;

            public static final int behavior_peekHeight = 125;

            public static final int behavior_saveFlags = 126;

            public static final int behavior_skipCollapsed = 127;

            public static final int borderWidth = 128;

            public static final int borderlessButtonStyle = 129;

            public static final int bottomAppBarStyle = 130;

            public static final int bottomNavigationStyle = 131;

            public static final int bottomSheetDialogTheme = 132;

            public static final int bottomSheetStyle = 133;

            /**
             * attr's box fields, boxBackgroundColor 134 through boxStrokeWidthFocused 144, are
             * eleven consecutive values. They match TextInputLayout_boxBackgroundColor 7361
             * through TextInputLayout_boxStrokeWidthFocused 7371, in the same order, at a fixed
             * difference of 7227. For example, boxBackgroundMode is 135 here and 7362 there.
             */
            public static final int boxBackgroundColor = 134;

            public static final int boxBackgroundMode = 135;

            public static final int boxCollapsedPaddingTop = 136;

            public static final int boxCornerRadiusBottomEnd = 137;

            public static final int boxCornerRadiusBottomStart = 138;

            public static final int boxCornerRadiusTopEnd = 139;

            public static final int boxCornerRadiusTopStart = 140;

            public static final int boxStrokeColor = 141;

            public static final int boxStrokeErrorColor = 142;

            public static final int boxStrokeWidth = 143;

            public static final int boxStrokeWidthFocused = 144;

            public static final int brightness = 145;

            public static final int buttonBarButtonStyle = 146;

            public static final int buttonBarNegativeButtonStyle = 147;

            public static final int buttonBarNeutralButtonStyle = 148;

            public static final int buttonBarPositiveButtonStyle = 149;

            public static final int buttonBarStyle = 150;

            public static final int buttonCompat = 151;

            public static final int buttonGravity = 152;

            public static final int buttonIconDimen = 153;

            public static final int buttonPanelSideLayout = 154;

            public static final int buttonStyle = 155;

            public static final int buttonStyleSmall = 156;

            public static final int buttonTint = 157;

            public static final int buttonTintMode = 158;

            /**
             * The card fields take 159–166, cardBackgroundColor through cardViewStyle. Only
             * cardForegroundColor (162) has a styleable namesake,
             * MaterialCardView_cardForegroundColor at 7034.
             */
            public static final int cardBackgroundColor = 159;

            public static final int cardCornerRadius = 160;

            public static final int cardElevation = 161;

            public static final int cardForegroundColor = 162;

            public static final int cardMaxElevation = 163;

            public static final int cardPreventCornerOverlap = 164;

            public static final int cardUseCompatPadding = 165;

            public static final int cardViewStyle = 166;

            public static final int chainUseRtl = 167;

            public static final int checkboxStyle = 168;

            public static final int checkedButton = 169;

            public static final int checkedChip = 170;

            /**
             * attr.checkedIcon at 171 ends the first run, and the next line holds 667. No field in
             * R2 holds any value from 172 through 666. MaterialCardView_checkedIcon is 7035.
             */
            public static final int checkedIcon = 171;
        /**
         * The second run starts at 667 and takes every value up to 958 exactly once: 292 fields in
         * declaration order. A name's value is therefore 667 plus the number of fields before it
         * in this run. attr.numericModifiers matches MenuItem_numericModifiers 7086 by name, and
         * attr.alphabeticModifiers (81) matches MenuItem_alphabeticModifiers 7082.
         */
        public static final int numericModifiers=667;
        public static final int onCross=668;
        public static final int onHide=669;
        public static final int onNegativeCross=670;
        public static final int onPositiveCross=671;
        public static final int onShow=672;
        public static final int onTouchUp=673;
        public static final int overlapAnchor=674;
        public static final int overlay=675;
        public static final int paddingBottomNoButtons=676;
        public static final int paddingBottomSystemWindowInsets=677;
        public static final int paddingEnd=678;
        public static final int paddingLeftSystemWindowInsets=679;
        public static final int paddingRightSystemWindowInsets=680;
        public static final int paddingStart=681;
        public static final int paddingTopNoTitle=682;
        public static final int panelBackground=683;
        public static final int panelMenuListTheme=684;
        public static final int panelMenuListWidth=685;
        public static final int passwordToggleContentDescription=686;
        public static final int passwordToggleDrawable=687;
        public static final int passwordToggleEnabled=688;
        public static final int passwordToggleTint=689;
        public static final int passwordToggleTintMode=690;
        public static final int pathMotionArc=691;
        /**
         * attr.path_percent (692) and attr.perpendicularPath_percent (697) are five apart because
         * the four percent fields fall between them in name order. KeyPosition_percentHeight 6858
         * and KeyPosition_percentWidth 6859 share member names with attr 693 and 694.
         */
        public static final int path_percent=692;
        public static final int percentHeight=693;
        public static final int percentWidth=694;
        public static final int percentX=695;
        public static final int percentY=696;
        public static final int perpendicularPath_percent=697;
        public static final int pivotAnchor=698;
        public static final int placeholderText=699;
        public static final int placeholderTextAppearance=700;
        public static final int placeholderTextColor=701;
        public static final int placeholder_emptyVisibility=702;
        public static final int popEnterAnim=703;
        public static final int popExitAnim=704;
        public static final int popUpTo=705;
        public static final int popUpToInclusive=706;
        public static final int popupMenuBackground=707;
        public static final int popupMenuStyle=708;
        public static final int popupTheme=709;
        public static final int popupWindowStyle=710;
        public static final int prefixText=711;
        public static final int prefixTextAppearance=712;
        public static final int prefixTextColor=713;
        public static final int preserveIconSpacing=714;
        public static final int pressedTranslationZ=715;
        public static final int progressBarPadding=716;
        public static final int progressBarStyle=717;
        public static final int queryBackground=718;
        public static final int queryHint=719;
        public static final int queryPatterns=720;
        public static final int radioButtonStyle=721;
        public static final int rangeFillColor=722;
        public static final int ratingBarStyle=723;
        public static final int ratingBarStyleIndicator=724;
        public static final int ratingBarStyleSmall=725;
        public static final int recyclerViewStyle=726;
        public static final int region_heightLessThan=727;
        public static final int region_heightMoreThan=728;
        public static final int region_widthLessThan=729;
        public static final int region_widthMoreThan=730;
        public static final int result_color=731;
        public static final int result_point_color=732;
        public static final int reverseLayout=733;
        public static final int rippleColor=734;
        public static final int round=735;
        public static final int roundPercent=736;
        public static final int saturation=737;
        public static final int scrimAnimationDuration=738;
        public static final int scrimBackground=739;
        public static final int scrimVisibleHeightTrigger=740;
        public static final int searchHintIcon=741;
        public static final int searchIcon=742;
        public static final int searchViewStyle=743;
        public static final int seekBarStyle=744;
        public static final int selectableItemBackground=745;
        public static final int selectableItemBackgroundBorderless=746;
        public static final int selectionRequired=747;
        public static final int selectorSize=748;
        public static final int shapeAppearance=749;
        public static final int shapeAppearanceLargeComponent=750;
        public static final int shapeAppearanceMediumComponent=751;
        /**
         * attr.shapeAppearanceOverlay (752) falls between the Medium and Small component fields
         * because the fields are in name order. The styleable shapeAppearanceOverlay members, such
         * as MaterialShape_shapeAppearanceOverlay 7050, are unrelated numbers.
         */
        public static final int shapeAppearanceOverlay=752;
        public static final int shapeAppearanceSmallComponent=753;
        public static final int shortcutMatchRequired=754;
        public static final int showAnimationBehavior=755;
        public static final int showAsAction=756;
        public static final int showDelay=757;
        public static final int showDividers=758;
        public static final int showMotionSpec=759;
        public static final int showPaths=760;
        public static final int showText=761;
        public static final int showTitle=762;
        public static final int shrinkMotionSpec=763;
        public static final int singleChoiceItemLayout=764;
        public static final int singleLine=765;
        public static final int singleSelection=766;
        public static final int sizePercent=767;
        public static final int sliderStyle=768;
        public static final int snackbarButtonStyle=769;
        public static final int snackbarStyle=770;
        public static final int snackbarTextViewStyle=771;
        public static final int spanCount=772;
        public static final int spinBars=773;
        public static final int spinnerDropDownItemStyle=774;
        public static final int spinnerStyle=775;
        public static final int splitTrack=776;
        public static final int srcCompat=777;
        public static final int stackFromEnd=778;
        public static final int staggered=779;
        public static final int startDestination=780;
        public static final int startIconCheckable=781;
        public static final int startIconContentDescription=782;
        public static final int startIconDrawable=783;
        public static final int startIconTint=784;
        public static final int startIconTintMode=785;
        /**
         * attr's state_ fields are six consecutive values, 786–791.
         * PopupWindowBackgroundState_state_above_anchor 7186 and MaterialCardView_state_dragged
         * 7042 are the only styleable fields with these member names.
         */
        public static final int state_above_anchor=786;
        public static final int state_collapsed=787;
        public static final int state_collapsible=788;
        public static final int state_dragged=789;
        public static final int state_liftable=790;
        public static final int state_lifted=791;
        public static final int statusBarBackground=792;
        public static final int statusBarForeground=793;
        public static final int statusBarScrim=794;
        public static final int strokeColor=795;
        public static final int strokeWidth=796;
        public static final int subMenuArrow=797;
        public static final int submitBackground=798;
        public static final int subtitle=799;
        public static final int subtitleTextAppearance=800;
        public static final int subtitleTextColor=801;
        public static final int subtitleTextStyle=802;
        public static final int suffixText=803;
        public static final int suffixTextAppearance=804;
        public static final int suffixTextColor=805;
        public static final int suggestionRowLayout=806;
        public static final int switchMinWidth=807;
        public static final int switchPadding=808;
        public static final int switchStyle=809;
        public static final int switchTextAppearance=810;
        public static final int tabBackground=811;
        public static final int tabContentStart=812;
        public static final int tabGravity=813;
        public static final int tabIconTint=814;
        public static final int tabIconTintMode=815;
        public static final int tabIndicator=816;
        public static final int tabIndicatorAnimationDuration=817;
        public static final int tabIndicatorAnimationMode=818;
        public static final int tabIndicatorColor=819;
        public static final int tabIndicatorFullWidth=820;
        public static final int tabIndicatorGravity=821;
        public static final int tabIndicatorHeight=822;
        public static final int tabInlineLabel=823;
        public static final int tabMaxWidth=824;
        public static final int tabMinWidth=825;
        public static final int tabMode=826;
        public static final int tabPadding=827;
        public static final int tabPaddingBottom=828;
        public static final int tabPaddingEnd=829;
        public static final int tabPaddingStart=830;
        public static final int tabPaddingTop=831;
        public static final int tabRippleColor=832;
        public static final int tabSelectedTextColor=833;
        public static final int tabStyle=834;
        public static final int tabTextAppearance=835;
        public static final int tabTextColor=836;
        public static final int tabUnboundedRipple=837;
        public static final int targetId=838;
        public static final int targetPackage=839;
        public static final int telltales_tailColor=840;
        public static final int telltales_tailScale=841;
        public static final int telltales_velocityMode=842;
        /**
         * attr.textAllCaps is 843, while TextAppearance_textAllCaps is 7355. The textAppearance
         * fields that follow take 844–865 and have no styleable field with the same member name.
         */
        public static final int textAllCaps=843;
        public static final int textAppearanceBody1=844;
        public static final int textAppearanceBody2=845;
        public static final int textAppearanceButton=846;
        public static final int textAppearanceCaption=847;
        public static final int textAppearanceHeadline1=848;
        public static final int textAppearanceHeadline2=849;
        public static final int textAppearanceHeadline3=850;
        public static final int textAppearanceHeadline4=851;
        public static final int textAppearanceHeadline5=852;
        public static final int textAppearanceHeadline6=853;
        public static final int textAppearanceLargePopupMenu=854;
        public static final int textAppearanceLineHeightEnabled=855;
        public static final int textAppearanceListItem=856;
        public static final int textAppearanceListItemSecondary=857;
        public static final int textAppearanceListItemSmall=858;
        public static final int textAppearanceOverline=859;
        public static final int textAppearancePopupMenuHeader=860;
        public static final int textAppearanceSearchResultSubtitle=861;
        public static final int textAppearanceSearchResultTitle=862;
        public static final int textAppearanceSmallPopupMenu=863;
        public static final int textAppearanceSubtitle1=864;
        public static final int textAppearanceSubtitle2=865;
        public static final int textColorAlertDialogListItem=866;
        public static final int textColorSearchUrl=867;
        public static final int textEndPadding=868;
        public static final int textInputLayoutFocusedRectEnabled=869;
        public static final int textInputStyle=870;
        public static final int textLocale=871;
        public static final int textStartPadding=872;
        /**
         * attr.theme (873) has two styleable namesakes, View_theme 7492 and View_android_theme
         * 7488. themeLineHeight at 874 follows it directly because theme sorts before
         * themeLineHeight.
         */
        public static final int theme=873;
        public static final int themeLineHeight=874;
        public static final int thickness=875;
        public static final int thumbColor=876;
        public static final int thumbElevation=877;
        public static final int thumbRadius=878;
        public static final int thumbStrokeColor=879;
        public static final int thumbStrokeWidth=880;
        public static final int thumbTextPadding=881;
        public static final int thumbTint=882;
        public static final int thumbTintMode=883;
        public static final int tickColor=884;
        public static final int tickColorActive=885;
        public static final int tickColorInactive=886;
        public static final int tickMark=887;
        public static final int tickMarkTint=888;
        public static final int tickMarkTintMode=889;
        public static final int tickVisible=890;
        public static final int tint=891;
        public static final int tintMode=892;
        public static final int title=893;
        public static final int titleEnabled=894;
        public static final int titleMargin=895;
        public static final int titleMarginBottom=896;
        public static final int titleMarginEnd=897;
        public static final int titleMarginStart=898;
        public static final int titleMarginTop=899;
        public static final int titleMargins=900;
        public static final int titleTextAppearance=901;
        public static final int titleTextColor=902;
        public static final int titleTextStyle=903;
        public static final int toolbarId=904;
        public static final int toolbarNavigationButtonStyle=905;
        public static final int toolbarStyle=906;
        public static final int tooltipForegroundColor=907;
        public static final int tooltipFrameBackground=908;
        public static final int tooltipStyle=909;
        public static final int tooltipText=910;
        public static final int touchAnchorId=911;
        public static final int touchAnchorSide=912;
        public static final int touchRegionId=913;
        public static final int track=914;
        public static final int trackColor=915;
        public static final int trackColorActive=916;
        public static final int trackColorInactive=917;
        public static final int trackCornerRadius=918;
        public static final int trackHeight=919;
        public static final int trackThickness=920;
        public static final int trackTint=921;
        public static final int trackTintMode=922;
        public static final int transitionDisable=923;
        public static final int transitionEasing=924;
        public static final int transitionFlags=925;
        public static final int transitionPathRotate=926;
        public static final int transitionShapeAppearance=927;
        public static final int triggerId=928;
        public static final int triggerReceiver=929;
        public static final int triggerSlack=930;
        public static final int ttcIndex=931;
        public static final int uri=932;
        public static final int useCompatPadding=933;
        public static final int useMaterialThemeColors=934;
        public static final int values=935;
        public static final int verticalOffset=936;
        public static final int viewInflaterClass=937;
        public static final int visibilityMode=938;
        public static final int voiceIcon=939;
        /**
         * The wave fields take 941–945, waveDecay through waveVariesBy. KeyCycle_ lacks waveDecay
         * and KeyTimeCycle_ lacks waveVariesBy, so the offsets differ by group.
         * KeyCycle_waveOffset 6848 exceeds attr.waveOffset 942 by 5906, while
         * KeyTimeCycle_waveOffset 6881 exceeds it by 5939.
         */
        public static final int warmth=940;
        public static final int waveDecay=941;
        public static final int waveOffset=942;
        public static final int wavePeriod=943;
        public static final int waveShape=944;
        public static final int waveVariesBy=945;
        public static final int windowActionBar=946;
        public static final int windowActionBarOverlay=947;
        public static final int windowActionModeOverlay=948;
        public static final int windowFixedHeightMajor=949;
        public static final int windowFixedHeightMinor=950;
        public static final int windowFixedWidthMajor=951;
        public static final int windowFixedWidthMinor=952;
        public static final int windowMinWidthMajor=953;
        public static final int windowMinWidthMinor=954;
        public static final int windowNoTitle=955;
        /**
         * attr.yearSelectedStyle, yearStyle and yearTodayStyle take 956–958.
         * MaterialCalendar_yearSelectedStyle 7020, yearStyle 7021 and yearTodayStyle 7022 match
         * them in the same order at a difference of 6064.
         */
        public static final int yearSelectedStyle=956;
        public static final int yearStyle=957;
        /**
         * attr.yearTodayStyle at 958 is the highest attr value. bool.abc_action_bar_embed_tabs
         * continues at 959, and color starts at 964.
         */
        public static final int yearTodayStyle=958;
    }

    /**
     * Holds 275 consecutive values, 964 through 1238, one per field in declaration order with a
     * blank line after each. Its lowest value is one above bool.tbrest_test at 963. Its highest,
     * viewfinder_mask, is far below dimen's first value of 2667.
     */
    public static final class color {
        /**
         * Line order and numbering agree throughout this class. Any field's value is 964 plus the
         * number of fields declared before it. abc_tint_switch_track, the 25th field, is 964 + 24
         * = 988.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 964;

        public static final int abc_background_cache_hint_selector_material_light = 965;

        public static final int abc_btn_colored_borderless_text_material = 966;

        public static final int abc_btn_colored_text_material = 967;

        public static final int abc_color_highlight_material = 968;

        public static final int abc_decor_view_status_guard = 969;

        public static final int abc_decor_view_status_guard_light = 970;

        public static final int abc_hint_foreground_material_dark = 971;

        public static final int abc_hint_foreground_material_light = 972;

        public static final int abc_primary_text_disable_only_material_dark = 973;

        public static final int abc_primary_text_disable_only_material_light = 974;

        public static final int abc_primary_text_material_dark = 975;

        public static final int abc_primary_text_material_light = 976;

        public static final int abc_search_url_text = 977;

        public static final int abc_search_url_text_normal = 978;

        public static final int abc_search_url_text_pressed = 979;

        public static final int abc_search_url_text_selected = 980;

        public static final int abc_secondary_text_material_dark = 981;

        public static final int abc_secondary_text_material_light = 982;

        public static final int abc_tint_btn_checkable = 983;

        public static final int abc_tint_default = 984;

        public static final int abc_tint_edittext = 985;

        public static final int abc_tint_seek_thumb = 986;

        public static final int abc_tint_spinner = 987;

        public static final int abc_tint_switch_track = 988;

        /**
         * color.accent (989) and color.colorAccent (1013) are separate fields 24 apart.
         * color.primary (1207) and color.colorPrimary (1014) are likewise distinct, and nothing in
         * R2 links one field of either pair to the other.
         */
        public static final int accent = 989;

        public static final int accent_material_dark = 990;

        public static final int accent_material_light = 991;

        public static final int androidx_core_ripple_material_light = 992;

        public static final int androidx_core_secondary_text_default_material_light = 993;

        public static final int background = 994;

        public static final int background_floating_material_dark = 995;

        public static final int background_floating_material_light = 996;

        public static final int background_material_dark = 997;

        public static final int background_material_light = 998;

        public static final int bright_foreground_disabled_material_dark = 999;

        public static final int bright_foreground_disabled_material_light = 1000;

        public static final int bright_foreground_inverse_material_dark = 1001;

        public static final int bright_foreground_inverse_material_light = 1002;

        public static final int bright_foreground_material_dark = 1003;

        public static final int bright_foreground_material_light = 1004;

        public static final int button_material_dark = 1005;

        public static final int button_material_light = 1006;

        public static final int camera_bg = 1007;

        public static final int cardview_dark_background = 1008;

        public static final int cardview_light_background = 1009;

        public static final int cardview_shadow_end_color = 1010;

        public static final int cardview_shadow_start_color = 1011;

        public static final int checkbox_themeable_attribute_color = 1012;

        public static final int colorAccent = 1013;

        public static final int colorPrimary = 1014;

        public static final int colorPrimaryDark = 1015;

        /**
         * The color_ fields take 1016–1065 in string order of their names, digits before letters.
         * color_999999 at 1039 precedes color_9D9D9D at 1040. color_FFFFFF at 1064 precedes
         * color_FFFFFFFF at 1065 because the shorter name is a prefix of the longer.
         */
        public static final int color_000000 = 1016;

        public static final int color_0000CD = 1017;

        public static final int color_0066FF = 1018;

        public static final int color_007DFB = 1019;

        public static final int color_00C0C9 = 1020;

        public static final int color_1AF1F1F1 = 1021;

        public static final int color_303F9F = 1022;

        public static final int color_318AEE = 1023;

        public static final int color_333333 = 1024;

        public static final int color_3F51B5 = 1025;

        public static final int color_439BF1 = 1026;

        public static final int color_4A000000 = 1027;

        public static final int color_4C000000 = 1028;

        public static final int color_4CFFFFFF = 1029;

        public static final int color_666666 = 1030;

        public static final int color_69C133 = 1031;

        public static final int color_69C134 = 1032;

        public static final int color_797979 = 1033;

        public static final int color_798FF7 = 1034;

        public static final int color_7F000000 = 1035;

        public static final int color_808080 = 1036;

        public static final int color_923922 = 1037;

        public static final int color_943922 = 1038;

        public static final int color_999999 = 1039;

        public static final int color_9D9D9D = 1040;

        public static final int color_B7472A = 1041;

        public static final int color_B9B9B9 = 1042;

        public static final int color_C4C4C4 = 1043;

        public static final int color_CC0000 = 1044;

        public static final int color_CCCCCC = 1045;

        public static final int color_CCFFFFFF = 1046;

        public static final int color_D9D9D9 = 1047;

        public static final int color_DDDDDD = 1048;

        public static final int color_E0E0E0 = 1049;

        public static final int color_E64240 = 1050;

        public static final int color_EBEBEB = 1051;

        public static final int color_F1F1F1 = 1052;

        public static final int color_F2F2F2 = 1053;

        public static final int color_F3F2F7 = 1054;

        public static final int color_F4B02F = 1055;

        public static final int color_F5F5F5 = 1056;

        public static final int color_FCFCFC = 1057;

        public static final int color_FF0000 = 1058;

        public static final int color_FF3A31 = 1059;

        public static final int color_FF3F3E = 1060;

        public static final int color_FF4081 = 1061;

        public static final int color_FF6A70 = 1062;

        public static final int color_FF944A = 1063;

        public static final int color_FFFFFF = 1064;

        public static final int color_FFFFFFFF = 1065;

        public static final int controlNormal = 1066;

        /**
         * color.corner_color 1067 and color.count_down 1068 sit between controlNormal at 1066 and
         * the design_ fields that begin at 1069. The styleable field ViewfinderView_corner_color
         * is 7500, not 1067.
         */
        public static final int corner_color = 1067;

        public static final int count_down = 1068;

        public static final int design_bottom_navigation_shadow_color = 1069;

        public static final int design_box_stroke_color = 1070;

        /**
         * The design_dark_default_color_ fields (1071–1083) precede the plain
         * design_default_color_ set (1084–1096). Each set has thirteen fields with the same member
         * order, so each dark field is its plain counterpart minus 13. For example,
         * design_dark_default_color_surface 1083 pairs with design_default_color_surface 1096.
         */
        public static final int design_dark_default_color_background = 1071;

        public static final int design_dark_default_color_error = 1072;

        public static final int design_dark_default_color_on_background = 1073;

        public static final int design_dark_default_color_on_error = 1074;

        public static final int design_dark_default_color_on_primary = 1075;

        public static final int design_dark_default_color_on_secondary = 1076;

        public static final int design_dark_default_color_on_surface = 1077;

        public static final int design_dark_default_color_primary = 1078;

        public static final int design_dark_default_color_primary_dark = 1079;

        public static final int design_dark_default_color_primary_variant = 1080;

        public static final int design_dark_default_color_secondary = 1081;

        public static final int design_dark_default_color_secondary_variant = 1082;

        public static final int design_dark_default_color_surface = 1083;

        public static final int design_default_color_background = 1084;

        public static final int design_default_color_error = 1085;

        public static final int design_default_color_on_background = 1086;

        public static final int design_default_color_on_error = 1087;

        public static final int design_default_color_on_primary = 1088;

        public static final int design_default_color_on_secondary = 1089;

        public static final int design_default_color_on_surface = 1090;

        public static final int design_default_color_primary = 1091;

        public static final int design_default_color_primary_dark = 1092;

        public static final int design_default_color_primary_variant = 1093;

        public static final int design_default_color_secondary = 1094;

        public static final int design_default_color_secondary_variant = 1095;

        public static final int design_default_color_surface = 1096;

        public static final int design_error = 1097;

        public static final int design_fab_shadow_end_color = 1098;

        public static final int design_fab_shadow_mid_color = 1099;

        public static final int design_fab_shadow_start_color = 1100;

        public static final int design_fab_stroke_end_inner_color = 1101;

        public static final int design_fab_stroke_end_outer_color = 1102;

        public static final int design_fab_stroke_top_inner_color = 1103;

        public static final int design_fab_stroke_top_outer_color = 1104;

        public static final int design_icon_tint = 1105;

        public static final int design_snackbar_background_color = 1106;

        public static final int dialog_bg = 1107;

        public static final int dim_foreground_disabled_material_dark = 1108;

        public static final int dim_foreground_disabled_material_light = 1109;

        public static final int dim_foreground_material_dark = 1110;

        public static final int dim_foreground_material_light = 1111;

        public static final int error_color_material_dark = 1112;

        public static final int error_color_material_light = 1113;

        public static final int foreground_material_dark = 1114;

        public static final int foreground_material_light = 1115;

        public static final int highlighted_text_material_dark = 1116;

        public static final int highlighted_text_material_light = 1117;

        public static final int laser_color = 1118;

        /**
         * The material_ fields run 1119–1152 in name order. material_grey_50 (1127) falls after
         * material_grey_300 (1126) and before material_grey_600 (1128), because names are ordered
         * as strings, not by the numbers in them.
         */
        public static final int material_blue_grey_800 = 1119;

        public static final int material_blue_grey_900 = 1120;

        public static final int material_blue_grey_950 = 1121;

        public static final int material_cursor_color = 1122;

        public static final int material_deep_teal_200 = 1123;

        public static final int material_deep_teal_500 = 1124;

        public static final int material_grey_100 = 1125;

        public static final int material_grey_300 = 1126;

        public static final int material_grey_50 = 1127;

        public static final int material_grey_600 = 1128;

        public static final int material_grey_800 = 1129;

        public static final int material_grey_850 = 1130;

        public static final int material_grey_900 = 1131;

        public static final int material_on_background_disabled = 1132;

        public static final int material_on_background_emphasis_high_type = 1133;

        public static final int material_on_background_emphasis_medium = 1134;

        public static final int material_on_primary_disabled = 1135;

        public static final int material_on_primary_emphasis_high_type = 1136;

        public static final int material_on_primary_emphasis_medium = 1137;

        public static final int material_on_surface_disabled = 1138;

        public static final int material_on_surface_emphasis_high_type = 1139;

        public static final int material_on_surface_emphasis_medium = 1140;

        public static final int material_on_surface_stroke = 1141;

        public static final int material_slider_active_tick_marks_color = 1142;

        public static final int material_slider_active_track_color = 1143;

        public static final int material_slider_halo_color = 1144;

        public static final int material_slider_inactive_tick_marks_color = 1145;

        public static final int material_slider_inactive_track_color = 1146;

        public static final int material_slider_thumb_color = 1147;

        public static final int material_timepicker_button_background = 1148;

        public static final int material_timepicker_button_stroke = 1149;

        public static final int material_timepicker_clock_text_color = 1150;

        public static final int material_timepicker_clockface = 1151;

        public static final int material_timepicker_modebutton_tint = 1152;

        /**
         * The mtrl_ fields take 1153–1203 in declaration order, 51 fields from
         * mtrl_bottom_nav_colored_item_tint to mtrl_textinput_hovered_box_stroke_color.
         */
        public static final int mtrl_bottom_nav_colored_item_tint = 1153;

        public static final int mtrl_bottom_nav_colored_ripple_color = 1154;

        public static final int mtrl_bottom_nav_item_tint = 1155;

        public static final int mtrl_bottom_nav_ripple_color = 1156;

        public static final int mtrl_btn_bg_color_selector = 1157;

        public static final int mtrl_btn_ripple_color = 1158;

        public static final int mtrl_btn_stroke_color_selector = 1159;

        public static final int mtrl_btn_text_btn_bg_color_selector = 1160;

        public static final int mtrl_btn_text_btn_ripple_color = 1161;

        public static final int mtrl_btn_text_color_disabled = 1162;

        public static final int mtrl_btn_text_color_selector = 1163;

        public static final int mtrl_btn_transparent_bg_color = 1164;

        public static final int mtrl_calendar_item_stroke_color = 1165;

        public static final int mtrl_calendar_selected_range = 1166;

        public static final int mtrl_card_view_foreground = 1167;

        public static final int mtrl_card_view_ripple = 1168;

        public static final int mtrl_chip_background_color = 1169;

        public static final int mtrl_chip_close_icon_tint = 1170;

        public static final int mtrl_chip_surface_color = 1171;

        public static final int mtrl_chip_text_color = 1172;

        public static final int mtrl_choice_chip_background_color = 1173;

        public static final int mtrl_choice_chip_ripple_color = 1174;

        public static final int mtrl_choice_chip_text_color = 1175;

        public static final int mtrl_error = 1176;

        public static final int mtrl_fab_bg_color_selector = 1177;

        public static final int mtrl_fab_icon_text_color_selector = 1178;

        public static final int mtrl_fab_ripple_color = 1179;

        public static final int mtrl_filled_background_color = 1180;

        public static final int mtrl_filled_icon_tint = 1181;

        public static final int mtrl_filled_stroke_color = 1182;

        public static final int mtrl_indicator_text_color = 1183;

        public static final int mtrl_navigation_item_background_color = 1184;

        public static final int mtrl_navigation_item_icon_tint = 1185;

        public static final int mtrl_navigation_item_text_color = 1186;

        public static final int mtrl_on_primary_text_btn_text_color_selector = 1187;

        public static final int mtrl_on_surface_ripple_color = 1188;

        public static final int mtrl_outlined_icon_tint = 1189;

        public static final int mtrl_outlined_stroke_color = 1190;

        public static final int mtrl_popupmenu_overlay_color = 1191;

        public static final int mtrl_scrim_color = 1192;

        public static final int mtrl_tabs_colored_ripple_color = 1193;

        public static final int mtrl_tabs_icon_color_selector = 1194;

        public static final int mtrl_tabs_icon_color_selector_colored = 1195;

        public static final int mtrl_tabs_legacy_text_color_selector = 1196;

        public static final int mtrl_tabs_ripple_color = 1197;

        public static final int mtrl_text_btn_text_color_selector = 1198;

        public static final int mtrl_textinput_default_box_stroke_color = 1199;

        public static final int mtrl_textinput_disabled_color = 1200;

        public static final int mtrl_textinput_filled_box_default_background_color = 1201;

        public static final int mtrl_textinput_focused_box_stroke_color = 1202;

        public static final int mtrl_textinput_hovered_box_stroke_color = 1203;

        public static final int notification_action_color_filter = 1204;

        public static final int notification_icon_bg_color = 1205;

        public static final int notification_material_background_media_default_color = 1206;

        public static final int primary = 1207;

        public static final int primaryDark = 1208;

        public static final int primary_dark_material_dark = 1209;

        public static final int primary_dark_material_light = 1210;

        public static final int primary_material_dark = 1211;

        public static final int primary_material_light = 1212;

        public static final int primary_text_default_material_dark = 1213;

        public static final int primary_text_default_material_light = 1214;

        public static final int primary_text_disabled_material_dark = 1215;

        public static final int primary_text_disabled_material_light = 1216;

        public static final int radiobutton_themeable_attribute_color = 1217;

        public static final int red = 1218;

        /**
         * color.result_point_color 1219 and color.result_view 1220 differ from attr.result_color
         * 731 and attr.result_point_color 732. The color class has no result_color field, so
         * attr.result_color's only namesake is ViewfinderView_result_color at 7507.
         */
        public static final int result_point_color = 1219;

        public static final int result_view = 1220;

        public static final int ripple_material_dark = 1221;

        public static final int ripple_material_light = 1222;

        public static final int secondary_text_default_material_dark = 1223;

        public static final int secondary_text_default_material_light = 1224;

        public static final int secondary_text_disabled_material_dark = 1225;

        public static final int secondary_text_disabled_material_light = 1226;

        public static final int switch_thumb_disabled_material_dark = 1227;

        public static final int switch_thumb_disabled_material_light = 1228;

        public static final int switch_thumb_material_dark = 1229;

        public static final int switch_thumb_material_light = 1230;

        public static final int switch_thumb_normal_material_dark = 1231;

        public static final int switch_thumb_normal_material_light = 1232;

        /**
         * color.test_mtrl_calendar_day 1233 and test_mtrl_calendar_day_selected 1234 are ordinary
         * constants in the same sequence as their neighbours.
         * dimen.test_mtrl_calendar_day_cornerSize lives in another class with another number.
         */
        public static final int test_mtrl_calendar_day = 1233;

        public static final int test_mtrl_calendar_day_selected = 1234;

        public static final int tooltip_background_dark = 1235;

        public static final int tooltip_background_light = 1236;

        public static final int viewfinder_frame = 1237;

        /**
         * color.viewfinder_mask at 1238 closes the color class, and viewfinder_frame is 1237. Both
         * are distinct from ViewfinderView_frame_color 7501 and ViewfinderView_mask_color 7506.
         */
        public static final int viewfinder_mask = 1238;
    }

    /**
     * Holds five consecutive values, 959–963, in declaration order. They fall between attr's last
     * value of 958 and color's first of 964. attr's second run, bool and color together use every
     * number from 667 to 1238 exactly once.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 959;

        public static final int abc_allow_stacked_button_bar = 960;

        public static final int abc_config_actionMenuItemAllCaps = 961;

        public static final int mtrl_btn_textappearance_all_caps = 962;

        /**
         * bool.tbrest_test takes 963, the last bool value. It and mtrl_btn_textappearance_all_caps
         * at 962 are the two bool fields without the abc_ prefix.
         */
        public static final int tbrest_test = 963;
    }

    /**
     * Holds 33 consecutive values, 2667 through 2699, in declaration order. Its range stands apart
     * from the other classes: the nearest values in R2 are color's 1238 below and style's 5145
     * above.
     */
    public static final class dimen {
        /**
         * The sp_ fields are numbered in string order of their names. sp_49 at 2675 is followed by
         * sp_5 at 2676 and then sp_50 at 2677. A name's digits say nothing about its place, and
         * sp_9, the last of them, is 2686.
         */
        public static final int sp_41 = 2667;

        public static final int sp_42 = 2668;

        public static final int sp_43 = 2669;

        public static final int sp_44 = 2670;

        public static final int sp_45 = 2671;

        public static final int sp_46 = 2672;

        public static final int sp_47 = 2673;

        public static final int sp_48 = 2674;

        public static final int sp_49 = 2675;

        public static final int sp_5 = 2676;

        public static final int sp_50 = 2677;

        public static final int sp_51 = 2678;

        public static final int sp_52 = 2679;

        public static final int sp_53 = 2680;

        public static final int sp_54 = 2681;

        public static final int sp_55 = 2682;

        public static final int sp_6 = 2683;

        public static final int sp_7 = 2684;

        public static final int sp_8 = 2685;

        public static final int sp_9 = 2686;

        /**
         * subtitle_corner_radius through subtitle_shadow_radius take 2687–2690. attr.subtitle
         * (799) and Toolbar_subtitle (7442) share only the prefix of these names.
         */
        public static final int subtitle_corner_radius = 2687;

        public static final int subtitle_outline_width = 2688;

        public static final int subtitle_shadow_offset = 2689;

        public static final int subtitle_shadow_radius = 2690;

        /**
         * dimen.test_mtrl_calendar_day_cornerSize is 2691, a separate number from
         * color.test_mtrl_calendar_day at 1233. The two share a name stem but live in different
         * nested classes.
         */
        public static final int test_mtrl_calendar_day_cornerSize = 2691;

        /**
         * The eight tooltip_ dimen fields run 2692–2699 in declaration order.
         * attr.tooltipForegroundColor 907 through attr.tooltipText 910, and
         * color.tooltip_background_dark 1235, use other numbers.
         */
        public static final int tooltip_corner_radius = 2692;

        public static final int tooltip_horizontal_padding = 2693;

        public static final int tooltip_margin = 2694;

        public static final int tooltip_precise_anchor_extra_offset = 2695;

        public static final int tooltip_precise_anchor_threshold = 2696;

        public static final int tooltip_vertical_padding = 2697;

        public static final int tooltip_y_offset_non_touch = 2698;

        /**
         * dimen.tooltip_y_offset_touch at 2699 is the highest dimen value.
         * tooltip_y_offset_non_touch sorts before it, so it holds 2698.
         */
        public static final int tooltip_y_offset_touch = 2699;
    }

    /**
     * Holds the lowest values in R2, 1 through 38, one per field in declaration order with no
     * blank lines. No field anywhere in R2 holds 0.
     */
    public static final class anim {
        /**
         * abc_fade_in is 1, and the abc_ anim fields continue through abc_tooltip_exit at 12. They
         * are distinct from the color abc_ fields at 964–988, even though both sets share the abc_
         * prefix.
         */
        public static final int abc_fade_in=1;
        public static final int abc_fade_out=2;
        public static final int abc_grow_fade_in_from_bottom=3;
        public static final int abc_popup_enter=4;
        public static final int abc_popup_exit=5;
        public static final int abc_shrink_fade_out_from_bottom=6;
        public static final int abc_slide_in_bottom=7;
        public static final int abc_slide_in_top=8;
        public static final int abc_slide_out_bottom=9;
        public static final int abc_slide_out_top=10;
        public static final int abc_tooltip_enter=11;
        public static final int abc_tooltip_exit=12;
        /**
         * The twelve btn_ fields take 13–24: six btn_checkbox_ names at 13–18, then six btn_radio_
         * names at 19–24. Each set is in string order of the rest of the name, so to_off comes
         * before to_on.
         */
        public static final int btn_checkbox_to_checked_box_inner_merged_animation=13;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation=14;
        public static final int btn_checkbox_to_checked_icon_null_animation=15;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=16;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation=17;
        public static final int btn_checkbox_to_unchecked_icon_null_animation=18;
        public static final int btn_radio_to_off_mtrl_dot_group_animation=19;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation=20;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=21;
        public static final int btn_radio_to_on_mtrl_dot_group_animation=22;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation=23;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=24;
        /**
         * design_bottom_sheet_slide_in and slide_out (25–26) and design_snackbar_in and out
         * (27–28) differ from mtrl_bottom_sheet_slide_in and out at 30–31, even though the names
         * after the prefix match. fragment_fast_out_extra_slow_in sits between them at 29.
         */
        public static final int design_bottom_sheet_slide_in=25;
        public static final int design_bottom_sheet_slide_out=26;
        public static final int design_snackbar_in=27;
        public static final int design_snackbar_out=28;
        public static final int fragment_fast_out_extra_slow_in=29;
        public static final int mtrl_bottom_sheet_slide_in=30;
        public static final int mtrl_bottom_sheet_slide_out=31;
        public static final int mtrl_card_lowers_interpolator=32;
        /**
         * nav_default_enter_anim, exit, pop_enter and pop_exit take 33–36. They share no values
         * with NavAction_enterAnim 7125, NavAction_exitAnim 7126, NavAction_popEnterAnim 7128 or
         * NavAction_popExitAnim 7129.
         */
        public static final int nav_default_enter_anim=33;
        public static final int nav_default_exit_anim=34;
        public static final int nav_default_pop_enter_anim=35;
        public static final int nav_default_pop_exit_anim=36;
        public static final int popup_select_image_hide=37;
        /**
         * popup_select_image_show at 38 is the highest anim value and ends the class.
         * popup_select_image_hide at 37 precedes it because hide sorts before show, and
         * attr.action continues the count at 39.
         */
        public static final int popup_select_image_show=38;
    }
}
