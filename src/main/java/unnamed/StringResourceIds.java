/*
 * Holds integer resource ids for string entries as public static fields, grouped by the name
 * prefixes app_key_, debug_key_, purr_key_, subauth_ and upload_key_, plus app_name. The fields
 * are not final, so any class can reassign one and every later read sees the new value; they are
 * also not compile-time constants, so none can serve as a switch case label. Values rise strictly
 * from each field to the next but leave gaps, so no id may be computed from a neighbour by adding
 * an offset; each must be read by name.
 */
package unnamed;

public abstract class StringResourceIds {
    /**
     * The app_key_ group holds three consecutive ids, 2131951737 through 2131951739.
     */
    public static int app_key_athletic = 2131951737;
    public static int app_key_crossplay = 2131951738;
    public static int app_key_news_games_cooking = 2131951739;
    /**
     * Not adjacent to the group above: 2131951741 skips 2131951740, a worked case of the gaps in
     * this list.
     */
    public static int app_name = 2131951741;
    /**
     * The debug_key_ group takes five consecutive ids, 2131952143 through 2131952147, one for each
     * suffix.
     */
    public static int debug_key_athletic = 2131952143;
    public static int debug_key_cooking = 2131952144;
    public static int debug_key_crossplay = 2131952145;
    public static int debug_key_games = 2131952146;
    public static int debug_key_news = 2131952147;
    /**
     * The purr_key_ group runs without a gap across 21 fields, 2131953117 through 2131953137.
     */
    public static int purr_key_access_device_contacts = 2131953117;
    public static int purr_key_ads = 2131953118;
    /**
     * The _V2 and _V3 forms are separate fields with their own ids, so code reading one form never
     * sees the value of another.
     */
    public static int purr_key_ads_V2 = 2131953119;
    public static int purr_key_ads_V3 = 2131953120;
    public static int purr_key_allow_invites_to_contacts = 2131953121;
    public static int purr_key_cali_notices = 2131953122;
    public static int purr_key_data_consent = 2131953123;
    public static int purr_key_data_opt = 2131953124;
    public static int purr_key_data_opt_v2 = 2131953125;
    public static int purr_key_data_pref = 2131953126;
    public static int purr_key_email_marketing_opt_in = 2131953127;
    public static int purr_key_first_party_targeting = 2131953128;
    public static int purr_key_geo_gated_marketing_trackers = 2131953129;
    public static int purr_key_limit_sensitive_pi = 2131953130;
    public static int purr_key_load_gpp = 2131953131;
    public static int purr_key_prefilled_text_with_link = 2131953132;
    public static int purr_key_tcf_ui = 2131953133;
    public static int purr_key_tos_blocker_card_ui = 2131953134;
    /**
     * The plain and _versioned names here are distinct ids next to each other, 2131953134 and
     * 2131953135.
     */
    public static int purr_key_tos_blocker_card_ui_versioned = 2131953135;
    public static int purr_key_trackers = 2131953136;
    public static int purr_key_trackers_V2 = 2131953137;
    /**
     * The purr_version_ entry sits 9 past the last purr_key_ id (2131953146 minus 2131953137) and
     * has no arithmetic link to the similarly named purr_key_ field.
     */
    public static int purr_version_key_tos_blocker_card_ui_versioned = 2131953146;
    /**
     * The subauth_ group spans 138 fields from 2131953522 to 2131953776 and contains several gaps;
     * the four ids here are consecutive.
     */
    public static int subauth_audio_regi_following = 2131953522;
    public static int subauth_audio_regi_onboarding = 2131953523;
    public static int subauth_audio_regi_queue = 2131953524;
    public static int subauth_audio_regi_settings = 2131953525;
    /**
     * Jumps by ten, from 2131953525 to 2131953535.
     */
    public static int subauth_credential_manager_save_key = 2131953535;
    public static int subauth_custom_nyts_login_failure = 2131953539;
    public static int subauth_custom_nyts_login_failure_with_delay = 2131953540;
    public static int subauth_custom_nyts_login_no_override = 2131953541;
    public static int subauth_custom_nyts_login_override_key = 2131953542;
    public static int subauth_custom_nyts_login_success = 2131953543;
    public static int subauth_custom_nyts_login_success_with_delay = 2131953544;
    /**
     * A base entry followed by ten override entries whose ids run without a gap, 2131953555
     * through 2131953564.
     */
    public static int subauth_email_account_state = 2131953554;
    public static int subauth_email_account_state_override_anon_user = 2131953555;
    public static int subauth_email_account_state_override_facebook_user = 2131953556;
    public static int subauth_email_account_state_override_google_user = 2131953557;
    public static int subauth_email_account_state_override_locked_user = 2131953558;
    public static int subauth_email_account_state_override_regi_lite_bad_ta_token_good_nyt_user = 2131953559;
    public static int subauth_email_account_state_override_regi_lite_bad_ta_token_no_nyt_user = 2131953560;
    public static int subauth_email_account_state_override_regi_lite_good_ta_token_good_nyt_user = 2131953561;
    public static int subauth_email_account_state_override_regi_lite_good_ta_token_no_nyt_user = 2131953562;
    public static int subauth_email_account_state_override_regi_lite_user = 2131953563;
    public static int subauth_email_account_state_override_registered_user = 2131953564;
    /**
     * Two lone entries with a gap between them, 2131953582 and 2131953584.
     */
    public static int subauth_enable_intro_pricing_pref = 2131953582;
    public static int subauth_entitlements_reset = 2131953584;
    public static int subauth_force_datadome_captcha_key = 2131953602;
    public static int subauth_force_zero_regi_id = 2131953603;
    public static int subauth_games_regi_archive = 2131953604;
    public static int subauth_games_regi_default = 2131953605;
    public static int subauth_games_regi_expansion_game = 2131953606;
    public static int subauth_games_regi_leaderboard = 2131953607;
    public static int subauth_games_regi_settings = 2131953608;
    public static int subauth_games_regi_welcome = 2131953609;
    public static int subauth_google_in_app_messaging_key = 2131953610;
    public static int subauth_graphql_env_pref = 2131953611;
    public static int subauth_lire_network_delay_enable = 2131953616;
    public static int subauth_lire_server_prod = 2131953617;
    public static int subauth_lire_server_stg = 2131953618;
    public static int subauth_lnk_ad = 2131953619;
    public static int subauth_lnk_dl_subscribe = 2131953620;
    public static int subauth_lnk_gateway = 2131953621;
    public static int subauth_lnk_meter = 2131953622;
    public static int subauth_lnk_overflow = 2131953623;
    public static int subauth_lnk_welcome = 2131953624;
    public static int subauth_no_override = 2131953641;
    public static int subauth_nytimes_base_url = 2131953642;
    public static int subauth_nyts_copy = 2131953643;
    /**
     * From here through the verify_purchase_result_pref entry, 49 ids run without a gap,
     * 2131953645 through 2131953693.
     */
    public static int subauth_override_delete_account_state = 2131953645;
    public static int subauth_override_delete_account_state_error_anon_user = 2131953646;
    public static int subauth_override_delete_account_state_error_missing_cookies = 2131953647;
    public static int subauth_override_delete_account_state_error_server = 2131953648;
    public static int subauth_override_delete_account_state_error_unknown = 2131953649;
    public static int subauth_override_delete_account_state_existing_p1_user = 2131953650;
    public static int subauth_override_delete_account_state_existing_p3_user = 2131953651;
    public static int subauth_override_delete_account_state_success = 2131953652;
    public static int subauth_override_delete_account_usecase = 2131953653;
    public static int subauth_override_error_state = 2131953654;
    public static int subauth_override_error_state_email_first = 2131953655;
    public static int subauth_override_error_state_facebook_sso = 2131953656;
    public static int subauth_override_error_state_google_sso = 2131953657;
    public static int subauth_override_error_state_login = 2131953658;
    public static int subauth_override_error_state_register = 2131953659;
    public static int subauth_override_get_purchases_result_pref = 2131953660;
    public static int subauth_override_istheathletic = 2131953661;
    public static int subauth_override_istheathletic_pref = 2131953662;
    public static int subauth_override_link_purchase_result_pref = 2131953663;
    public static int subauth_override_product_details_pref = 2131953664;
    public static int subauth_override_redeem_free_month_pref = 2131953665;
    public static int subauth_override_session_refresh_v2_bad_request = 2131953666;
    public static int subauth_override_session_refresh_v2_internal_server_error = 2131953667;
    public static int subauth_override_session_refresh_v2_missing_cookie = 2131953668;
    public static int subauth_override_session_refresh_v2_network_connectivity_error = 2131953669;
    public static int subauth_override_session_refresh_v2_server_unavailable_error = 2131953670;
    public static int subauth_override_session_refresh_v2_success = 2131953671;
    public static int subauth_override_session_refresh_v2_unknown_error = 2131953672;
    /**
     * Distinct from the sso_action_key field further down, with 2131953673 here against 2131953740
     * there, so the two names never share an id.
     */
    public static int subauth_override_sso_action_key = 2131953673;
    public static int subauth_override_sso_action_override_login = 2131953674;
    public static int subauth_override_sso_action_override_regilite = 2131953675;
    public static int subauth_override_sso_action_override_register = 2131953676;
    public static int subauth_override_targeting_data = 2131953677;
    public static int subauth_override_targeting_data_content = 2131953678;
    public static int subauth_override_theathletic_email = 2131953679;
    public static int subauth_override_theathletic_email_pref = 2131953680;
    public static int subauth_override_theathletic_token = 2131953681;
    public static int subauth_override_theathletic_token_pref = 2131953682;
    public static int subauth_override_user_details_fail_open_empty_sub = 2131953683;
    public static int subauth_override_user_details_fail_open_empty_user = 2131953684;
    public static int subauth_override_user_details_failure = 2131953685;
    public static int subauth_override_user_details_failure_invalid_response = 2131953686;
    public static int subauth_override_user_details_failure_socket_exception = 2131953687;
    public static int subauth_override_user_details_invalid_dates = 2131953688;
    public static int subauth_override_user_details_no_override = 2131953689;
    public static int subauth_override_user_details_soft_cancel = 2131953690;
    public static int subauth_override_user_details_success_entitled = 2131953691;
    public static int subauth_override_user_details_success_non_subscriber = 2131953692;
    public static int subauth_override_verify_purchase_result_pref = 2131953693;
    /**
     * The reg_ and regi_ entries form one unbroken run of 15 ids, 2131953704 through 2131953718.
     */
    public static int subauth_reg_gateway = 2131953704;
    public static int subauth_reg_growl = 2131953705;
    public static int subauth_reg_meter = 2131953706;
    public static int subauth_reg_overflow = 2131953707;
    public static int subauth_reg_saveprompt = 2131953708;
    public static int subauth_reg_savesection = 2131953709;
    public static int subauth_reg_settings = 2131953710;
    public static int subauth_reg_welcome = 2131953711;
    public static int subauth_regi_comments = 2131953712;
    public static int subauth_regi_cooking = 2131953713;
    public static int subauth_regi_follow = 2131953714;
    public static int subauth_regi_forcedlogout = 2131953715;
    public static int subauth_regi_id_copy = 2131953716;
    public static int subauth_regi_info_prefix = 2131953717;
    public static int subauth_regi_recentlyviewed_prompt = 2131953718;
    /**
     * A key followed by its fail and success override entries, three consecutive ids from
     * 2131953728 to 2131953730.
     */
    public static int subauth_request_verification_code_key = 2131953728;
    public static int subauth_request_verification_code_status_override_fail = 2131953729;
    public static int subauth_request_verification_code_status_override_success = 2131953730;
    public static int subauth_restart_pref = 2131953731;
    public static int subauth_samizdat_device_type = 2131953732;
    public static int subauth_set_password_with_token_key = 2131953735;
    public static int subauth_set_password_with_token_override_fail = 2131953736;
    public static int subauth_set_password_with_token_override_fail_precondition = 2131953737;
    public static int subauth_set_password_with_token_override_success = 2131953738;
    public static int subauth_sso_action_key = 2131953740;
    public static int subauth_sso_action_login = 2131953741;
    public static int subauth_sso_action_no_override = 2131953742;
    public static int subauth_sso_action_regilite = 2131953743;
    public static int subauth_sso_action_register = 2131953744;
    public static int subauth_subscription_id_copy = 2131953746;
    public static int subauth_targeting_server_prod = 2131953749;
    public static int subauth_targeting_server_stg = 2131953750;
    public static int subauth_user_force_captcha = 2131953759;
    /**
     * A base entry plus four user-state entries, 2131953760 through 2131953764.
     */
    public static int subauth_user_state = 2131953760;
    public static int subauth_user_state_anonymous_user = 2131953761;
    public static int subauth_user_state_logged_in_subscriber = 2131953762;
    public static int subauth_user_state_logged_in_unsubscribed = 2131953763;
    public static int subauth_user_state_newly_registered_user = 2131953764;
    /**
     * A key and four status override entries, five consecutive ids from 2131953772 through
     * 2131953776.
     */
    public static int subauth_verify_email_with_code_key = 2131953772;
    public static int subauth_verify_email_with_code_status_override_fail = 2131953773;
    public static int subauth_verify_email_with_code_status_override_fail_expired = 2131953774;
    public static int subauth_verify_email_with_code_status_override_fail_invalid = 2131953775;
    public static int subauth_verify_email_with_code_status_override_success = 2131953776;
    /**
     * The upload_key_ group holds the four highest ids, 2131953885 through 2131953888.
     */
    public static int upload_key_athletic = 2131953885;
    public static int upload_key_crossplay = 2131953886;
    public static int upload_key_games_cooking = 2131953887;
    public static int upload_key_news = 2131953888;
}
