/*
 * Gives int identifiers descriptive field names so callers can refer to them by name. The fields
 * are static but not final, so they are not compile-time constants; they are read at run time and
 * can be reassigned.
 */
package unnamed;

public abstract class StringResources2 {
    public static int athletic_more_from_the_athletic = 2131951752;
    public static int games_app_handoff_heading = 2131952482;
    public static int games_app_handoff_summary = 2131952483;
    public static int games_play_todays_games = 2131952485;
    public static int games_todays_puzzles = 2131952487;
    public static int get_the_games_app_button_text = 2131952495;
    public static int great_reads_min_read = 2131952582;
    public static int great_reads_title_bold = 2131952583;
    public static int great_reads_title_regular = 2131952584;
    public static int great_reads_view_more_footer = 2131952585;
    public static int mobile_config_prod_endpoint = 2131952824;
    public static int mobile_config_staging_endpoint = 2131952825;
    public static int ribbon_tab_testTag = 2131953190;
    public static int ribbon_tab_title = 2131953191;
    public static int the_new_york_times = 2131953842;
}
