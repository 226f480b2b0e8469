/*
 * Builds a login form from a layout, wires the login button and the forgot-password text to
 * listener objects, and lets the email field's check result decide whether the login button is
 * enabled. Submission comes from the button's listener or from the password field's keyboard
 * action. It runs a password check and then hands the email and password to the LoginCallback, so
 * callback must be assigned before any submission.
 */
package com.peltador.android.subauth.login.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText

import unnamed.R

class LoginView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(
    context,
    attrs,
    defStyleAttr
),
    KeyboardNavigable,
    FieldValidator {

    init {
        LayoutInflater.from(getContext())
            .inflate(R.layout.ecomm_login_view, this, true)
        orientation = VERTICAL
        // Set onclick listeners, binders, etc.
        findViewById<Button>(R.id.lvLoginButton)!!.setOnClickListener(LoginButtonClickListener(this))

        findViewById<TextView>(R.id.lvForgotPassword)!!
            .setOnClickListener(ForgotPasswordClickListener(this))

        // The lambda's Boolean becomes the button state: a false result disables login and a true
        // one enables it.
        findViewById<AppCompatEditText>(R.id.emailInput)!!.performEmailCheckAnd {
            findViewById<Button>(R.id.lvLoginButton)!!.isEnabled = it
        }

        // Like the login button, the keyboard action submits only while that button is enabled.
        findViewById<EditText>(R.id.passwordInput)!!.keyboardNavigate {
            if (findViewById<Button>(R.id.lvLoginButton)!!.isEnabled) submitCredentials()
        }
        findViewById<EditText>(R.id.passwordInput)!!.makeCleanable(findViewById(R.id.passwordToggleContainer)!!)
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, which would
     * happen on the first submission that passes the password check.
     */
    lateinit var callback: LoginCallback

    internal fun submitCredentials() {
        if (findViewById<EditText>(R.id.passwordInput)!!.passwordSanityCheck(
                findViewById(R.id.passwordToggleContainer)!!
            )) {
            callback.onLogin(
                findViewById<AppCompatEditText>(R.id.emailInput)!!.text.toString(),
                findViewById<EditText>(R.id.passwordInput)!!.text.toString()
            )
        }
    }

    /**
     * The email check also writes isEnabled, so whichever runs last decides the state.
     */
    fun enableLoginButton() {
        findViewById<Button>(R.id.lvLoginButton)!!.isEnabled = true
    }

    fun disableLoginButton() {
        findViewById<Button>(R.id.lvLoginButton)!!.isEnabled = false
    }

    interface LoginCallback {
        fun onForgotPassword()
        fun onLogin(email: String, password: String)
    }
}
