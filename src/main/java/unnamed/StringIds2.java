/*
 * Static int fields that hold Android string resource ids. The fields are public, static and not
 * final, so any code can reassign them at run time. They are also not compile-time constants, so
 * they cannot serve as switch case labels, and each use reads the field's current value. The first
 * three copy their values from the generated R class when this class is initialized, and the rest
 * are written as literal ints.
 */
package unnamed;

public abstract class StringIds2 {
    /**
     * Read from the R class during class initialization, so these three follow whatever id the
     * build assigns to each string.
     */
    public static int STAGING = com.peltador.android.R.string.STAGING;
    public static int com_peltador_android_phoenix_beta_DATADOG_ENVIRONMENT = com.peltador.android.R.string.com_peltador_android_phoenix_beta_DATADOG_ENVIRONMENT;
    public static int com_peltador_android_phoenix_beta_anrLogs = com.peltador.android.R.string.com_peltador_android_phoenix_beta_anrLogs;
    /**
     * From here on each id is a literal int, which keeps its value even if the build assigns that
     * string a different id in the generated R class.
     */
    public static int account_continue_copy = 2131951680;
    /**
     * From here to the end, names are in alphabetical order and values rise in the same order; for
     * example, the four entries starting here run from 2131951845 through 2131951848.
     */
    public static int brazil_disclaimer_msg = 2131951845;
    public static int brazil_disclaimer_no = 2131951846;
    public static int brazil_disclaimer_title = 2131951847;
    public static int brazil_disclaimer_yes = 2131951848;
    public static int create_free_account = 2131952132;
    public static int crossword_copy = 2131952133;
    public static int discussion_copy = 2131952200;
    public static int favorites_copy = 2131952348;
    public static int free_month_notifications_title = 2131952463;
    public static int free_month_onboarding_access_line_1 = 2131952464;
    public static int free_month_onboarding_access_line_2 = 2131952465;
    public static int free_month_onboarding_access_line_3 = 2131952466;
    public static int free_month_onboarding_days_suffix = 2131952467;
    public static int free_month_onboarding_footer = 2131952468;
    public static int free_month_onboarding_free_for = 2131952469;
    public static int free_month_redemption_logo_content_description = 2131952470;
    public static int free_month_welcome_headline = 2131952473;
    public static int free_month_welcome_subhead = 2131952474;
    /**
     * The four carousel entries hold consecutive values, 2131952476 to 2131952479, one for each
     * numbered suffix.
     */
    public static int ftux_carousel_copy_1 = 2131952476;
    public static int ftux_carousel_copy_2 = 2131952477;
    public static int ftux_carousel_copy_3 = 2131952478;
    public static int ftux_carousel_copy_4 = 2131952479;
    public static int go_to_settings = 2131952528;
    public static int go_to_settings_title = 2131952529;
    public static int login = 2131952669;
    public static int notifications_subtitle = 2131952986;
    public static int notifications_title = 2131952987;
    public static int offline_copy = 2131952996;
    public static int offline_image_description = 2131953000;
    public static int onboarding_intro_animation_a11y_title = 2131953011;
    public static int onboarding_newsletters_a11y_subscribe = 2131953012;
    public static int onboarding_newsletters_a11y_unsubscribe = 2131953013;
    public static int onboarding_newsletters_finish = 2131953014;
    public static int onboarding_newsletters_headline = 2131953015;
    public static int onboarding_newsletters_subscribed = 2131953016;
    public static int onboarding_step_counter = 2131953019;
    public static int podcast_copy = 2131953047;
    public static int regi_account_button = 2131953174;
    public static int regi_account_copy = 2131953175;
    public static int regi_account_discussion_copy = 2131953176;
    public static int regi_account_unlock_copy = 2131953177;
    public static int regi_upsell_copy = 2131953179;
    public static int skip = 2131953492;
    public static int start_exploring_more_for_free = 2131953502;
    public static int subscriber_notifications_subtitle = 2131953790;
    public static int subscriber_notifications_title = 2131953791;
    public static int understand_your_world = 2131953878;
    public static int unlock_copy = 2131953880;
    public static int upsell_carousel_copy = 2131953889;
    public static int upsell_carousel_header = 2131953890;
    public static int upsell_continue_copy = 2131953891;
    public static int upsell_susbcribe_button = 2131953892;
    /**
     * The user_panels entries run through consecutive values, 2131953896 to 2131953905, one for
     * each entry in name order.
     */
    public static int user_panels_a11y_action_deselect = 2131953896;
    public static int user_panels_a11y_action_select = 2131953897;
    public static int user_panels_a11y_deselect_hint = 2131953898;
    public static int user_panels_a11y_disabled_at_limit = 2131953899;
    public static int user_panels_a11y_preselected = 2131953900;
    public static int user_panels_a11y_preset_topics_row = 2131953901;
    public static int user_panels_continue = 2131953902;
    public static int user_panels_decide_for_me = 2131953903;
    public static int user_panels_headline = 2131953904;
    public static int user_panels_headline_a11y = 2131953905;
    public static int welcome_already_logged = 2131953936;
}
