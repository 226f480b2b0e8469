/*
 * Maps an account-state override label back to the UI state it names, using string resources for
 * the labels.
 */
package unnamed

fun stateFromOverride(override: String, getResourceString: (Int) -> String): UiState? {
    // Branches are tried in order and each calls getResourceString afresh. If two resources
    // resolve to the same text, the earlier branch wins. The no-override label yields null, and
    // any text matching no label yields UiState.Unmatched, so callers can tell "no override" apart
    // from "unknown override". For example, passing the resolved text of
    // subauth_email_account_state_override_google_user returns UiState.GoogleUser.
    return when (override) {
        getResourceString(R.string.subauth_no_override) -> null
        getResourceString(R.string.subauth_email_account_state_override_registered_user) -> UiState.RegisteredUser
        getResourceString(R.string.subauth_email_account_state_override_anon_user) -> UiState.AnonUser
        getResourceString(R.string.subauth_email_account_state_override_regi_lite_user) -> UiState.RegiLiteUser
        getResourceString(R.string.subauth_email_account_state_override_regi_lite_good_ta_token_good_nyt_user) -> UiState.RegiLiteGoodTaTokenGoodAccount
        getResourceString(R.string.subauth_email_account_state_override_regi_lite_bad_ta_token_good_nyt_user) -> UiState.RegiLiteBadTaTokenGoodAccount
        getResourceString(R.string.subauth_email_account_state_override_regi_lite_good_ta_token_no_nyt_user) -> UiState.RegiLiteGoodTaTokenNoAccount
        getResourceString(R.string.subauth_email_account_state_override_regi_lite_bad_ta_token_no_nyt_user) -> UiState.RegiLiteBadTaTokenNoAccount
        getResourceString(R.string.subauth_email_account_state_override_facebook_user) -> UiState.FacebookUser
        getResourceString(R.string.subauth_email_account_state_override_google_user) -> UiState.GoogleUser
        getResourceString(R.string.subauth_email_account_state_override_locked_user) -> UiState.LockedUser
        else -> UiState.Unmatched
    }
}
