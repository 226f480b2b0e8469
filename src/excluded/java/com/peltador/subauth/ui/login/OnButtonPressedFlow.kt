/*
 * Sends a button press made after submission straight back into submitLogin.
 */
package com.peltador.subauth.ui.login

internal suspend fun SubauthLoginViewModel.onButtonPressedAfterSubmit() {
    submitLogin()
}
