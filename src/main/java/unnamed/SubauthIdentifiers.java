/*
 * Integer resource IDs, one per named array: a known certificates list and entry lists for subauth
 * login, account, email verification, password, session refresh, sso action, verification code and
 * user state options. The fields are non-final statics, so other code can reassign them.
 */
package unnamed;

public abstract class SubauthIdentifiers {
    public static int known_certs = 2130903074;
    public static int subauth_custom_nyts_login_override_entries = 2130903081;
    public static int subauth_email_account_state_entries = 2130903084;
    public static int subauth_override_delete_account_state_entries = 2130903087;
    public static int subauth_override_error_state_entries = 2130903088;
    public static int subauth_override_session_refresh_v2_entries = 2130903089;
    public static int subauth_override_sso_action_entries = 2130903090;
    public static int subauth_override_user_details_entries = 2130903091;
    public static int subauth_request_verification_code_entries = 2130903094;
    public static int subauth_set_password_with_token_entries = 2130903095;
    public static int subauth_sso_action_entries = 2130903096;
    public static int subauth_user_state_entries = 2130903099;
    public static int subauth_verify_email_with_code_entries = 2130903100;
}
