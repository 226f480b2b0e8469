package com.peltador.android.subauth.login.view

import android.view.View

/**
 * The forgot-password link's listener: hands the tap to the login view's callback.
 */
internal class ForgotPasswordClickListener(private val view: LoginView) : View.OnClickListener {
    override fun onClick(clicked: View?) {
        view.callback.onForgotPassword()
    }
}
