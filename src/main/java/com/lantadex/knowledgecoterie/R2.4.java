package com.lantadex.knowledgecoterie;

/**
 * Every field is static final int with a constant initializer, so each is a compile-time constant.
 * That lets it be used in switch case labels and annotation values. Java copies the number into
 * each class that reads it, so changing a value here has no effect on those classes until they are
 * recompiled too.
 */
public final class R2 {
    /**
     * The values rise in one order while the fields are declared in another. The numbers follow
     * the names with '.' in place of '_'. The declarations are sorted with '_' itself, which comes
     * after the uppercase letters in ASCII (95 versus 65 to 90). Keep both orders in mind when
     * adding or moving an entry, or the numbers will no longer line up with their neighbours.
     */
    public static final class style {
        /**
         * The ThemeOverlay entries are declared before the Theme entries but carry higher numbers
         * (5661 to 5671 against 5546 to 5622). In declaration order, 'O' (79) sorts before '_'
         * (95). In number order, "Theme." sorts before "ThemeOverlay" because '.' (46) comes
         * before 'O'.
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
         * The numbers are not contiguous across the whole class. They jump from 5622 to 5661 and
         * from 5671 to 5673. Never derive one constant by adding an offset to another; name each
         * one directly.
         */
        public static final int Theme_AppCompat = 5546;
        public static final int Theme_AppCompat_CompactMenu = 5547;
        public static final int Theme_AppCompat_DayNight = 5548;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 5549;
        public static final int Theme_AppCompat_DayNight_Dialog = 5550;
        /**
         * This is a worked case of the two orders. DialogWhenLarge is declared before Dialog_Alert
         * and Dialog_MinWidth because 'W' (87) sorts before '_' (95). It still gets 5553, after
         * 5550 for Dialog, 5551 for Dialog_Alert and 5552 for Dialog_MinWidth. That is because
         * ".Alert" and ".MinWidth" sort before "WhenLarge" once '.' is used.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 5553;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 5551;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 5552;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 5554;
        public static final int Theme_AppCompat_Dialog = 5555;
        /**
         * The same pattern appears here. DialogWhenLarge is 5558, which is above Dialog_Alert
         * (5556) and Dialog_MinWidth (5557), even though it is declared before them.
         */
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
        public static final int Theme_MaterialComponents_DayNight = 5578;
        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 5579;
        public static final int Theme_MaterialComponents_DayNight_Bridge = 5580;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 5581;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 5582;
        public static final int Theme_MaterialComponents_DayNight_Dialog = 5583;
        /**
         * DialogWhenLarge is 5591. It follows the eight Dialog_* entries (5583 to 5590) in number
         * but precedes them in declaration.
         */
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
         * VideoPlayDialog has 5673, between the last ThemeOverlay value (5671) and the first
         * Widget value (5674). It is placed by name like the rest, since 'V' sorts before 'W'.
         */
        public static final int VideoPlayDialog = 5673;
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
        /**
         * ButtonBar (5691) and ButtonBar_AlertDialog (5692) are declared ahead of the Button_*
         * entries but numbered after them (5686 to 5690). ".Borderless" and the other suffixes
         * sort before "Bar" once '.' replaces '_'.
         */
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
         * ChipGroup is 5798 and is declared before Chip_Action through Chip_Filter (5794 to 5797).
         * Its number is higher because "Chip." sorts before "ChipGroup".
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
         * DayTextView is 5818, above Day_Invalid, Day_Selected and Day_Today (5815 to 5817), even
         * though it is declared before them.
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
        /**
         * YearNavigationButton is 5834 and comes after Year_Selected (5832) and Year_Today (5833)
         * in number, for the same reason.
         */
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
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 5855;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 5856;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 5857;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 5858;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 5859;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 5860;
        public static final int Widget_MaterialComponents_TextView = 5861;
        public static final int Widget_MaterialComponents_TimePicker = 5862;
        /**
         * Each name in this class holds a distinct value. Giving two names the same number would
         * make them indistinguishable wherever they are compared. Two equal constants used as case
         * labels in one switch do not compile.
         */
        public static final int Widget_MaterialComponents_TimePicker_Button = 5863;
    };
}
