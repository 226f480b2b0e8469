package com.peltador.android.subauth.login.view

import android.view.View

/**
 * The login button's listener: submits the typed credentials through the view's own check.
 */
internal class LoginButtonClickListener(private val view: LoginView) : View.OnClickListener {
    override fun onClick(clicked: View?) {
        view.submitCredentials()
    }
}
