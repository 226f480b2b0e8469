/*
 * Builds a registration form and hands the entered email, password and opt-in choice to a
 * Callback. Every listener is wired once, while the binding is created. The submit control and the
 * confirm field's IME action both run submit(), which checks both password fields and whether they
 * match before calling onRegister. Email validation alone decides whether the submit control is
 * enabled. The opt-in and terms texts are spans whose taps go to the same callback, so callback
 * must be assigned before any user interaction.
 */
package com.peltador.android.lire

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.peltador.android.subauth.login.view.RegistrationView.Callback

import unnamed.FormValidator
import unnamed.ImeActionBinder
import unnamed.R
import unnamed.RegistrationViewBinding

/**
 * Simple view that provides email and password input fields along with a "Register" button.
 */
class RegistrationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle),
    ImeActionBinder,
    FormValidator {

    /**
     * Must be set before the first submit or link tap, because every listener reads it only when
     * it fires; if it is left unset, nothing fails until the user interacts.
     */
    lateinit var callback: Callback

    /**
     * Inflating with attachToRoot true adds the layout directly as children of this LinearLayout.
     * The apply block runs during construction, so all listeners are in place as soon as the view
     * exists.
     */
    private val binding = RegistrationViewBinding.inflate(LayoutInflater.from(context), this, true).apply {

        screenshotSafe.setOnClickListener { submit() }
        bindPasswordToggle(passwordInput, passwordToggleContainer)
        // The IME action checks the same enabled state as the submit control, so the keyboard
        // cannot submit while the email is judged invalid.
        bindImeAction(passwordConfirmInput) { if (screenshotSafe.isEnabled) submit() }
        bindPasswordToggle(passwordConfirmInput, confirmPasswordToggleContainer)
        bindEmailValidation(emailInput) { isValid -> screenshotSafe.isEnabled = isValid }

        // Marketing opt in
        marketingOptInText.text = buildMarketingOptInText()
        // LinkMovementMethod is what makes the ClickableSpan respond to taps; without it the link
        // text still renders but taps do nothing.
        marketingOptInText.movementMethod = LinkMovementMethod.getInstance()

        // Terms and Conditions
        registrationTermsOfService.text = buildTermsText()
        registrationTermsOfService.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun passwordsMatch(): Boolean {
        // A mismatch is checked against passwordToggleContainer, the first password's container,
        // not the confirm field's.
        return doPasswordsMatch(binding.passwordInput, binding.passwordConfirmInput, binding.passwordToggleContainer)
    }

    /**
     * Submits only when isFormValid passes. The confirm field's text is sent as the password,
     * which equals the first field once the match check has passed.
     */
    private fun submit() {
        if (isFormValid()) {
            callback.onRegister(
                binding.emailInput.text.toString(),
                binding.passwordConfirmInput.text.toString(),
                binding.marketingOptInCheckbox.isChecked
            )
        }
    }

    /**
     * Formats the action string into the opt-in message, then finds it with indexOf so a clickable
     * span covers exactly that substring. For example, with action "here" in "Tap here to opt in",
     * the span covers indices 4 to 8. The formatted message must contain the action text, because
     * indexOf returns -1 when it is absent.
     */
    private fun buildMarketingOptInText(): Spanned {
        val action = context.getString(R.string.lire_marketing_opt_in_action)
        val msg = context.getString(R.string.lire_marketing_opt_in_text, action)
        val sb = SpannableStringBuilder(msg)
        val cs: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                callback.onMarketingOptInClick()
            }

            // Keeps the superclass's link styling, such as the underline, and replaces only the
            // colour.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                val ctx = context
                if (ctx != null) {
                    ds.color = ContextCompat.getColor(ctx, R.color.lire_login_link_text)
                }
            }
        }
        val startIndex = msg.indexOf(action)
        sb.setSpan(cs, startIndex, startIndex + action.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return sb
    }

    /**
     * Uses the non-short-circuit and, so all three checks run even after one fails. The email is
     * not checked here; its validity controls submission through the enabled state instead.
     */
    private fun isFormValid(): Boolean {
        return (isFieldValid(binding.passwordInput, binding.passwordToggleContainer)
            and isFieldValid(binding.passwordConfirmInput, binding.confirmPasswordToggleContainer)
            and passwordsMatch())
    }

    /**
     * Follows the same pattern as the opt-in text, but with two spans. Each label is located by
     * its first occurrence in the formatted message, so a label that also appears earlier in the
     * text gets its span at that earlier position.
     */
    private fun buildTermsText(): Spanned {
        val termsOfService = context.getString(R.string.lire_marketing_terms_action)
        val privacyPolicy = context.getString(R.string.lire_marketing_privacy_action)
        val msg = context.getString(R.string.lire_marketing_terms_and_privacy, termsOfService, privacyPolicy)
        val sb = SpannableStringBuilder(msg)

        // Terms of Service
        val termsSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                callback.onTermsClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                val ctx = context
                if (ctx != null) {
                    ds.color = ContextCompat.getColor(ctx, R.color.lire_login_link_text)
                }
            }
        }
        var startIndex = msg.indexOf(termsOfService)
        sb.setSpan(termsSpan, startIndex, startIndex + termsOfService.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Privacy Policy
        val privacySpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                callback.onPrivacyClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                val ctx = context
                if (ctx != null) {
                    ds.color = ContextCompat.getColor(ctx, R.color.lire_login_link_text)
                }
            }
        }
        startIndex = msg.indexOf(privacyPolicy)
        sb.setSpan(privacySpan, startIndex, startIndex + privacyPolicy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return sb
    }

    /**
     * Changes only the checkbox; submit reads its state when it builds the onRegister call.
     */
    fun setMarketingOptInChecked(checked: Boolean) {
        binding.marketingOptInCheckbox.isChecked = checked
    }
}
