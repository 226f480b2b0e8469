/*
 * Maps each UiState to one AccountState in an exhaustive when, leaving constructor defaults in
 * place for any field a case does not pass.
 */
package com.peltador.android.subauth.core.auth.network.response

import unnamed.AuthMethods
import unnamed.UiState

/**
 * Simple mapper mapping the various [UiState]s to an [AccountState].
 */
fun toAccountState(uiState: UiState): AccountState =
        when (uiState) {
            UiState.Disabled -> AccountState.Disabled
            UiState.Blocked -> AccountState.Blocked
            UiState.RegiLiteEnabled -> AccountState.RegiLiteAccount("ENABLED")
            // This is the only case that sets passwordSetToken, and it passes a fixed literal.
            UiState.RegiLiteEnabledValidToken -> AccountState.RegiLiteAccount("ENABLED", true, "620620")
            UiState.RegiLiteEnabledInvalidToken -> AccountState.RegiLiteAccount("ENABLED", false)
            // Status keeps its NO_ACCOUNT default, so these two differ from the ENABLED token
            // cases only in status.
            UiState.NoAccountValidToken -> AccountState.RegiLiteAccount(validToken = true)
            UiState.NoAccountInvalidToken -> AccountState.RegiLiteAccount(validToken = false)
            // Gets AuthMethods() built with no arguments, unlike the two variants below.
            UiState.Registered -> AccountState.RegisteredAccount()
            UiState.Anonymous -> AccountState.Anonymous
            // Both registered variants set exactly one named method flag.
            UiState.RegisteredWithPassword ->
                AccountState.RegisteredAccount(AuthMethods(hasPassword = true))
            UiState.RegisteredWithGoogle ->
                AccountState.RegisteredAccount(AuthMethods(hasGoogle = true))
        }
