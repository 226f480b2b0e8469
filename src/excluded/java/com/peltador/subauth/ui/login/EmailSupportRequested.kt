/*
 * Records an email-support request, attaching the current login result only if it is an error,
 * then dismisses login.
 */
package com.peltador.subauth.ui.login

import unnamed.LoginResult

internal suspend fun SubauthLoginViewModel.onEmailSupportRequested() {
    analyticsManager.trackEmailSupportRequest(
        errorResult = loginResultState.value as? LoginResult.Error
    )
    dismissLoginFlow()
}
