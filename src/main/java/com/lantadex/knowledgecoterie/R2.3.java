package com.lantadex.knowledgecoterie;

/**
 * Every field here is a static final int set from a literal, so Java treats it as a compile-time
 * constant. Classes that read one copy its value into their own bytecode. Changing a number here
 * has no effect on an already compiled caller until that caller is recompiled too.
 */
public final class R2 {
  /**
   * The values in this class form one unbroken run from 7357 to 7508, which is 152 values for 152
   * fields, with no gaps and no repeats. It does not overlap the 5145 to 5377 span used by the
   * style class below.
   */
  public static final class styleable {
    /**
     * This is the lowest value in the class. The run then continues without a break through
     * ViewfinderView_result_point_color at 7508 (7508 - 7357 + 1 = 152).
     */
    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 7357;

    public static final int TextInputLayout_android_enabled = 7358;
    /**
     * The values here do not follow the declaration order. The hint field holds 7360 and the
     * textColorHint field below holds 7359, so these two are swapped relative to their positions.
     * Do not assume that a neighbouring line holds the next number.
     */
    public static final int TextInputLayout_android_hint = 7360;
    public static final int TextInputLayout_android_textColorHint = 7359;
    /**
     * From here on, the TextInputLayout fields without the android_ prefix rise by one per line in
     * name order, from 7361 to 7420.
     */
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
    public static final int ThemeEnforcement_android_textAppearance = 7421;
    public static final int ThemeEnforcement_enforceMaterialTheme = 7422;
    public static final int ThemeEnforcement_enforceTextAppearance = 7423;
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
     * The android_ fields of Tooltip are numbered in the order they are declared (textAppearance
     * 7454, padding 7455, layout_margin 7456, and so on). They are not in alphabetical order, so a
     * sort by name would separate the values from their order.
     */
    public static final int Tooltip_android_textAppearance = 7454;
    public static final int Tooltip_android_padding = 7455;
    public static final int Tooltip_android_layout_margin = 7456;
    public static final int Tooltip_android_minWidth = 7457;
    public static final int Tooltip_android_minHeight = 7458;
    public static final int Tooltip_android_text = 7459;
    public static final int Tooltip_backgroundTint = 7460;
    /**
     * Transform follows the same rule as Tooltip. Its android_ fields run 7461 to 7471 in
     * declaration order, which is not alphabetical, for example translationZ comes after
     * rotationY.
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
    public static final int Variant_constraints = 7483;
    public static final int Variant_region_heightLessThan = 7484;
    public static final int Variant_region_heightMoreThan = 7485;
    public static final int Variant_region_widthLessThan = 7486;
    public static final int Variant_region_widthMoreThan = 7487;
    /**
     * View_android_theme (7488) comes before View_android_focusable (7489), again by declaration
     * order rather than by name. The unprefixed View fields then continue alphabetically.
     */
    public static final int View_android_theme = 7488;
    public static final int View_android_focusable = 7489;
    public static final int View_paddingEnd = 7490;
    public static final int View_paddingStart = 7491;
    public static final int View_theme = 7492;
    public static final int ViewBackgroundHelper_android_background = 7493;
    public static final int ViewBackgroundHelper_backgroundTint = 7494;
    public static final int ViewBackgroundHelper_backgroundTintMode = 7495;
    public static final int ViewPager2_android_orientation = 7496;
    /**
     * The three ViewStubCompat values (7497 to 7499) follow the order id, layout, inflatedId, not
     * the alphabetical one.
     */
    public static final int ViewStubCompat_android_id = 7497;
    public static final int ViewStubCompat_android_layout = 7498;
    public static final int ViewStubCompat_android_inflatedId = 7499;
    /**
     * The ViewfinderView fields close the run. result_point_color at 7508 is the highest value in
     * this class.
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
   * The lines here are sorted by plain character order, where an uppercase letter ranks before an
   * underscore. The values follow a different order in which the underscore ranks first. As a
   * result, several neighbouring pairs below hold numbers that go down rather than up.
   */
  public static final class style {
    /**
     * This is the lowest value in this class. Apart from BaseDialog, every field here falls in the
     * unbroken run from 5145 to 5307: 163 values for the other 163 fields.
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
     * BaseDialog holds 5377, the only value in this class outside the 5145 to 5307 run. Its line
     * position follows the name sort ("BaseD" ranks before "Base_"), but its number does not.
     */
    public static final int BaseDialog = 5377;
    public static final int Base_AlertDialog_AppCompat = 5159;
    public static final int Base_AlertDialog_AppCompat_Light = 5160;
    public static final int Base_Animation_AppCompat_Dialog = 5161;
    public static final int Base_Animation_AppCompat_DropDownUp = 5162;
    public static final int Base_Animation_AppCompat_Tooltip = 5163;
    public static final int Base_CardView = 5164;
    /**
     * This field (5166) is listed above Base_DialogWindowTitle_AppCompat (5165) because "TitleB"
     * sorts before "Title_" by character code. In the numbering, the underscore form comes first.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat = 5166;
    public static final int Base_DialogWindowTitle_AppCompat = 5165;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 5167;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 5168;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 5169;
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
     * The Base_ThemeOverlay group (5255 to 5266) is listed before the Base_Theme_ group (5222 to
     * 5254), yet its values are higher. "ThemeO" sorts before "Theme_" by character, while the
     * numbering puts "Theme_" first.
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
    public static final int Base_Theme_AppCompat = 5222;
    public static final int Base_Theme_AppCompat_CompactMenu = 5223;
    public static final int Base_Theme_AppCompat_Dialog = 5224;
    /**
     * DialogWhenLarge holds 5228 but is listed before Dialog_Alert (5225). Dialog_FixedSize (5226)
     * and Dialog_MinWidth (5227) fill the gap, so the four values are out of line order here.
     */
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 5228;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 5225;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 5226;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 5227;
    public static final int Base_Theme_AppCompat_Light = 5229;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 5230;
    public static final int Base_Theme_AppCompat_Light_Dialog = 5231;
    /**
     * This is the same inversion as above, inside the Light group: DialogWhenLarge holds 5235, and
     * the three Dialog_ fields below take 5232 to 5234.
     */
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 5235;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 5232;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 5233;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 5234;
    public static final int Base_Theme_MaterialComponents = 5236;
    public static final int Base_Theme_MaterialComponents_Bridge = 5237;
    public static final int Base_Theme_MaterialComponents_CompactMenu = 5238;
    public static final int Base_Theme_MaterialComponents_Dialog = 5239;
    /**
     * The MaterialComponents groups repeat the pattern. DialogWhenLarge holds 5244, and the four
     * Dialog_ fields under it take 5240 to 5243.
     */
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
    /**
     * The V14 overlay fields (5276 to 5278) are listed before the V14 theme fields (5267 to 5275),
     * for the same ThemeOverlay versus Theme_ ordering reason.
     */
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
    /**
     * Base_V21_ThemeOverlay_AppCompat_Dialog holds 5287, which is the value after the V21 theme
     * fields listed below it (5279 to 5286).
     */
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 5287;
    public static final int Base_V21_Theme_AppCompat = 5279;
    public static final int Base_V21_Theme_AppCompat_Dialog = 5280;
    public static final int Base_V21_Theme_AppCompat_Light = 5281;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 5282;
    public static final int Base_V21_Theme_MaterialComponents = 5283;
    public static final int Base_V21_Theme_MaterialComponents_Dialog = 5284;
    public static final int Base_V21_Theme_MaterialComponents_Light = 5285;
    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 5286;
    public static final int Base_V22_Theme_AppCompat = 5288;
    public static final int Base_V22_Theme_AppCompat_Light = 5289;
    public static final int Base_V23_Theme_AppCompat = 5290;
    public static final int Base_V23_Theme_AppCompat_Light = 5291;
    public static final int Base_V26_Theme_AppCompat = 5292;
    public static final int Base_V26_Theme_AppCompat_Light = 5293;
    public static final int Base_V26_Widget_AppCompat_Toolbar = 5294;
    public static final int Base_V28_Theme_AppCompat = 5295;
    public static final int Base_V28_Theme_AppCompat_Light = 5296;
    /**
     * Base_V7_ThemeOverlay_AppCompat_Dialog holds 5301, placed after the V7 theme fields below it
     * (5297 to 5300). The V7 Widget fields then continue at 5302.
     */
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 5301;
    public static final int Base_V7_Theme_AppCompat = 5297;
    public static final int Base_V7_Theme_AppCompat_Dialog = 5298;
    public static final int Base_V7_Theme_AppCompat_Light = 5299;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 5300;
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 5302;
    public static final int Base_V7_Widget_AppCompat_EditText = 5303;
    public static final int Base_V7_Widget_AppCompat_Toolbar = 5304;
    public static final int Base_Widget_AppCompat_ActionBar = 5305;
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 5306;
    /**
     * This is the highest value in the 5145 to 5307 run of this class. Only BaseDialog's 5377 is
     * larger.
     */
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 5307;
  }
}
