/*
 * Holds named int values as public static fields for lookup by name elsewhere. The class is
 * abstract and has no instance members, so its fields are read through the class name.
 */
package unnamed;

/**
 * No field is final, so none is a compile-time constant. They cannot serve as switch case labels,
 * and any reassignment is seen by every later reader.
 */
public abstract class StringResIds {
    /**
     * Declarations follow the ASCII order of their names, and the values rise with that order,
     * with gaps, so they do not form a contiguous range.
     */
    public static int account = 2131951674;

    public static int account_benefits_button_text = 2131951675;

    public static int account_benefits_supporting_message = 2131951676;

    public static int account_benefits_thank_you = 2131951677;

    public static int account_benefits_title = 2131951678;

    public static int android_jobs = 2131951730;

    public static int app_name = 2131951741;

    public static int article_snapshot = 2131951747;

    public static int attr_app_name = 2131951754;

    public static int attr_os = 2131951755;

    public static int attr_os_major = 2131951756;

    public static int attr_os_minor = 2131951757;

    public static int attr_us_edition = 2131951758;

    public static int aws_s3_base_url = 2131951805;

    public static int blogs = 2131951823;

    public static int chartbeat_application_id = 2131951921;

    public static int chartbeat_prod_env = 2131951922;

    public static int chartbeat_stage_env = 2131951923;

    public static int chat_with_us_url = 2131951924;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2131951936;

    public static int com_google_firebase_crashlytics_version_control_info = 2131951937;

    /**
     * A new entry placed by name order should take a value between those of its neighbours, so
     * that values keep rising down the list.
     */
    public static int com_peltador_android_clear_history = 2131951942;

    /**
     * Uppercase letters sort before lowercase and underscore in ASCII, so TEST_WEB_PAGE comes
     * before WEBVIEW_DEBUG, and each value is higher than the one above.
     */
    public static int com_peltador_android_phoenix_beta_TEST_WEB_PAGE = 2131951992;

    public static int com_peltador_android_phoenix_beta_WEBVIEW_DEBUG = 2131951994;

    public static int contact_newsroom_url = 2131952095;

    public static int customer_care = 2131952137;

    public static int customize_sections_saved = 2131952138;

    public static int evernote = 2131952267;

    public static int facebook = 2131952337;

    public static int facebook_app_id = 2131952338;

    public static int feature_launcher_comments = 2131952350;

    public static int feature_launcher_games_onboard = 2131952351;

    public static int feature_launcher_login = 2131952352;

    public static int feature_launcher_onboarding = 2131952353;

    public static int feature_launcher_plp = 2131952354;

    public static int feature_launcher_regi_upsell = 2131952355;

    public static int feature_launcher_settings = 2131952356;

    public static int feature_launcher_upsell_carousel = 2131952357;

    public static int firebase_database_url = 2131952429;

    public static int freeTrial = 2131952442;

    public static int frequently_asked_questions_url = 2131952475;

    public static int gcm_defaultSenderId = 2131952488;

    public static int gmail = 2131952527;

    /**
     * googlePlus comes before google_api_key because 'P' sorts before '_' in ASCII; the same rule
     * places loginLink before login_button and settingsScreen before settings_channel_management.
     */
    public static int googlePlus = 2131952530;

    public static int google_api_key = 2131952531;

    public static int google_app_id = 2131952532;

    public static int google_crash_reporting_api_key = 2131952533;

    public static int google_storage_bucket = 2131952535;

    public static int hangouts = 2131952605;

    public static int image_overlay = 2131952620;

    public static int interests_not_subscribed_content = 2131952625;

    public static int job_history = 2131952630;

    public static int learn_more_link = 2131952648;

    public static int learn_more_server_prod = 2131952649;

    public static int linkYourAccountSummary = 2131952655;

    public static int load_more = 2131952667;

    public static int loginLink = 2131952670;

    public static int loginOrConnect = 2131952671;

    public static int loginOrCreate = 2131952672;

    public static int login_button = 2131952676;

    public static int login_or_register = 2131952677;

    public static int lorem_ipsum = 2131952682;

    public static int lorem_ipsum_sentence = 2131952683;

    public static int mail = 2131952784;

    public static int mms = 2131952823;

    public static int not_important_content_description = 2131952955;

    public static int number_of_page_loaded_in_recents_text = 2131952988;

    public static int nytAccountSettingsUrl = 2131952989;

    public static int nyt_my_subscription_url = 2131952991;

    public static int onboarding_button = 2131953009;

    public static int onboarding_for_you = 2131953010;

    public static int onboarding_sections = 2131953018;

    public static int onboarding_title = 2131953020;

    public static int onboarding_top_stories = 2131953021;

    public static int playStoreSubscriptionsUrl = 2131953036;

    public static int pocket = 2131953046;

    public static int project_id = 2131953110;

    public static int recents_empty_description_str = 2131953166;

    public static int recents_empty_title_str = 2131953167;

    public static int refresh = 2131953172;

    public static int refresh_all_caps = 2131953173;

    public static int search_suggestion_authority = 2131953306;

    public static int section_front_daily_briefing_kicker = 2131953324;

    public static int section_save_content_descrip = 2131953328;

    public static int section_share_content_decrip = 2131953329;

    /**
     * Long names like this one are kept as they stand, since other code refers to the fields by
     * these exact identifiers.
     */
    public static int select_the_time_in_minutes_after_which_the_job_would_be_scheduled = 2131953332;

    public static int settingsScreen = 2131953334;

    public static int settings_channel_management = 2131953345;

    public static int settings_chat = 2131953346;

    public static int settings_contact_newsroom = 2131953348;

    public static int settings_data_management = 2131953355;

    public static int settings_frequently_asked = 2131953365;

    public static int settings_home_delivery = 2131953369;

    public static int settings_manage_topics = 2131953377;

    public static int settings_report_delivery_problem = 2131953395;

    public static int settings_report_delivery_summary = 2131953396;

    public static int settings_report_missing_dialog = 2131953397;

    public static int settings_subscription_benefits = 2131953400;

    public static int settings_subscription_benefits_summary = 2131953401;

    public static int settings_support = 2131953402;

    public static int settings_suspend_delivery = 2131953403;

    public static int settings_suspend_delivery_dialog = 2131953404;

    public static int settings_suspend_delivery_summary = 2131953406;

    public static int sf_footer_read_later = 2131953413;

    public static int sf_footer_share = 2131953414;

    public static int signed_in_as_content_description = 2131953490;

    public static int single_comment_fetch_error = 2131953491;

    public static int sms = 2131953500;

    public static int subscription_benefits_url = 2131953793;

    public static int title_activity_notification = 2131953846;

    public static int twitter = 2131953868;

    public static int whatsapp = 2131953937;

    /**
     * This is the last and highest value; an entry whose name sorts after it goes below it with a
     * larger value.
     */
    public static int widget_photos_photo_content_description = 2131953949;
}
