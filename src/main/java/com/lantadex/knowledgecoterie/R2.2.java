package com.lantadex.knowledgecoterie;

/**
 * The class is final so nothing can subclass it and add or shadow members. It only serves as an
 * enclosing namespace for the nested constant holder.
 */
public final class R2 {

    /**
     * Every field here is a static final int with a literal initializer, which makes it a
     * compile-time constant. javac therefore copies the number into each class that reads it, so
     * changing a value here has no effect on callers until they are recompiled too. The same
     * property lets these names be used as switch case labels and annotation arguments, which an
     * ordinary field could not. Two constants with the same value in one switch would not compile.
     */
    public final static class styleable {

        public static final int MaterialAlertDialog_backgroundInsetEnd = 6980;
        public static final int MaterialAlertDialog_backgroundInsetStart = 6981;
        public static final int MaterialAlertDialog_backgroundInsetTop = 6982;
        public static final int MaterialAutoCompleteTextView_android_inputType = 6988;
        /**
         * The names are sorted character by character, but the values follow a different group
         * order, so reading down does not give ascending numbers. MaterialButtonToggleGroup sorts
         * before MaterialButton_ because 'T' comes before '_' in character order. Its values 7010
         * to 7012 still come after MaterialButton's run of 6989 to 7009.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 7010;
        public static final int MaterialButtonToggleGroup_selectionRequired = 7011;
        public static final int MaterialButtonToggleGroup_singleSelection = 7012;
        /**
         * Within a group, the android_ names take the lowest numbers of the run: background is
         * 6989, the four insets are 6990 to 6993 and checkable is 6994. The group's own names
         * follow, from backgroundTint at 6995 to strokeWidth at 7009. That is 21 values for 21
         * names, with no number skipped.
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
         * MaterialCalendarItem sorts before MaterialCalendar_ for the same reason but is numbered
         * after it. MaterialCalendar holds 7013 to 7022, and MaterialCalendarItem continues at
         * 7023 to 7032.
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
        public static final int MaterialCheckBox_buttonTint = 7045;
        public static final int MaterialCheckBox_useMaterialThemeColors = 7046;
        public static final int MaterialRadioButton_buttonTint = 7047;
        public static final int MaterialRadioButton_useMaterialThemeColors = 7048;
        public static final int MaterialShape_shapeAppearance = 7049;
        public static final int MaterialShape_shapeAppearanceOverlay = 7050;
        public static final int MaterialTextAppearance_android_letterSpacing = 7051;
        public static final int MaterialTextAppearance_android_lineHeight = 7052;
        public static final int MaterialTextAppearance_lineHeight = 7053;
        /**
         * Here two android_ names are numbered against their sorted order: android_textAppearance
         * is 7054 and android_lineHeight is 7055. Name order gives no guide to value order, even
         * inside one group.
         */
        public static final int MaterialTextView_android_lineHeight = 7055;
        public static final int MaterialTextView_android_textAppearance = 7054;
        public static final int MaterialTextView_lineHeight = 7056;
        public static final int MaterialTimePicker_clockIcon = 7057;
        public static final int MaterialTimePicker_keyboardIcon = 7058;
        public static final int MaterialToolbar_navigationIconTint = 7059;
        /**
         * The MenuGroup android_ names are not numbered alphabetically either. enabled takes the
         * first value, 7060, and checkableBehavior takes the last, 7065.
         */
        public static final int MenuGroup_android_checkableBehavior = 7065;
        public static final int MenuGroup_android_enabled = 7060;
        public static final int MenuGroup_android_id = 7061;
        public static final int MenuGroup_android_menuCategory = 7063;
        public static final int MenuGroup_android_orderInCategory = 7064;
        public static final int MenuGroup_android_visible = 7062;
        /**
         * MenuItem's run starts at android_icon 7066 and ends at tooltipText 7088. That is 23
         * consecutive values for its 23 names. The android_ names hold 7066 to 7078, and the
         * group's own names start at actionLayout 7079.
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
        public static final int MenuView_android_headerBackground = 7093;
        public static final int MenuView_android_horizontalDivider = 7091;
        public static final int MenuView_android_itemBackground = 7094;
        public static final int MenuView_android_itemIconDisabledAlpha = 7095;
        public static final int MenuView_android_itemTextAppearance = 7090;
        public static final int MenuView_android_verticalDivider = 7092;
        public static final int MenuView_android_windowAnimationStyle = 7089;
        public static final int MenuView_preserveIconSpacing = 7096;
        public static final int MenuView_subMenuArrow = 7097;
        public static final int MockView_mock_diagonalsColor = 7098;
        public static final int MockView_mock_label = 7099;
        public static final int MockView_mock_labelBackgroundColor = 7100;
        public static final int MockView_mock_labelColor = 7101;
        public static final int MockView_mock_showDiagonals = 7102;
        public static final int MockView_mock_showLabel = 7103;
        public static final int MotionHelper_onHide = 7110;
        public static final int MotionHelper_onShow = 7111;
        public static final int MotionLayout_applyMotionScene = 7112;
        public static final int MotionLayout_currentState = 7113;
        public static final int MotionLayout_layoutDescription = 7114;
        public static final int MotionLayout_motionDebug = 7115;
        public static final int MotionLayout_motionProgress = 7116;
        public static final int MotionLayout_showPaths = 7117;
        public static final int MotionScene_defaultDuration = 7118;
        public static final int MotionScene_layoutDuringTransition = 7119;
        public static final int MotionTelltales_telltales_tailColor = 7120;
        public static final int MotionTelltales_telltales_tailScale = 7121;
        public static final int MotionTelltales_telltales_velocityMode = 7122;
        /**
         * Motion_ sorts after MotionTelltales_ because '_' follows the letters, yet its run of
         * 7104 to 7109 comes before MotionHelper at 7110.
         */
        public static final int Motion_animate_relativeTo = 7104;
        public static final int Motion_drawPath = 7105;
        public static final int Motion_motionPathRotate = 7106;
        public static final int Motion_motionStagger = 7107;
        public static final int Motion_pathMotionArc = 7108;
        public static final int Motion_transitionEasing = 7109;
        public static final int NavAction_android_id = 7123;
        public static final int NavAction_destination = 7124;
        public static final int NavAction_enterAnim = 7125;
        public static final int NavAction_exitAnim = 7126;
        public static final int NavAction_launchSingleTop = 7127;
        public static final int NavAction_popEnterAnim = 7128;
        public static final int NavAction_popExitAnim = 7129;
        public static final int NavAction_popUpTo = 7130;
        public static final int NavAction_popUpToInclusive = 7131;
        public static final int NavArgument_android_defaultValue = 7133;
        public static final int NavArgument_android_name = 7132;
        public static final int NavArgument_argType = 7134;
        public static final int NavArgument_nullable = 7135;
        public static final int NavDeepLink_action = 7137;
        public static final int NavDeepLink_android_autoVerify = 7136;
        public static final int NavDeepLink_mimeType = 7138;
        public static final int NavDeepLink_uri = 7139;
        public static final int NavGraphNavigator_startDestination = 7140;
        /**
         * NavHostFragment is listed ahead of NavHost but numbered one above it: 7142 against 7141.
         */
        public static final int NavHostFragment_defaultNavHost = 7142;
        public static final int NavHost_navGraph = 7141;
        public static final int NavInclude_graph = 7143;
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
        public static final int Navigator_android_id = 7168;
        public static final int Navigator_android_label = 7167;
        public static final int OnClick_clickAction = 7169;
        public static final int OnClick_targetId = 7170;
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
         * This name sorts before the PopupWindow_ names but numbers after them. PopupWindow holds
         * 7183 to 7185, and this one takes 7186.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 7186;
        public static final int PopupWindow_android_popupAnimationStyle = 7184;
        public static final int PopupWindow_android_popupBackground = 7183;
        public static final int PopupWindow_overlapAnchor = 7185;
        public static final int PropertySet_android_alpha = 7188;
        public static final int PropertySet_android_visibility = 7187;
        public static final int PropertySet_layout_constraintTag = 7189;
        public static final int PropertySet_motionProgress = 7190;
        public static final int PropertySet_visibilityMode = 7191;
        public static final int RadialViewGroup_materialCircleRadius = 7192;
        public static final int RangeSlider_minSeparation = 7193;
        public static final int RangeSlider_values = 7194;
        public static final int RecycleListView_paddingBottomNoButtons = 7195;
        public static final int RecycleListView_paddingTopNoTitle = 7196;
        public static final int RecyclerView_android_clipToPadding = 7198;
        public static final int RecyclerView_android_descendantFocusability = 7199;
        /**
         * orientation is listed after the other two android_ names but holds the lowest
         * RecyclerView value, 7197. clipToPadding and descendantFocusability follow at 7198 and
         * 7199.
         */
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
        public static final int ScrimInsetsFrameLayout_insetForeground = 7209;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 7210;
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
         * SnackbarLayout sorts ahead of Snackbar_ but numbers after it. Snackbar holds 7271 to
         * 7273, and SnackbarLayout runs from 7274 to 7281, starting with its android_maxWidth.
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
        public static final int Spinner_android_dropDownWidth = 7285;
        public static final int Spinner_android_entries = 7282;
        public static final int Spinner_android_popupBackground = 7283;
        public static final int Spinner_android_prompt = 7284;
        public static final int Spinner_popupTheme = 7286;
        /**
         * The State groups interleave by number. State holds 7287 and 7288, StateListDrawable
         * holds 7289 to 7294, StateListDrawableItem holds 7295, and StateSet holds 7296. In the
         * listing, StateSet comes last only because 'S' follows 'L' and '_'.
         */
        public static final int StateListDrawableItem_android_drawable = 7295;
        public static final int StateListDrawable_android_constantSize = 7292;
        public static final int StateListDrawable_android_dither = 7289;
        public static final int StateListDrawable_android_enterFadeDuration = 7293;
        public static final int StateListDrawable_android_exitFadeDuration = 7294;
        public static final int StateListDrawable_android_variablePadding = 7291;
        public static final int StateListDrawable_android_visible = 7290;
        public static final int StateSet_defaultState = 7296;
        /**
         * State_ sorts last among the State names here yet holds the lowest numbers of the four
         * groups.
         */
        public static final int State_android_id = 7287;
        public static final int State_constraints = 7288;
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
         * TextAppearance runs from 7341 to 7356, 16 values for 16 names. Its first number belongs
         * to android_textSize, not to the first name listed. The three non-android names take the
         * top three values, 7353 to 7356 after textFontWeight at 7352.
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
        /**
         * The 12 android_ names in this group hold 7341 to 7352 in an order unrelated to their
         * spelling: textSize, then typeface, then textStyle, then the three colours.
         */
        public static final int TextAppearance_android_textSize = 7341;
        public static final int TextAppearance_android_textStyle = 7343;
        public static final int TextAppearance_android_typeface = 7342;
        public static final int TextAppearance_fontFamily = 7353;
        public static final int TextAppearance_fontVariationSettings = 7354;
        public static final int TextAppearance_textAllCaps = 7355;
        public static final int TextAppearance_textLocale = 7356;
    }

}
