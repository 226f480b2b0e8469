/*
 * Carries an email status response parsed through a Moshi-generated adapter, and converts it to
 * and from AccountState. resolveAuthState checks accountStatus.status first, then the regi-lite
 * flag, then the auth method list. buildMethodFlags turns the entries of that list into four
 * booleans. The companion's create works the other way: it builds response data with a fixed
 * userId for a given state, so the result can be fed back through resolveAuthState. The comments
 * below note the states that come back as something else.
 */
package com.peltador.android.subauth.core.auth.network.response

import unnamed.AuthMethods
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class EmailStatusResponseData(
    val authMethods: List<String>? = null,
    val email: String? = null,
    val accountStatus: EmailStatusResponseAccountStatus,
    val userId: Long? = null,
    val validToken: Boolean? = null,
    val passwordSetToken: String? = null
) {

    // Maps the reported account status and auth methods to an account state
    fun resolveAuthState(isFacebookAuthDeprecated: Boolean): AccountState =
        when (accountStatus.status) {
            "NO_ACCOUNT" -> AccountState.RegiLiteAccount(accountStatus.status, validToken, passwordSetToken)
            "DISABLED" -> AccountState.Disabled
            "ENABLED" -> {
                // Comparing with true makes a null flag behave like false, so both fall through to
                // the auth method checks.
                if (accountStatus.regiLiteAccount == true) {
                    AccountState.RegiLiteAccount(
                        status = accountStatus.status,
                        validToken = validToken,
                        passwordSetToken = passwordSetToken
                    )
                } else {
                    // An ENABLED account whose method list is null or empty resolves to Unknown,
                    // never to RegisteredAccount.
                    if (!authMethods.isNullOrEmpty()) {
                        val flags = buildMethodFlags()
                        // When the flags report Facebook only, the result depends on the caller's
                        // flag: true gives Unknown, false keeps the account as registered.
                        if (flags.isFacebookOnly() && isFacebookAuthDeprecated) {
                            AccountState.Unknown
                        } else {
                            AccountState.RegisteredAccount(flags)
                        }
                    } else {
                        AccountState.Unknown
                    }
                }
            }
            else -> AccountState.Anonymous
        }

    /**
     * Each flag is true only when the matching AuthMethod value appears in authMethods as an
     * exact, case-sensitive match. A null list gives four false flags, and entries that match none
     * of the four are ignored.
     */
    fun buildMethodFlags(): AuthMethods {
        return AuthMethods(
            hasPassword = authMethods?.contains(AuthMethod.PASSWORD.value) ?: false,
            hasFacebook = authMethods?.contains(AuthMethod.FACEBOOK.value) ?: false,
            hasGoogle = authMethods?.contains(AuthMethod.GOOGLE.value) ?: false,
            hasNytCode = authMethods?.contains(AuthMethod.NYT_CODE.value) ?: false
        )
    }

    companion object {
        // Builds response data that resolves back to the given account state
        fun create(
            accountState: AccountState,
            email: String
        ): EmailStatusResponseData =
            when (accountState) {
                is AccountState.RegiLiteAccount -> {
                    // This resolves back to RegiLiteAccount only when the stored status is
                    // "ENABLED" or "NO_ACCOUNT".
                    EmailStatusResponseData(
                        email = email,
                        accountStatus = EmailStatusResponseAccountStatus(
                            status = accountState.status,
                            regiLiteAccount = true
                        ),
                        userId = 1234,
                        validToken = accountState.validToken,
                        passwordSetToken = accountState.passwordSetToken
                    )
                }
                is AccountState.RegisteredAccount -> {
                    // Only methods whose flag is true are listed, written as the value strings of
                    // their keys, which is the form buildMethodFlags reads back. Status ENABLED
                    // without the regi-lite flag sends resolveAuthState down the registered path.
                    EmailStatusResponseData(
                        authMethods = accountState.authMethods
                            .toMap()
                            .filter { it.value }
                            .keys
                            .map { it.value },
                        email = email,
                        accountStatus = EmailStatusResponseAccountStatus(status = "ENABLED"),
                        userId = 1234
                    )
                }
                AccountState.Disabled -> {
                    // DISABLED maps straight back to AccountState.Disabled.
                    EmailStatusResponseData(
                        email = email,
                        accountStatus = EmailStatusResponseAccountStatus(status = "DISABLED"),
                        userId = 1234
                    )
                }
                // No email or userId here; no status resolves to Blocked, so this reads back as a
                // missing account.
                AccountState.Blocked -> {
                    EmailStatusResponseData(
                        accountStatus = EmailStatusResponseAccountStatus(status = "NO_ACCOUNT")
                    )
                }
                is AccountState.Unknown -> {
                    // NO_ACCOUNT resolves to RegiLiteAccount with null tokens, so Unknown does not
                    // come back as Unknown.
                    EmailStatusResponseData(
                        email = email,
                        accountStatus = EmailStatusResponseAccountStatus(status = "NO_ACCOUNT"),
                        userId = 1234
                    )
                }
                AccountState.Anonymous -> {
                    // Any status other than the three that resolveAuthState names falls to its
                    // else branch, so "test" resolves to Anonymous.
                    EmailStatusResponseData(
                        email = email,
                        accountStatus = EmailStatusResponseAccountStatus(status = "test"),
                        userId = 1234
                    )
                }
            }
    }
}
