/*
 * Holds only public static final int fields, with no methods and no instance state. Most fields
 * carry an inline literal, which makes them compile-time constants that javac copies into every
 * class reading them. Seven fields are blank finals filled in by the static initializer at the end
 * of the class. Reads of those seven go through this class at run time and trigger its
 * initialization, while reads of the inline ones never do.
 */
package com.peltador.android.pushclient;

/**
 * Changing an inline value reaches callers only after they are recompiled, because their copies of
 * the constant are baked in. Changing a value assigned in the static block reaches them without
 * recompiling.
 */
public final class StringResourceIds {
    /**
     * Inline literals like this one are constant expressions, so they may appear in switch case
     * labels and other constant contexts. The blank finals further down may not.
     */
    public static final int common_google_play_services_updating_text = 2131886400;
    public static final int abc_capital_off = 2131886096;
    public static final int abc_capital_on = 2131886097;
    public static final int hdpi = 2131886858;
    public static final int mdpi = 2131887088;
    public static final int search_menu_title = 2131887357;
    public static final int dt_minute_ago_format = 2131886506;
    public static final int dt_minute_ago_a11y_format_plural = 2131886505;
    public static final int abc_searchview_description_voice = 2131886113;
    public static final int preference_copied = 2131887253;
    public static final int abc_action_menu_overflow_description = 2131886092;
    public static final int abc_toolbar_collapse_description = 2131886116;
    public static final int status_bar_notification_info_overflow = 2131887478;
    public static final int fcm_fallback_notification_channel_label = 2131886712;
    public static final int dt_day_ago_format = 2131886499;
    public static final int common_google_play_services_notification_ticker = 2131886394;
    public static final int com_android_prefs_launchLire = 2131886244;
    /**
     * Blank final declared without a value, so Java requires the static block to assign it exactly
     * once. Removing that assignment or adding a second one is a compile error.
     */
    public static final int tmp_disable_hermes_limit;
    public static final int com_peltador_android_paywall_meter_status = 2131886272;
    public static final int com_peltador_android_forcedrncancelingtime = 2131886263;
    public static final int us_edition_value = 2131887534;
    public static final int abc_menu_space_shortcut_label = 2131886105;
    public static final int dt_month_format = 2131886507;
    public static final int com_peltador_android_forcedrnschedulingtime = 2131886264;
    public static final int abc_menu_alt_shortcut_label = 2131886098;
    public static final int dt_hour_ago_format = 2131886502;
    public static final int com_peltador_android_phoenix_beta_QA_DEVICE_INFO = 2131886314;
    public static final int com_android_prefs_launchPostRegiOffer = 2131886246;
    public static final int abc_searchview_description_search = 2131886111;
    public static final int abc_searchview_description_submit = 2131886112;
    public static final int com_peltador_android_phoenix_beta_TEST_BNA_IMAGE_URL = 2131886321;
    public static final int betaPrefKey_purr_menu = 2131886198;
    public static final int com_peltador_android_phoenix_beta_MAKE_BNA_NO_URL = 2131886306;
    public static final int com_peltador_android_paywall_reset_meter = 2131886273;
    public static final int abc_menu_sym_shortcut_label = 2131886106;
    public static final int betaPrefKey_legal_submenu = 2131886197;
    public static final int expand_button_title = 2131886696;
    public static final int abc_shareactionprovider_share_with_application = 2131886115;
    public static final int abc_menu_ctrl_shortcut_label = 2131886099;
    public static final int dt_just_now = 2131886503;
    public static final int dt_short_minute_ago_format = 2131886510;
    public static final int poison_pill_version_override_key = 2131887237;
    public static final int abc_searchview_description_query = 2131886110;
    public static final int abc_action_bar_up_description = 2131886091;
    public static final int dt_bna_minsago_format = 2131886495;
    public static final int com_peltador_android_bna_env_choice = 2131886254;
    public static final int abc_prepend_shortcut_label = 2131886107;
    public static final int com_peltador_android_phoenix_kill_pheonix = 2131886337;
    public static final int com_peltador_android_phoenix_launchPlp = 2131886339;
    public static final int dt_bna_moments_ago = 2131886496;
    public static final int copy = 2131886412;
    /**
     * Blank final, so it is not a constant variable: a switch case label using it does not
     * compile, and readers load its value from this class at run time.
     */
    public static final int pushclient_host_production;
    public static final int common_signin_button_text_long = 2131886404;
    /**
     * Set in the static block like pushclient_env_stag, while pushclient_env_dev in the same group
     * has an inline value. The three therefore differ in inlining and in switch-label use.
     */
    public static final int pushclient_env_prod;
    public static final int beta_localytics_rich_notification_type = 2131886200;
    public static final int dt_short_day_ago_format = 2131886508;
    public static final int dt_year_format = 2131886511;
    public static final int poison_pill_remoteconfig_beta_settings_key = 2131887235;
    public static final int com_peltador_android_phoenix_beta_LAST_DRN = 2131886301;
    public static final int dt_day_ago_a11y_format = 2131886497;
    public static final int dt_minute_ago_a11y_format = 2131886504;
    public static final int com_peltador_android_phoenix_beta_MAKE_LSN = 2131886310;
    /**
     * Blank final, assigned in the static block alongside pushclient_host_production and
     * pushclient_host_develop.
     */
    public static final int pushclient_host_staging;
    public static final int regi_id_logged_out_value = 2131887309;
    public static final int com_android_prefs_launchPostLoginOffer = 2131886245;
    /**
     * Blank final completing the host group. All three host fields are set only in the static
     * block.
     */
    public static final int pushclient_host_develop;
    public static final int com_peltador_android_phoenix_beta_ADD_DUMMY_RECENTS_NUMBER_PICKER = 2131886277;
    public static final int com_peltador_android_phoenix_beta_ABRA_V12_PREFCATEGORY = 2131886275;
    public static final int abc_activity_chooser_view_see_all = 2131886094;
    public static final int dt_bna_minago_format = 2131886494;
    public static final int common_open_on_phone = 2131886402;
    public static final int dt_day_ago_a11y_format_plural = 2131886498;
    public static final int poison_pill_reset_dismisses_key = 2131887236;
    public static final int v7_preference_on = 2131887538;
    public static final int com_peltador_android_phoenix_beta_MAKE_BNA = 2131886305;
    public static final int com_peltador_android_phoenix_launchAccountBenefits = 2131886338;
    public static final int com_peltador_android_build_type = 2131886255;
    public static final int com_peltador_android_phoenix_beta_COMMENTS_ENV = 2131886284;
    public static final int com_peltador_android_deeplinktest = 2131886258;
    public static final int not_set = 2131887183;
    public static final int dt_hour_ago_a11y_format = 2131886500;
    public static final int common_google_play_services_notification_channel_name = 2131886393;
    public static final int launch_deep_link_title = 2131886906;
    public static final int common_google_play_services_unknown_issue = 2131886395;
    public static final int com_peltador_android_phoenix_beta_ADD_ALL_THE_DUMMIES = 2131886276;
    public static final int dt_hour_ago_a11y_format_plural = 2131886501;
    public static final int abc_searchview_description_clear = 2131886109;
    public static final int v7_preference_off = 2131887537;
    public static final int abc_menu_delete_shortcut_label = 2131886100;
    public static final int com_peltador_android_phoenix_beta_TEST_BNA_ALERT_TITLE = 2131886319;
    public static final int com_peltador_android_phoenix_beta_DELETE_ALL_THE_RECENTS = 2131886288;
    public static final int common_google_play_services_install_text = 2131886391;
    public static final int com_peltador_android_phoenix_beta_MAKE_LRN = 2131886308;
    public static final int common_google_play_services_unsupported_text = 2131886396;
    public static final int com_peltador_android_phoenix_beta_DELETE_ALL_THE_SAVED = 2131886289;
    /**
     * Unlike pushclient_env_prod and pushclient_env_stag, this one is a compile-time constant.
     * Classes compiled against it hold 2131887291 directly and will not see a change until they
     * are rebuilt.
     */
    public static final int pushclient_env_dev = 2131887291;
    /**
     * Blank final, assigned in the static block together with pushclient_env_prod.
     */
    public static final int pushclient_env_stag;
    public static final int com_peltador_android_phoenix_beta_regi_id_label = 2131886335;
    public static final int abc_menu_enter_shortcut_label = 2131886101;
    public static final int summary_collapsed_preference_list = 2131887493;
    public static final int abc_search_hint = 2131886108;
    public static final int xxhdpi = 2131887562;
    public static final int abc_menu_shift_shortcut_label = 2131886104;
    public static final int common_google_play_services_update_text = 2131886398;
    public static final int dt_short_hour_ago_format = 2131886509;
    public static final int common_google_play_services_enable_text = 2131886388;
    public static final int common_signin_button_text = 2131886403;
    public static final int launch_deep_link_summary = 2131886905;
    public static final int com_peltador_android_phoenix_beta_MAKE_DRN = 2131886307;
    public static final int com_peltador_android_forceshowdrn_title = 2131886266;
    public static final int abc_shareactionprovider_share_with = 2131886114;
    /**
     * Blank final, while com_peltador_android_firebase_messaging_env_delete_instance is a constant
     * with an inline value.
     */
    public static final int com_peltador_android_firebase_messaging_env_choice;
    /**
     * Being a constant expression, it can label a switch case and is inlined into callers. Its
     * sibling com_peltador_android_firebase_messaging_env_choice gets neither.
     */
    public static final int com_peltador_android_firebase_messaging_env_delete_instance = 2131886262;
    public static final int xxxhdpi = 2131887563;
    public static final int com_peltador_android_phoenix_showFTUXExperiment = 2131886340;
    public static final int abc_activitychooserview_choose_application = 2131886095;
    public static final int common_google_play_services_update_button = 2131886397;
    public static final int abc_menu_function_shortcut_label = 2131886102;
    public static final int abc_action_mode_done = 2131886093;
    public static final int com_peltador_android_phoenix_beta_MAKE_LUPDN = 2131886311;
    public static final int com_peltador_android_phoenix_beta_TEST_BNA_ASSET = 2131886320;
    public static final int abc_action_bar_home_description = 2131886090;
    public static final int abc_menu_meta_shortcut_label = 2131886103;
    public static final int common_google_play_services_update_title = 2131886399;
    public static final int common_google_play_services_wear_update_text = 2131886401;
    public static final int xhdpi = 2131887561;
    public static final int common_google_play_services_enable_button = 2131886387;
    public static final int common_google_play_services_enable_title = 2131886389;
    public static final int common_google_play_services_install_title = 2131886392;
    public static final int com_peltador_android_phoenix_beta_MAKE_LRNWOL = 2131886309;
    /**
     * Even though it is declared after the blank finals, this constant is initialized before the
     * static block runs, because constant fields are set before any initializer code executes.
     */
    public static final int common_google_play_services_install_button = 2131886390;

    static {
        // Runs once, during class initialization, and assigns all seven blank finals. The order of
        // these assignments does not matter, since none of them reads another field.
        com_peltador_android_firebase_messaging_env_choice = 2131886261;
        pushclient_env_prod = 2131887292;
        pushclient_env_stag = 2131887293;
        pushclient_host_develop = 2131887294;
        pushclient_host_production = 2131887295;
        pushclient_host_staging = 2131887296;
        // Every blank final declared above must appear here exactly once. A field added without a
        // value needs a matching line here, or the class will not compile.
        tmp_disable_hermes_limit = 2131887507;
    }
}
