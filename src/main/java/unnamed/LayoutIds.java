/*
 * Mirrors layout resource IDs from R.layout as static int fields, one per layout, each named
 * exactly like its resource. The fields are not final, so other classes read the current value at
 * run time instead of inlining it. That also means they cannot serve as switch case labels, and
 * any code can reassign them.
 */
package unnamed;

public abstract class LayoutIds {
    /**
     * Each value is copied from R.layout when LayoutIds is first initialized. Fields are kept in
     * alphabetical order by name throughout the class.
     */
    public static int activity_section = R.layout.activity_section;
    public static int activity_section_compose = R.layout.activity_section_compose;
    public static int audio_info_view_contents = R.layout.audio_info_view_contents;
    public static int audio_onboarding_bar = R.layout.audio_onboarding_bar;
    public static int books_button_sf = R.layout.books_button_sf;
    public static int embedded_section_front_advertisement = R.layout.embedded_section_front_advertisement;
    public static int fragment_section_front = R.layout.fragment_section_front;
    public static int gcp_outage = R.layout.gcp_outage;
    public static int homepage_group_header = R.layout.homepage_group_header;
    public static int item_channel_end_message = R.layout.item_channel_end_message;
    public static int item_channel_header = R.layout.item_channel_header;
    public static int item_channel_start_message = R.layout.item_channel_start_message;
    public static int list_item_sections = R.layout.list_item_sections;
    public static int menu_comments = R.layout.menu_comments;
    public static int playlist_ad_card_contents = R.layout.playlist_ad_card_contents;
    /**
     * The row_ prefixed layouts run from here through
     * row_tablet_section_front_flexframe_advertisement. The _incl, _2col_incl and _3col_incl names
     * are separate resources, each with its own ID.
     */
    public static int row_ad_module = R.layout.row_ad_module;
    public static int row_section_blank_header = R.layout.row_section_blank_header;
    public static int row_section_front = R.layout.row_section_front;
    public static int row_section_front_daily_briefing = R.layout.row_section_front_daily_briefing;
    public static int row_section_front_flexframe_advertisement = R.layout.row_section_front_flexframe_advertisement;
    public static int row_section_front_incl = R.layout.row_section_front_incl;
    public static int row_section_front_inter_group_separator = R.layout.row_section_front_inter_group_separator;
    public static int row_section_front_lede_image = R.layout.row_section_front_lede_image;
    public static int row_section_front_lede_image_2col_incl = R.layout.row_section_front_lede_image_2col_incl;
    public static int row_section_front_lede_image_3col_incl = R.layout.row_section_front_lede_image_3col_incl;
    public static int row_section_front_lede_vertical_image = R.layout.row_section_front_lede_vertical_image;
    public static int row_section_front_photospot = R.layout.row_section_front_photospot;
    public static int row_section_front_pkg_lede_horizontal = R.layout.row_section_front_pkg_lede_horizontal;
    public static int row_section_front_pkg_lede_vertical = R.layout.row_section_front_pkg_lede_vertical;
    public static int row_tablet_section_front_flexframe_advertisement = R.layout.row_tablet_section_front_flexframe_advertisement;
    /**
     * The sf_ prefixed layouts run from here through sf_wrapped_summary_text_view.
     */
    public static int sf_article_summary = R.layout.sf_article_summary;
    public static int sf_article_summary_lede_text = R.layout.sf_article_summary_lede_text;
    public static int sf_article_summary_text = R.layout.sf_article_summary_text;
    public static int sf_audio_view_holder = R.layout.sf_audio_view_holder;
    public static int sf_footer = R.layout.sf_footer;
    public static int sf_group_header_separator = R.layout.sf_group_header_separator;
    public static int sf_headline = R.layout.sf_headline;
    public static int sf_photo_video_item = R.layout.sf_photo_video_item;
    public static int sf_photo_video_lede = R.layout.sf_photo_video_lede;
    public static int sf_video_view_holder = R.layout.sf_video_view_holder;
    public static int sf_wrapped_summary_font_sizes = R.layout.sf_wrapped_summary_font_sizes;
    public static int sf_wrapped_summary_text_view = R.layout.sf_wrapped_summary_text_view;
    /**
     * The view_ prefixed layouts close the list.
     */
    public static int view_action_sub_tooltip = R.layout.view_action_sub_tooltip;
    public static int view_media_overlay = R.layout.view_media_overlay;
    public static int view_media_overlay_photo_video = R.layout.view_media_overlay_photo_video;
}
