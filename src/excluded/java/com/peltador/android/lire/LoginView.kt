/*
 * Inflates the email and password form into itself as a vertical layout and turns button presses
 * and Enter into LoginCallback calls. The login button is enabled only while the email validator
 * reports a valid address, and enableSubmit and disableSubmit override that state directly. Both
 * the button and Enter go through submitCredentials, which checks the password first.
 */
package com.peltador.android.lire

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.peltador.android.subauth.login.view.LoginView.LoginCallback
import unnamed.ImeActionBinder
import unnamed.LoginViewBinding
import unnamed.PasswordFieldValidator

class LoginView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr),
    ImeActionBinder,
    PasswordFieldValidator {

    private val binding: LoginViewBinding
    // Must be assigned before any button is pressed; the listeners read it only when clicked.
    lateinit var callback: LoginCallback

    init {
        binding = LoginViewBinding.inflate(LayoutInflater.from(context), this, true)
        orientation = VERTICAL
        binding.run {
            loginButton.setOnClickListener {
                submitCredentials()
            }
            createAccountButton.setOnClickListener {
                callback.onCreateAccount()
            }
            this@LoginView.run {
                emailInput.bindEmailValidation { isValid ->
                    binding.loginButton.isEnabled = isValid
                }
                // Enter on the password field takes the same submit path as the login button,
                // and only while that button is enabled.
                passwordInput.bindSubmitOnEnter {
                    if (binding.loginButton.isEnabled) {
                        submitCredentials()
                    }
                }
                passwordInput.bindPasswordToggle(passwordToggleContainer)
            }
        }
    }

    fun enableSubmit() {
        binding.loginButton.isEnabled = true
    }

    fun disableSubmit() {
        binding.loginButton.isEnabled = false
    }

    // onLogin receives the raw text of both fields, and only when isPasswordValid accepts the
    // password field; otherwise nothing is sent.
    private fun submitCredentials() {
        if (isPasswordValid(binding.passwordInput, binding.passwordToggleContainer)) {
            callback.onLogin(
                binding.emailInput.text.toString(),
                binding.passwordInput.text.toString()
            )
        }
    }
}
