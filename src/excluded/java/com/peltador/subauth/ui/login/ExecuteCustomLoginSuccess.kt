/*
 * Handles a finished custom login lambda: it always logs success and sets the Ready UI state, but
 * reports login-success analytics only when the lambda actually ran.
 */
package com.peltador.subauth.ui.login

import unnamed.LoginUiState
import timber.log.Timber
internal suspend fun SubauthLoginViewModel.onCustomLoginLambdaExecuted(didExecuteLambda: Boolean) {
    Timber.tag("SUBAUTH").d("Success: Executed Custom ACME-S Login Lambda. App Setup ready.")
    if (didExecuteLambda) {
        analyticsManager.trackLoginSuccess(
            user = currentSubauthUser()
        )
    }
    loginUiState.value = LoginUiState.Ready
}
