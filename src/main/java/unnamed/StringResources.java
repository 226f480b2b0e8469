/*
 * Holds string resource ids as public static int fields, which other code reads and can also
 * reassign at run time, since none is final. Some fields are hexadecimal literals fixed in this
 * class. The others copy the like-named field of the app's R.string class while this class
 * initialises, so they follow whatever ids the build gives those resources. Initialisers run top
 * to bottom, so literal and copied fields are set in the order they are declared.
 */
package unnamed;

/**
 * Abstract, with only static members, so it is used through the class name and cannot be
 * instantiated directly.
 */
public abstract class StringResources
{

    /**
     * A literal id keeps this value whatever the built resource table assigns to the string of the
     * same name, so a change in the resource table needs a matching edit here, and the R-backed
     * fields need none.
     */
    public static int accessibility_email_share = 0x7f130032;
    /** The preference key of the You tab's widgets page address (its id from the built resource table). */
    public static int widgets_subtab_url_key = com.peltador.android.R.string.widgets_subtab_url_key;
    /**
     * Copied once, when this class initialises. A later write to the R field is not seen here, and
     * a later write to this field does not change R.
     */
    public static int covid_title = com.peltador.android.R.string.covid_title;
    /**
     * From here to vr_onboarding_msg, every id is a literal with no link to R, so renaming or
     * removing the resource leaves it unchanged.
     */
    public static int accessibility_facebook_share = 0x7f130033;
    public static int accessibility_play_video = 0x7f130036;
    public static int accessibility_share = 0x7f130037;
    public static int accessibility_twitter_share = 0x7f130038;
    public static int accessibility_unmute_video = 0x7f130039;
    public static int arrow_to_video_playlist = 0x7f13007f;
    public static int audio_error_connection_lost = 0x7f130092;
    public static int audio_error_offline = 0x7f130093;
    public static int audio_error_playback = 0x7f130094;
    public static int audio_indicator_onboarding_message = 0x7f130095;
    public static int audio_now_playing = 0x7f13009a;
    public static int audio_play_episode = 0x7f13009d;
    public static int audio_transition = 0x7f1300a4;
    public static int current_video_image = 0x7f130207;
    public static int daily_360 = 0x7f13020b;
    /**
     * Another literal id; the text it names lives in the resource table, not here.
     */
    public static int dt_year_format = 0x7f1302af;
    public static int empty_playlist = 0x7f130279;
    public static int exit_fullscreen_button = 0x7f13028c;
    public static int forward_label = 0x7f130339;
    public static int live_video_control_indicator_text = 0x7f130419;
    public static int live_video_cover_text = 0x7f13041a;
    public static int more_videos_in = 0x7f1304bc;
    public static int next_video_image = 0x7f13052b;
    public static int next_video_swipe_text = 0x7f13052c;
    public static int pause_button = 0x7f130589;
    public static int pause_label = 0x7f13058a;
    public static int play_label = 0x7f13058d;
    public static int play_video = 0x7f13058f;
    public static int playing_in = 0x7f130595;
    public static int replay = 0x7f13061d;
    public static int replay_button_for_video = 0x7f13061e;
    public static int rewind_label = 0x7f130625;
    public static int share = 0x7f130707;
    public static int share_button_for_video = 0x7f13070e;
    public static int subscribe_in_your_podcast_app = 0x7f13087b;
    /**
     * Prod and staging ids come in pairs, for the video API and for its playlist, and nothing in
     * this class chooses between them.
     */
    public static int video_api_playlist_prod = 0x7f1308f6;
    public static int video_api_playlist_staging = 0x7f1308f7;
    public static int video_api_prod = 0x7f1308f8;
    public static int video_api_staging = 0x7f1308f9;
    /**
     * Last literal id: every field after this one copies R.
     */
    public static int vr_onboarding_msg = 0x7f130907;

    // Ids that aapt gives the feature-flag strings (res/values/strings_feature_flags.xml).
    public static int com_peltador_android_ad_tracking = com.peltador.android.R.string.com_peltador_android_ad_tracking;
    /**
     * Because the value comes from R, a renamed or removed resource stops compilation here instead
     * of leaving a stale id.
     */
    public static int com_peltador_android_duplicate_webviews = com.peltador.android.R.string.com_peltador_android_duplicate_webviews;
    public static int com_peltador_android_paywall_meter_status = com.peltador.android.R.string.com_peltador_android_paywall_meter_status;
    public static int com_peltador_android_phoenix_beta_SETTINGS_STYLE = com.peltador.android.R.string.com_peltador_android_phoenix_beta_SETTINGS_STYLE;
    public static int com_peltador_android_phoenix_highlightAndShare = com.peltador.android.R.string.com_peltador_android_phoenix_highlightAndShare;
    /**
     * reuse_webviews and its force_true and value_from_server forms are three separate resources
     * with three separate ids.
     */
    public static int com_peltador_android_reuse_webviews = com.peltador.android.R.string.com_peltador_android_reuse_webviews;
    public static int com_peltador_android_reuse_webviews_force_true = com.peltador.android.R.string.com_peltador_android_reuse_webviews_force_true;
    public static int com_peltador_android_reuse_webviews_value_from_server = com.peltador.android.R.string.com_peltador_android_reuse_webviews_value_from_server;
    /**
     * Dev and prod link-share base ids form a pair, both are always set, and neither is chosen
     * here.
     */
    public static int link_share_dev_base_url = com.peltador.android.R.string.link_share_dev_base_url;
    public static int link_share_prod_base_url = com.peltador.android.R.string.link_share_prod_base_url;
    public static int messaging_beta_settings_dock_enabled_key = com.peltador.android.R.string.messaging_beta_settings_dock_enabled_key;
    public static int portrait_lock_override = com.peltador.android.R.string.portrait_lock_override;
    public static int settings_full_screen = com.peltador.android.R.string.settings_full_screen;
    public static int storylines_bottom_sheet_setting = com.peltador.android.R.string.storylines_bottom_sheet_setting;
    public static int us_edition_value = com.peltador.android.R.string.us_edition_value;

    // The free-month banner strings (FreeMonthBannerStrings), ids as aapt gives them.
    public static int free_month_banner_days_emphasis = com.peltador.android.R.string.free_month_banner_days_emphasis;
    public static int free_month_banner_last_day_emphasis = com.peltador.android.R.string.free_month_banner_last_day_emphasis;
    /**
     * days and last_day forms appear for the emphasis, the suffix and the a11y text, while
     * urgent_subcopy and the three cta ids have no such split.
     */
    public static int free_month_banner_days_suffix = com.peltador.android.R.string.free_month_banner_days_suffix;
    public static int free_month_banner_last_day_suffix = com.peltador.android.R.string.free_month_banner_last_day_suffix;
    public static int free_month_banner_urgent_subcopy = com.peltador.android.R.string.free_month_banner_urgent_subcopy;
    public static int free_month_banner_cta_subscribe = com.peltador.android.R.string.free_month_banner_cta_subscribe;
    public static int free_month_banner_cta_see_offer = com.peltador.android.R.string.free_month_banner_cta_see_offer;
    public static int free_month_banner_cta_accessibility_hint = com.peltador.android.R.string.free_month_banner_cta_accessibility_hint;
    public static int free_month_banner_a11y_days_left = com.peltador.android.R.string.free_month_banner_a11y_days_left;
    public static int free_month_banner_a11y_last_day = com.peltador.android.R.string.free_month_banner_a11y_last_day;
    /**
     * The above-nav banner repeats the plain banner's ten suffixes in the same order, so each id
     * here has a twin above with the same suffix.
     */
    public static int free_month_above_nav_banner_days_emphasis = com.peltador.android.R.string.free_month_above_nav_banner_days_emphasis;
    public static int free_month_above_nav_banner_last_day_emphasis = com.peltador.android.R.string.free_month_above_nav_banner_last_day_emphasis;
    public static int free_month_above_nav_banner_days_suffix = com.peltador.android.R.string.free_month_above_nav_banner_days_suffix;
    public static int free_month_above_nav_banner_last_day_suffix = com.peltador.android.R.string.free_month_above_nav_banner_last_day_suffix;
    public static int free_month_above_nav_banner_urgent_subcopy = com.peltador.android.R.string.free_month_above_nav_banner_urgent_subcopy;
    public static int free_month_above_nav_banner_cta_subscribe = com.peltador.android.R.string.free_month_above_nav_banner_cta_subscribe;
    public static int free_month_above_nav_banner_cta_see_offer = com.peltador.android.R.string.free_month_above_nav_banner_cta_see_offer;
    public static int free_month_above_nav_banner_cta_accessibility_hint = com.peltador.android.R.string.free_month_above_nav_banner_cta_accessibility_hint;
    public static int free_month_above_nav_banner_a11y_days_left = com.peltador.android.R.string.free_month_above_nav_banner_a11y_days_left;
    public static int free_month_above_nav_banner_a11y_last_day = com.peltador.android.R.string.free_month_above_nav_banner_a11y_last_day;

    // The home tab's custom GraphQL id dev setting (GraphQLIdRetriever), ids as aapt gives them.
    public static int use_custom_oneWebViewGraphQLId = com.peltador.android.R.string.use_custom_oneWebViewGraphQLId;
    /**
     * Three forms of one name, use_custom_, custom_ and default_custom_ oneWebViewGraphQLId, each
     * with its own id.
     */
    public static int custom_oneWebViewGraphQLId = com.peltador.android.R.string.custom_oneWebViewGraphQLId;
    public static int default_custom_oneWebViewGraphQLId = com.peltador.android.R.string.default_custom_oneWebViewGraphQLId;

    // The You tab's reader tiers (ReaderTier), ids as aapt gives them.
    public static int completionist_reader = com.peltador.android.R.string.completionist_reader;
    /**
     * Five tier ids; their declaration order sets only the order they initialise in, not any
     * ranking that code could read from them.
     */
    public static int voracious_reader = com.peltador.android.R.string.voracious_reader;
    public static int prolific_reader = com.peltador.android.R.string.prolific_reader;
    public static int avid_reader = com.peltador.android.R.string.avid_reader;
    public static int engaged_reader = com.peltador.android.R.string.engaged_reader;

    // No id for this key is held here: it reads the app's R.
    public static int subauth_smart_lock_save_key = com.peltador.android.R.string.subauth_smart_lock_save_key;

    // The comments environment setting (key and its values): read from the app's R.
    public static int com_peltador_android_phoenix_beta_COMMENTS_ENV = com.peltador.android.R.string.com_peltador_android_phoenix_beta_COMMENTS_ENV;
    /**
     * PRODUCTION and STAGING keep their upper-case names as they stand, and like the key above
     * them they copy R, so they follow the built ids.
     */
    public static int PRODUCTION = com.peltador.android.R.string.PRODUCTION;
    public static int STAGING = com.peltador.android.R.string.STAGING;
}
