package com.lantadex.knowledgecoterie;

/**
 * Holds integer resource constants grouped by resource type in nested classes. Every field is a
 * static final int set from a literal, so the Java compiler copies its value into each class that
 * reads it. Changing a value here has no effect on such a class until that class is compiled
 * again.
 */
public final class R2 {

    /**
     * Animation entries. There are 38 of them, numbered 1 through 38 with no gaps or repeats, in
     * the order of their names.
     */
    public static final class anim {
        /**
         * The numbering starts at 1, so zero never names an entry in this class. An int field that
         * is still zero therefore cannot be mistaken for one of these animations.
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
         * The prefixes design_, fragment_, mtrl_ and nav_ interleave with the others only by
         * spelling. Nothing here groups entries by the component that uses them.
         */
        public static final int design_bottom_sheet_slide_in=25;
        public static final int design_bottom_sheet_slide_out=26;
        public static final int design_snackbar_in=27;
        public static final int design_snackbar_out=28;
        public static final int fragment_fast_out_extra_slow_in=29;
        public static final int mtrl_bottom_sheet_slide_in=30;
        public static final int mtrl_bottom_sheet_slide_out=31;
        public static final int mtrl_card_lowers_interpolator=32;
        public static final int nav_default_enter_anim=33;
        public static final int nav_default_exit_anim=34;
        public static final int nav_default_pop_enter_anim=35;
        public static final int nav_default_pop_exit_anim=36;
        /**
         * The last two entries, 37 and 38, have no prefix shared with the rest of the class. A new
         * entry sorting after them would take 39.
         */
        public static final int popup_select_image_hide=37;
        public static final int popup_select_image_show=38;
    }

    /**
     * Attribute entries. There are 292 of them, numbered 667 through 958, each one more than the
     * entry above it. The range does not meet the 1 to 38 used by anim, so no value appears in
     * both classes.
     */
    public static final class attr {
        /**
         * The order is by character code, not by dictionary order. Upper-case letters, at 65 to
         * 90, sort before the underscore, at 95. The underscore sorts before lower-case letters,
         * at 97 to 122.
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
         * path_percent (692) sorts before percentHeight (693) because the third letters compare
         * 't' to 'r' and 'a' to 'e' earlier. Only the first differing character decides the order.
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
        /**
         * placeholderTextColor (701) comes before placeholder_emptyVisibility (702) because 'T'
         * sorts before '_'.
         */
        public static final int placeholder_emptyVisibility=702;
        /**
         * The pop entries show the same rule. popUpTo (705) and popUpToInclusive (706) come before
         * popupMenuBackground (707) because 'U' sorts before 'u'. A shorter name that is a prefix
         * of a longer one comes first.
         */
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
        /**
         * The four region_ entries sort heightLessThan, heightMoreThan, widthLessThan,
         * widthMoreThan, matching their values 727 through 730.
         */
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
         * The state_ entries (786 to 791) sit between startIconTintMode and statusBarBackground
         * because '_' sorts after 'I' and before 'u'.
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
        /**
         * The telltales_ names keep their underscore as written. Their place here, 840 to 842,
         * follows from "tel" sorting before "tex".
         */
        public static final int telltales_tailColor=840;
        public static final int telltales_tailScale=841;
        public static final int telltales_velocityMode=842;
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
        /**
         * ttcIndex (931) sorts after triggerSlack because 't' follows 'r' in the second character.
         */
        public static final int ttcIndex=931;
        public static final int uri=932;
        public static final int useCompatPadding=933;
        public static final int useMaterialThemeColors=934;
        /**
         * values (935) is a single field of the attr class. It is not a collection and holds one
         * int like every other field here.
         */
        public static final int values=935;
        public static final int verticalOffset=936;
        public static final int viewInflaterClass=937;
        public static final int visibilityMode=938;
        public static final int voiceIcon=939;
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
        public static final int yearSelectedStyle=956;
        public static final int yearStyle=957;
        /**
         * yearTodayStyle (958) is the highest value in the class. 958 minus 667 plus 1 gives the
         * 292 entries.
         */
        public static final int yearTodayStyle=958;
    }
}
