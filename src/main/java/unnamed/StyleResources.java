/*
 * Named int constants with no methods, grouped by name prefix into alert, app theme, bottom sheet,
 * divider, text style, text view and theme entries. The class is abstract, so it is used only
 * through its static fields. The fields are not final, so a write anywhere changes the value every
 * later reader sees.
 */
package unnamed;

public abstract class StyleResources {
    /**
     * Fields are sorted by name in character-code order, and values rise along that order with one
     * exception further down. Values are not contiguous across the list; for example,
     * AppTheme_ToolbarStyle_TextAppearance at 2132017174 is followed by Base at 2132017189.
     */
    public static int AlertButtonStyle = 2132017152;
    public static int AlertDialogCustom = 2132017155;
    public static int AppTheme = 2132017165;
    /**
     * The AppTheme_ entries run consecutively from 2132017166 to 2132017174, except that
     * 2132017172 is skipped between ToolbarStyle and ToolbarStyle_Borderless.
     */
    public static int AppTheme_ActionModeStyle = 2132017166;
    public static int AppTheme_ActionbarStyle_OverflowStyle = 2132017167;
    public static int AppTheme_ActionbarTheme = 2132017168;
    public static int AppTheme_AlertDialog_TitleStyle = 2132017169;
    public static int AppTheme_ProgressBarStyle = 2132017170;
    public static int AppTheme_ToolbarStyle = 2132017171;
    public static int AppTheme_ToolbarStyle_Borderless = 2132017173;
    public static int AppTheme_ToolbarStyle_TextAppearance = 2132017174;
    public static int Base = 2132017189;
    public static int BaseAlertDialogCustom = 2132017475;
    /**
     * These three bottom-sheet dialog entries, base, landscape and night, hold consecutive values.
     */
    public static int BottomSheetExperimentDialogTheme = 2132017480;
    public static int BottomSheetExperimentDialogTheme_Landscape = 2132017481;
    public static int BottomSheetExperimentDialogTheme_Night = 2132017482;
    public static int BottomSheetModalStyle = 2132017483;
    public static int DS_ActionbarTheme = 2132017497;
    public static int DS_ToolbarStyle = 2132017498;
    /**
     * The DividerStyle_ entries hold thirteen consecutive values, 2132017501 to 2132017513, with
     * the horizontal variants first and the vertical ones last.
     */
    public static int DividerStyle_NYTDS_Horizontal = 2132017501;
    public static int DividerStyle_NYTDS_Horizontal_Breaking = 2132017502;
    public static int DividerStyle_NYTDS_Horizontal_DarkThick = 2132017503;
    public static int DividerStyle_NYTDS_Horizontal_DarkThin = 2132017504;
    public static int DividerStyle_NYTDS_Horizontal_Developing = 2132017505;
    public static int DividerStyle_NYTDS_Horizontal_ExtraThick = 2132017506;
    public static int DividerStyle_NYTDS_Horizontal_Light = 2132017507;
    public static int DividerStyle_NYTDS_Horizontal_Light_Small = 2132017508;
    public static int DividerStyle_NYTDS_Horizontal_Medium = 2132017509;
    public static int DividerStyle_NYTDS_Horizontal_Medium_Small = 2132017510;
    public static int DividerStyle_NYTDS_Vertical = 2132017511;
    public static int DividerStyle_NYTDS_Vertical_Light = 2132017512;
    public static int DividerStyle_NYTDS_Vertical_Medium = 2132017513;
    /**
     * The Ecomm_ pair holds consecutive values 2132017515 and 2132017516.
     */
    public static int Ecomm_InvisibleProgress = 2132017515;
    public static int Ecomm_Theme_Facebook = 2132017516;
    public static int OverflowStyle = 2132017632;
    public static int PackButton = 2132017633;
    public static int ProgressTextView = 2132017685;
    public static int SectionFront_WebView_Container = 2132017726;
    public static int SectionHeaderTheme = 2132017727;
    /**
     * SnackBarCustom and its Button and TextView entries hold three consecutive values.
     */
    public static int SnackBarCustom = 2132017825;
    public static int SnackBarCustom_Button = 2132017826;
    public static int SnackBarCustom_TextView = 2132017827;
    /**
     * The three TextAppearance_Toolbar entries hold consecutive values 2132018008 to 2132018010.
     */
    public static int TextAppearance_Toolbar = 2132018008;
    public static int TextAppearance_Toolbar_Bold = 2132018009;
    public static int TextAppearance_Toolbar_Bold_Primary = 2132018010;
    /**
     * The 51 TextStyle_ entries hold consecutive values from 2132018015 to 2132018065 with no
     * gaps, in the same order as their names.
     */
    public static int TextStyle_NYTDS = 2132018015;
    public static int TextStyle_NYTDS_Alert = 2132018016;
    public static int TextStyle_NYTDS_Alert_Large = 2132018017;
    public static int TextStyle_NYTDS_Alert_Small = 2132018018;
    public static int TextStyle_NYTDS_Byline = 2132018019;
    public static int TextStyle_NYTDS_Byline_OpinionDedicated = 2132018020;
    public static int TextStyle_NYTDS_Byline_OpinionStandard = 2132018021;
    public static int TextStyle_NYTDS_Caption = 2132018022;
    public static int TextStyle_NYTDS_Caption_Large = 2132018023;
    public static int TextStyle_NYTDS_Caption_Small = 2132018024;
    public static int TextStyle_NYTDS_Credit = 2132018025;
    public static int TextStyle_NYTDS_HeadlineFeature = 2132018026;
    public static int TextStyle_NYTDS_HeadlineFeature_Large = 2132018027;
    public static int TextStyle_NYTDS_HeadlineFeature_Medium = 2132018028;
    public static int TextStyle_NYTDS_HeadlineNeutral = 2132018029;
    public static int TextStyle_NYTDS_HeadlineNeutral_Large = 2132018030;
    public static int TextStyle_NYTDS_HeadlineNeutral_Medium = 2132018031;
    public static int TextStyle_NYTDS_HeadlineNeutral_Medium_Light = 2132018032;
    public static int TextStyle_NYTDS_HeadlineNeutral_Small = 2132018033;
    public static int TextStyle_NYTDS_HeadlineNeutral_Small_Light = 2132018034;
    public static int TextStyle_NYTDS_HeadlineNeutral_XSmall = 2132018035;
    public static int TextStyle_NYTDS_HeadlineNeutral_XXSmall = 2132018036;
    public static int TextStyle_NYTDS_HeadlineNews = 2132018037;
    public static int TextStyle_NYTDS_HeadlineNews_Large = 2132018038;
    public static int TextStyle_NYTDS_HeadlineNews_Large_Italic = 2132018039;
    public static int TextStyle_NYTDS_HeadlineNews_Medium = 2132018040;
    public static int TextStyle_NYTDS_HeadlineNews_Medium_Italic = 2132018041;
    public static int TextStyle_NYTDS_HeadlineNews_Small = 2132018042;
    public static int TextStyle_NYTDS_HeadlineNews_XLarge = 2132018043;
    public static int TextStyle_NYTDS_HeadlineNews_XLarge_Italic = 2132018044;
    public static int TextStyle_NYTDS_HeadlineOpinion = 2132018045;
    public static int TextStyle_NYTDS_HeadlineOpinion_Large = 2132018046;
    public static int TextStyle_NYTDS_HeadlineOpinion_Medium = 2132018047;
    public static int TextStyle_NYTDS_HeadlineOpinion_Small = 2132018048;
    public static int TextStyle_NYTDS_Label = 2132018049;
    public static int TextStyle_NYTDS_Label_BlockTitle = 2132018050;
    public static int TextStyle_NYTDS_Label_BlockTitleOpinion = 2132018051;
    public static int TextStyle_NYTDS_Label_Level2 = 2132018052;
    public static int TextStyle_NYTDS_Label_Level2Mobile = 2132018053;
    public static int TextStyle_NYTDS_Label_StatusLarge = 2132018054;
    public static int TextStyle_NYTDS_Label_StatusSmall = 2132018055;
    public static int TextStyle_NYTDS_PackageSubhead = 2132018056;
    public static int TextStyle_NYTDS_PackageSubhead_Large = 2132018057;
    public static int TextStyle_NYTDS_PackageSubhead_Small = 2132018058;
    public static int TextStyle_NYTDS_Summary = 2132018059;
    public static int TextStyle_NYTDS_Summary_Large = 2132018060;
    public static int TextStyle_NYTDS_Summary_Small = 2132018061;
    public static int TextStyle_NYTDS_Utility = 2132018062;
    public static int TextStyle_NYTDS_Utility_BoldLarge = 2132018063;
    public static int TextStyle_NYTDS_Utility_BoldSmall = 2132018064;
    public static int TextStyle_NYTDS_Utility_Standard = 2132018065;
    /**
     * TextView takes 2132018066, directly after the last TextStyle_ value. The TextView_ entries
     * that follow jump to 2132018123.
     */
    public static int TextView = 2132018066;
    public static int TextView_SearchFeedbackVerbiage = 2132018123;
    public static int TextView_Section = 2132018124;
    /**
     * The DailyBriefing entries take 2132018130, 2132018132, 2132018133 and 2132018134, so
     * 2132018131 is skipped.
     */
    public static int TextView_Section_DailyBriefing = 2132018130;
    public static int TextView_Section_DailyBriefing_Headline = 2132018132;
    public static int TextView_Section_DailyBriefing_Kicker = 2132018133;
    public static int TextView_Section_DailyBriefing_Summary = 2132018134;
    public static int TextView_Section_Headline = 2132018136;
    /**
     * This entry sorts before the Theme_ entries because 'O' comes before '_' in character order.
     * Its value, 2132018412, is the only one in the list larger than the value of the field after
     * it.
     */
    public static int ThemeOverlay_Reader_AppBarOverlay = 2132018412;
    public static int Theme_AccountBenefits = 2132018156;
    public static int Theme_AppCompat_NoActionBar_Translucent = 2132018183;
    public static int Theme_AppThemeWithElevatedStatusBar = 2132018186;
    /**
     * Theme_Reader and its DayNight variant hold consecutive values 2132018285 and 2132018286.
     * Theme_SingleArticleActivity follows at 2132018288.
     */
    public static int Theme_Reader = 2132018285;
    public static int Theme_Reader_MaterialComponents_DayNight = 2132018286;
    public static int Theme_SingleArticleActivity = 2132018288;
}
