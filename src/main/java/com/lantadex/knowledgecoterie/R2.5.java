package com.lantadex.knowledgecoterie;

/**
 * Every field here is a static final int set to a literal, so each one is a compile-time constant.
 * Java copies such a value into any class that uses it when that class is compiled. If a number
 * changes, every user has to be recompiled or it keeps the old value. Being constant expressions,
 * the fields can also serve as annotation attribute values and switch case labels, which plain
 * runtime fields cannot.
 */
public final class R2 {

    /**
     * Attribute ids run without a gap from 39 (action) to 171 (checkedIcon), one per field in name
     * order. The shown ranges of the nested classes never overlap: attr 39–171, bool 959–963,
     * color 964–1238, dimen 2667–2699. So a value alone tells which group it came from. A new
     * entry needs a number outside the other ranges, or that stops holding.
     */
    public static final class attr {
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
             * The name background also appears in color, as 994. Only the nested class tells the
             * two apart, so a reference has to be qualified as attr.background or
             * color.background.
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

            public static final int backgroundTint = 108;

            public static final int backgroundTintMode = 109;

            public static final int badgeGravity = 110;

            public static final int badgeStyle = 111;

            public static final int badgeTextColor = 112;

            public static final int barLength = 113;

            public static final int barrierAllowsGoneWidgets = 114;

            public static final int barrierDirection = 115;

            public static final int barrierMargin = 116;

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

            public static final int checkedIcon = 171;
    }


    /**
     * Color ids continue straight on from the last bool id, 963, starting at 964 and ending at
     * 1238. Adding a bool after 963 would collide with
     * abc_background_cache_hint_selector_material_dark unless the colors move too.
     */
    public static final class color {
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

        public static final int accent = 989;

        public static final int accent_material_dark = 990;

        public static final int accent_material_light = 991;

        public static final int androidx_core_ripple_material_light = 992;

        public static final int androidx_core_secondary_text_default_material_light = 993;

        /**
         * This shares its name with attr.background, which is 99. The two values differ, so mixing
         * up the nested class gives a different id, not the same one.
         */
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
         * The ids follow the text order of the names, not the order of any numbers inside them.
         * Digits sort before letters here, so color_0000CD (1017) comes after color_000000 (1016),
         * and color_1AF1F1F1 (1021) comes before color_303F9F (1022).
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

        /**
         * Both color_FFFFFF and color_FFFFFFFF exist, with ids 1064 and 1065. They are separate
         * entries, so replacing one name with the other changes the id used.
         */
        public static final int color_FFFFFFFF = 1065;

        public static final int controlNormal = 1066;

        public static final int corner_color = 1067;

        public static final int count_down = 1068;

        public static final int design_bottom_navigation_shadow_color = 1069;

        public static final int design_box_stroke_color = 1070;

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

        /**
         * The names primary and primaryDark differ from colorPrimary and colorPrimaryDark (1014,
         * 1015). Each of the four has its own id.
         */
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

        public static final int test_mtrl_calendar_day = 1233;

        public static final int test_mtrl_calendar_day_selected = 1234;

        public static final int tooltip_background_dark = 1235;

        public static final int tooltip_background_light = 1236;

        public static final int viewfinder_frame = 1237;

        public static final int viewfinder_mask = 1238;
    }


    /**
     * The five bool ids, 959 to 963, sit just below the first color id, 964. The two ranges touch
     * with no spare number between them.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 959;

        public static final int abc_allow_stacked_button_bar = 960;

        public static final int abc_config_actionMenuItemAllCaps = 961;

        public static final int mtrl_btn_textappearance_all_caps = 962;

        public static final int tbrest_test = 963;
    }


    /**
     * Dimen ids are numbered in text order of the names, so the numeric suffix does not match the
     * id order. For example, sp_49 is 2675, sp_5 is 2676 and sp_50 is 2677, because "sp_5" sorts
     * between "sp_49" and "sp_50" as text. Code that works out an id from the size in the name,
     * such as base + n, would give wrong results. Refer to each field by name instead.
     */
    public static final class dimen {
        public static final int sp_41 = 2667;

        public static final int sp_42 = 2668;

        public static final int sp_43 = 2669;

        public static final int sp_44 = 2670;

        public static final int sp_45 = 2671;

        public static final int sp_46 = 2672;

        public static final int sp_47 = 2673;

        public static final int sp_48 = 2674;

        public static final int sp_49 = 2675;

        /**
         * Falls between sp_49 and sp_50 because names are compared as text. Likewise sp_6 through
         * sp_9 come after sp_55, at 2683 to 2686.
         */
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
         * After the sp_ run, numbering continues in name order with subtitle_, test_ and tooltip_
         * entries, up to 2699 for tooltip_y_offset_touch.
         */
        public static final int subtitle_corner_radius = 2687;

        public static final int subtitle_outline_width = 2688;

        public static final int subtitle_shadow_offset = 2689;

        public static final int subtitle_shadow_radius = 2690;

        public static final int test_mtrl_calendar_day_cornerSize = 2691;

        public static final int tooltip_corner_radius = 2692;

        public static final int tooltip_horizontal_padding = 2693;

        public static final int tooltip_margin = 2694;

        public static final int tooltip_precise_anchor_extra_offset = 2695;

        public static final int tooltip_precise_anchor_threshold = 2696;

        public static final int tooltip_vertical_padding = 2697;

        public static final int tooltip_y_offset_non_touch = 2698;

        public static final int tooltip_y_offset_touch = 2699;
    }
}
