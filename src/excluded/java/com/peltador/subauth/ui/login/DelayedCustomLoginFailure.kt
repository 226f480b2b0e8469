/*
 * Handles a failed custom login lambda: it can wait ten seconds first, then logs the message and
 * publishes it as the Error UI state.
 */
package com.peltador.subauth.ui.login

import kotlinx.coroutines.delay
import unnamed.LoginUiState
import timber.log.Timber
internal suspend fun SubauthLoginViewModel.onCustomLoginLambdaFailed(shouldDelay: Boolean, errorMessage: String) {
    if (shouldDelay) delay(10000L)
    Timber.tag("SUBAUTH").e("ERROR: Failed Custom ACME-S Login Lambda: $errorMessage")
    loginUiState.value = LoginUiState.Error(errorMessage)
}
