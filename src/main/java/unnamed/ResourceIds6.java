/*
 * Table of named int ids, held as public static fields of an abstract class that has only static
 * members. The fields aren't final, so they are not compile-time constants: readers fetch the
 * value at run time, a field can't serve as a switch case label, and any assignment changes what
 * every later reader sees. The values rise strictly in the same ASCII order as the names, so no
 * two fields share an id.
 */
package unnamed;

public abstract class ResourceIds6
{
  /**
   * Names sort with uppercase letters before underscore, as in mediaOverlayContainer before
   * media_body. The values follow that sort, from the lowest value here to the highest in
   * watching_module.
   */
  public static int audio_view = 2131361941;
  /**
   * The five books_sf_ ids are consecutive, each one apart.
   */
  public static int books_sf_caret = 2131361990;
  public static int books_sf_image = 2131361991;
  public static int books_sf_layout = 2131361992;
  public static int books_sf_snippet = 2131361993;
  public static int books_sf_title = 2131361994;
  public static int bottom_summary_block = 2131362006;
  public static int briefing_content = 2131362012;
  public static int card_view = 2131362045;
  public static int compose_view = 2131362182;
  public static int container = 2131362190;
  public static int content_frame = 2131362198;
  public static int credit_bottom_space = 2131362209;
  public static int daily_briefing_grid_item = 2131362217;
  public static int debug_ad_module_layer = 2131362223;
  public static int embedded_large_media_overlay = 2131362286;
  public static int footer_view = 2131362398;
  /**
   * The three homepage_group_header_ ids sit one apart, and horizPhonePackageRule comes directly
   * after them.
   */
  public static int homepage_group_header_status = 2131362942;
  public static int homepage_group_header_title = 2131362943;
  public static int homepage_group_header_title_icon = 2131362944;
  public static int horizPhonePackageRule = 2131362946;
  public static int imageHolder = 2131362962;
  public static int kicker = 2131362987;
  public static int kicker_top_space = 2131362988;
  public static int mediaOverlayContainer = 2131363048;
  public static int media_body = 2131363050;
  public static int media_component = 2131363051;
  public static int media_space = 2131363059;
  public static int media_title = 2131363060;
  public static int overlay = 2131363245;
  public static int overlaySpace = 2131363246;
  public static int package_no_image_divider = 2131363248;
  public static int playback_container = 2131363271;
  public static int progress_indicator = 2131363288;
  public static int row_article_content = 2131363326;
  public static int row_group_header = 2131363327;
  public static int row_group_header_separator = 2131363328;
  public static int row_pre_kicker_space = 2131363330;
  /**
   * Starts an unbroken run: this id and the twenty-nine row_sf_ ids after it are each one apart,
   * through row_sf_thumbnail.
   */
  public static int row_section_front_lede_image = 2131363342;
  public static int row_sf_byline_and_timestamp = 2131363343;
  public static int row_sf_byline_ruler = 2131363344;
  public static int row_sf_comment_number_text = 2131363345;
  public static int row_sf_dailybriefing_byline = 2131363346;
  public static int row_sf_dailybriefing_headline = 2131363347;
  public static int row_sf_dailybriefing_kicker = 2131363348;
  public static int row_sf_dailybriefing_summary = 2131363349;
  public static int row_sf_dailybriefing_thumbnail = 2131363350;
  public static int row_sf_headline = 2131363351;
  public static int row_sf_headline_extra_xl = 2131363352;
  public static int row_sf_headline_jumbo = 2131363353;
  public static int row_sf_headline_large = 2131363354;
  public static int row_sf_headline_smalll = 2131363355;
  public static int row_sf_kicker = 2131363356;
  public static int row_sf_kicker_and_headline = 2131363357;
  public static int row_sf_lede_byline_timestamp = 2131363358;
  public static int row_sf_lede_headline = 2131363359;
  public static int row_sf_lede_image = 2131363360;
  public static int row_sf_lede_image_caption_and_credit = 2131363361;
  public static int row_sf_lede_image_credit = 2131363362;
  public static int row_sf_lede_image_space = 2131363363;
  public static int row_sf_lede_kicker = 2131363364;
  public static int row_sf_lede_summary = 2131363365;
  public static int row_sf_left_ruler = 2131363366;
  public static int row_sf_no_banner_space = 2131363367;
  public static int row_sf_ordered_section_number = 2131363368;
  public static int row_sf_package_headline = 2131363369;
  public static int row_sf_summary = 2131363370;
  public static int row_sf_thumbnail = 2131363371;
  public static int rule = 2131363373;
  /**
   * These two fields and the two section_front_watching_module fields after them form one run of
   * four consecutive values.
   */
  public static int sectionFrontRecyclerView = 2131363396;
  public static int sectionFront_inlineAd_rootView = 2131363397;
  public static int section_front_watching_module = 2131363398;
  public static int section_front_watching_module_ad_containter = 2131363399;
  /**
   * The fourteen sf_ ids run without gaps from sf_article_summary to sf_summary_small.
   */
  public static int sf_article_summary = 2131363409;
  public static int sf_footer_save_container = 2131363410;
  public static int sf_footer_save_icon = 2131363411;
  public static int sf_footer_save_text = 2131363412;
  public static int sf_footer_share_container = 2131363413;
  public static int sf_footer_share_icon = 2131363414;
  public static int sf_footer_share_text = 2131363415;
  public static int sf_inline_video_view = 2131363416;
  public static int sf_photo_video = 2131363417;
  public static int sf_summary_extra_large = 2131363418;
  public static int sf_summary_jumbo = 2131363419;
  public static int sf_summary_large = 2131363420;
  public static int sf_summary_medium = 2131363421;
  public static int sf_summary_small = 2131363422;
  public static int space = 2131363448;
  public static int swipe_refresh_layout = 2131363488;
  public static int tablet_grid_item = 2131363496;
  public static int text_component = 2131363522;
  public static int thumbnail_container = 2131363536;
  public static int thumbnail_summary_block = 2131363537;
  public static int timestamp = 2131363540;
  public static int title = 2131363542;
  public static int video_image_credits = 2131363603;
  public static int video_summary = 2131363604;
  /**
   * The w600dp and w720dp entries and watching_module form a final run of five consecutive values,
   * which ends at the highest value in the class.
   */
  public static int w600dp_daily_briefing_grid_item = 2131363621;
  public static int w720dp_daily_briefing_grid_item = 2131363622;
  public static int w720dp_row_section_front_lede_image = 2131363623;
  public static int w720dp_row_section_front_pkg_lede_vertical = 2131363624;
  public static int watching_module = 2131363625;
}
