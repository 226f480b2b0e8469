package com.peltador.android.subauth.login.view

import android.view.View

/**
 * The create-account button's listener: submits the form through the registration view's checks.
 */
internal class CreateButtonClickListener(private val view: RegistrationView) : View.OnClickListener {
    override fun onClick(clicked: View?) {
        view.submitRegistration()
    }
}
