/*
 * Holds public static int fields named after search features: AI answers and feedback, browsing, a
 * date range filter, and general search states. The fields are not final, so any code can change
 * them at run time.
 */
package unnamed;

public abstract class SearchStrings {
    /**
     * The search_ai_ values run without gaps from 2131953244 to 2131953274, one per field in the
     * listed order, 31 in all.
     */
    public static int search_ai_article_preview_close = 2131953244;
    public static int search_ai_article_preview_title = 2131953245;
    public static int search_ai_article_published = 2131953246;
    public static int search_ai_beta_badge = 2131953247;
    public static int search_ai_beta_badge_accessible_label = 2131953248;
    public static int search_ai_byline_many = 2131953249;
    public static int search_ai_byline_one = 2131953250;
    public static int search_ai_byline_two = 2131953251;
    public static int search_ai_cited_articles_close = 2131953252;
    public static int search_ai_cited_articles_title = 2131953253;
    public static int search_ai_excerpt_from = 2131953254;
    public static int search_ai_excerpts_label = 2131953255;
    public static int search_ai_feedback_helpful = 2131953256;
    public static int search_ai_feedback_not_helpful = 2131953257;
    public static int search_ai_feedback_reason_close = 2131953258;
    public static int search_ai_feedback_reason_comment_label = 2131953259;
    public static int search_ai_feedback_reason_incorrect = 2131953260;
    public static int search_ai_feedback_reason_not_relevant = 2131953261;
    public static int search_ai_feedback_reason_outdated = 2131953262;
    public static int search_ai_feedback_reason_submit = 2131953263;
    public static int search_ai_feedback_reason_terms = 2131953264;
    public static int search_ai_feedback_reason_terms_link = 2131953265;
    public static int search_ai_feedback_reason_title = 2131953266;
    public static int search_ai_feedback_reason_unclear = 2131953267;
    public static int search_ai_live = 2131953268;
    public static int search_ai_overview_title = 2131953269;
    public static int search_ai_published = 2131953270;
    public static int search_ai_read_full_article = 2131953271;
    public static int search_ai_summary_label = 2131953272;
    public static int search_ai_summary_ready = 2131953273;
    public static int search_ai_updated = 2131953274;
    /**
     * The value 2131953275 is skipped between the AI group and these four browse fields.
     */
    public static int search_browse_more_most_popular = 2131953276;
    public static int search_browse_more_sections = 2131953277;
    public static int search_browse_most_popular = 2131953278;
    public static int search_browse_most_visited_sections = 2131953279;
    /**
     * Two values, 2131953280 and 2131953281, are skipped before the date range group, whose eleven
     * fields run consecutively up to 2131953292.
     */
    public static int search_date_range_apply = 2131953282;
    public static int search_date_range_cancel = 2131953283;
    public static int search_date_range_end_date = 2131953284;
    public static int search_date_range_placeholder = 2131953285;
    public static int search_date_range_shortcut_all_since_1851 = 2131953286;
    public static int search_date_range_shortcut_past_month = 2131953287;
    public static int search_date_range_shortcut_past_week = 2131953288;
    public static int search_date_range_shortcut_past_year = 2131953289;
    public static int search_date_range_shortcut_specific_dates = 2131953290;
    public static int search_date_range_shortcut_yesterday = 2131953291;
    public static int search_date_range_start_date = 2131953292;
    /**
     * The general states continue at 2131953293, straight after the date range group.
     */
    public static int search_device_offline = 2131953293;
    public static int search_empty = 2131953294;
    public static int search_error = 2131953295;
    public static int search_filter_collapsed = 2131953296;
    public static int search_filter_date_range = 2131953297;
    public static int search_filter_expanded = 2131953298;
    public static int search_header_back = 2131953299;
    public static int search_header_title = 2131953300;
    /**
     * The values 2131953301 to 2131953304 are skipped before search_see_all_results, and
     * 2131953306 is skipped before the three search_term_ fields.
     */
    public static int search_see_all_results = 2131953305;
    public static int search_term_newest = 2131953307;
    public static int search_term_oldest = 2131953308;
    public static int search_term_relevance = 2131953309;
}
