/*
 * Defines the closed set of account states. The two data variants give every field a default, so a
 * bare RegiLiteAccount() has status NO_ACCOUNT and no token data, while the other four are
 * singletons.
 */
package com.peltador.android.subauth.core.auth.network.response

import unnamed.AuthMethods

/**
 * The root sealed type describing the state of an account.
 */
sealed class AccountState {
    data class RegiLiteAccount(
            val status: String = "NO_ACCOUNT",
            val validToken: Boolean? = null,
            val passwordSetToken: String? = null
    ) : AccountState()
    data class RegisteredAccount(val authMethods: AuthMethods = AuthMethods()) : AccountState()
    object Blocked : AccountState()
    object Disabled : AccountState()
    object Anonymous : AccountState()
    object Unknown : AccountState()
}
