/*
 * Holds a flat table of named integer IDs as static fields, with no methods; callers read a field
 * such as Tone_ArticleFront_News to get its number. No field is final, so none is a compile-time
 * constant, none can be a switch case label, and any code can reassign one at run time, which
 * every later read would then see.
 */
package unnamed;

/**
 * The class is abstract and has no members beyond the fields, so it cannot be instantiated
 * directly and serves only as a namespace.
 */
public abstract class StyleIds {
    /**
     * Fields are declared in ASCII order of their names: uppercase letters sort before the
     * underscore, which sorts before lowercase, so SFSummary comes before SF_Footer and
     * SaveEmptyViewTitle comes after both.
     */
    public static int GroupHeaderIcon = 2132017594;
    public static int GroupHeaderStatus = 2132017595;
    public static int HomepageGroupHeader = 2132017596;
    public static int HomepageGroupHeader_Lede = 2132017597;
    public static int InlineVideoCaption = 2132017598;
    public static int LedeSFSummary = 2132017599;
    public static int LedeSFSummaryColumns = 2132017600;
    /**
     * Values are not contiguous: MediaOverlay is 21 above LedeSFSummaryColumns, so no ID should be
     * derived by adding to another.
     */
    public static int MediaOverlay = 2132017621;
    public static int MediaOverlay_Thumbnail = 2132017622;
    public static int MeterGatewayActionButton = 2132017623;
    public static int News_Standard_Standard_Headline = 2132017631;
    /**
     * Every value in the table is distinct, so a lookup from number to name finds at most one
     * field.
     */
    public static int SFSummary = 2132017706;
    public static int SF_Footer = 2132017707;
    public static int SF_FooterText = 2132017709;
    public static int SF_FooterText_CommentCount = 2132017710;
    public static int SF_FooterText_ReadLaterShare = 2132017711;
    public static int SF_FooterText_TimeStampText = 2132017712;
    /**
     * SF_Footer_Article is declared after SF_FooterText_TimeStampText, but its value, 2132017708,
     * lies between SF_Footer at 2132017707 and SF_FooterText at 2132017709, so declaration order
     * does not give value order.
     */
    public static int SF_Footer_Article = 2132017708;
    public static int SF_Footer_Tool = 2132017713;
    public static int SaveEmptyNonLoggedViewTitle = 2132017714;
    public static int SaveEmptyViewButton = 2132017715;
    public static int SaveEmptyViewDesc = 2132017716;
    public static int SaveEmptyViewTitle = 2132017717;
    public static int SectionFront = 2132017719;
    public static int SectionFront_LayoutConfig = 2132017720;
    public static int SectionFront_LayoutConfig_Default = 2132017721;
    public static int SectionFront_LayoutConfig_Email = 2132017722;
    public static int SectionFront_LayoutConfig_OneColumnLayout = 2132017723;
    public static int SectionFront_LayoutConfig_ThreeColumnLayout = 2132017724;
    public static int SectionFront_LayoutConfig_TwoColumnLayout = 2132017725;
    public static int SectionTheme = 2132017728;
    public static int ShadowContainer = 2132017729;
    /**
     * Values jump by 95 from ShadowContainer to SlideShowText and by 244 from there to
     * TextView_Advertisement, so gaps in the numbering are normal.
     */
    public static int SlideShowText = 2132017824;
    public static int TextView_Advertisement = 2132018068;
    public static int TextView_FullscreenMedia = 2132018073;
    public static int TextView_FullscreenMedia_ActionBar = 2132018074;
    public static int TextView_FullscreenMedia_ActionBar_ByLine = 2132018075;
    public static int TextView_FullscreenMedia_ActionBar_Title = 2132018076;
    public static int TextView_LedeSFPhotoVideoCaption = 2132018080;
    public static int TextView_LedeSFPhotoVideoCaption_Duration = 2132018081;
    public static int TextView_LedeSFPhotoVideoCaption_Prefix = 2132018082;
    public static int TextView_LinkText = 2132018083;
    public static int TextView_Meter = 2132018084;
    public static int TextView_MeterLink = 2132018088;
    /**
     * TextView_Meter_ArticleLeft through TextView_Meter_GatewayExplanatory hold 2132018085 to
     * 2132018087, between TextView_Meter and TextView_MeterLink by value, although by name they
     * follow TextView_MeterLink.
     */
    public static int TextView_Meter_ArticleLeft = 2132018085;
    public static int TextView_Meter_ArticleLeft_Bold = 2132018086;
    public static int TextView_Meter_GatewayExplanatory = 2132018087;
    public static int TextView_Overlay = 2132018092;
    public static int TextView_OverlayPrependAction = 2132018096;
    public static int TextView_OverlayPrependInfo = 2132018097;
    public static int TextView_OverlayTitle = 2132018098;
    public static int TextView_OverlayTitle_PhotoVideo = 2132018099;
    /**
     * TextView_Overlay_PhotoVideo and its two children take 2132018093 to 2132018095, right after
     * TextView_Overlay at 2132018092, even though their names put them last in the Overlay group.
     */
    public static int TextView_Overlay_PhotoVideo = 2132018093;
    public static int TextView_Overlay_PhotoVideo_Byline = 2132018094;
    public static int TextView_Overlay_PhotoVideo_Show = 2132018095;
    public static int TextView_SFPhotoVideoCaption = 2132018106;
    public static int TextView_SFPhotoVideoCaption_Duration = 2132018107;
    public static int TextView_SFPhotoVideoCaption_Prefix = 2132018108;
    public static int TextView_SFPhotoVideoCaption_Show = 2132018109;
    public static int TextView_SFPhotoVideoTitle = 2132018110;
    public static int TextView_SFSummary = 2132018111;
    public static int TextView_SFSummary_Bullets = 2132018112;
    public static int TextView_SFSummary_Em = 2132018113;
    public static int TextView_SFSummary_ExtraLarge = 2132018114;
    public static int TextView_SFSummary_Jumbo = 2132018115;
    public static int TextView_SFSummary_Large = 2132018116;
    public static int TextView_SFSummary_Lede = 2132018117;
    public static int TextView_SFSummary_Lede_Em = 2132018118;
    public static int TextView_SFSummary_Lede_Strong = 2132018119;
    public static int TextView_SFSummary_NextSummary = 2132018120;
    public static int TextView_SFSummary_Small = 2132018121;
    public static int TextView_SFSummary_Strong = 2132018122;
    public static int TextView_Section_BylineAndTimestamp = 2132018127;
    public static int TextView_Section_BylineAndTimestamp_Byline = 2132018128;
    public static int TextView_Section_BylineTenTwentyFour = 2132018129;
    public static int TextView_Section_DailyBriefing_Byline = 2132018131;
    public static int TextView_Section_DateTenTwentyFour = 2132018135;
    public static int TextView_Section_Headline_ExtraLarge = 2132018137;
    public static int TextView_Section_Headline_Jumbo = 2132018138;
    public static int TextView_Section_Headline_Large = 2132018139;
    public static int TextView_Section_Headline_Small = 2132018140;
    public static int TextView_Section_Kicker = 2132018141;
    public static int TextView_Section_Lede = 2132018142;
    public static int TextView_Section_Lede_Banner = 2132018143;
    public static int TextView_Section_Lede_BylineAndTimestamp = 2132018144;
    public static int TextView_Section_Lede_BylineAndTimestamp_Byline = 2132018145;
    public static int TextView_Section_Lede_DividingPipe = 2132018146;
    public static int TextView_Section_Lede_Headline = 2132018147;
    public static int TextView_Section_Lede_ImageCaption = 2132018148;
    public static int TextView_Section_Lede_Ordering = 2132018149;
    public static int TextView_Section_Lede_PhonePackageHeadline = 2132018150;
    public static int TextView_Section_Lede_Photo = 2132018151;
    public static int TextView_Section_Lede_Photo_Caption = 2132018152;
    public static int TextView_Section_Lede_Photo_Credit = 2132018153;
    public static int TextView_Section_Ordering = 2132018154;
    public static int TextView_Section_SaveGetMore = 2132018155;
    public static int Tone = 2132018414;
    public static int Tone_ArticleFront = 2132018415;
    public static int Tone_ArticleFront_Default = 2132018416;
    public static int Tone_ArticleFront_Feature = 2132018417;
    public static int Tone_ArticleFront_News = 2132018418;
    public static int Tone_ArticleFront_Opinion = 2132018419;
    public static int Tone_SectionFront = 2132018420;
    public static int Tone_SectionFrontLede = 2132018425;
    public static int Tone_SectionFrontLede_Default = 2132018426;
    public static int Tone_SectionFrontLede_Feature = 2132018427;
    public static int Tone_SectionFrontLede_News = 2132018428;
    public static int Tone_SectionFrontLede_Opinion = 2132018429;
    /**
     * Tone_SectionFront_Default through Tone_SectionFront_Opinion hold 2132018421 to 2132018424,
     * lower than the Tone_SectionFrontLede fields declared above them, so sorting by value would
     * move them up.
     */
    public static int Tone_SectionFront_Default = 2132018421;
    public static int Tone_SectionFront_Feature = 2132018422;
    public static int Tone_SectionFront_News = 2132018423;
    public static int Tone_SectionFront_Opinion = 2132018424;
    /**
     * The three legal_ fields have lowercase names and so sort last, and their values, 2132018870
     * to 2132018872, are also the highest in the table.
     */
    public static int legal_body = 2132018870;
    public static int legal_item = 2132018871;
    public static int legal_title = 2132018872;
}
