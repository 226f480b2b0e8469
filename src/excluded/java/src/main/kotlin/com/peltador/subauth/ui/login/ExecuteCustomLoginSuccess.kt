package com.peltador.subauth.ui.login

import unnamed.LoginUiState
import unnamed.ien

internal suspend fun SubauthLoginViewModel.onCustomLoginLambdaExecuted(didExecuteLambda: Boolean) {
    ien.a.x("SUBAUTH").a("Success: Executed Custom ACME-S Login Lambda. App Setup ready.")
    // Login success is tracked only if the lambda ran, but the state becomes Ready either way.
    if (didExecuteLambda) {
        analyticsManager.trackLoginSuccess(
            user = currentSubauthUser()
        )
    }
    loginUiState.value = LoginUiState.Ready
}
