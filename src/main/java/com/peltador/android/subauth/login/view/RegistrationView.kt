/*
 * Builds a sign-up form from a layout: an email field whose check result enables or disables the
 * create button, password and confirm fields each with a toggle container, a marketing checkbox,
 * and two texts with tappable links. Link taps and successful submissions all go to the
 * RegistrationCallback. It is read only when they happen, so it must be assigned before the user
 * interacts. Submission comes from the create button's listener or the confirm field's keyboard
 * action. It runs validateForm and sends the email, password and opt-in state only when every
 * check passes.
 */
package com.peltador.android.subauth.login.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import unnamed.R

class RegistrationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(
    context, attrs, defStyleAttr
), KeyboardNavigable, FieldValidator {

    init {
        LayoutInflater.from(getContext()).inflate(R.layout.ecomm_registration_view, this, true)

        // Set click listeners, binders, etc.
        findViewById<Button>(R.id.createButton)!!.setOnClickListener(CreateButtonClickListener(this))

        findViewById<EditText>(R.id.passwordInput)!!.makeCleanable(
            findViewById(R.id.passwordToggleContainer)!!
        )

        // Held locally because both the keyboard action and the toggle setup use it.
        val passwordConfirmInput = findViewById<EditText>(R.id.passwordConfirmInput)!!
        // Only the confirm field's keyboard action submits, and only while the create button is
        // enabled; the password field only gets its cleanable toggle.
        passwordConfirmInput.keyboardNavigate {
            if (findViewById<Button>(R.id.createButton)!!.isEnabled) submitRegistration()
        }

        passwordConfirmInput.makeCleanable(
            findViewById(R.id.confirmPasswordToggleContainer)!!
        )

        val emailInput = findViewById<EditText>(R.id.emailInput)!!
        emailInput.performEmailCheckAnd {
            findViewById<Button>(R.id.createButton)!!.isEnabled = it
        }

        // LinkMovementMethod is what routes taps to the ClickableSpan objects; without it the
        // spans draw but never fire.
        findViewById<AppCompatTextView>(R.id.marketingOptInText)!!.also {
            it.text = buildMarketingOptInText()
            it.movementMethod = LinkMovementMethod.getInstance()
        }

        findViewById<AppCompatTextView>(R.id.marketingTermsAndPrivacy)!!.also {
            it.text = buildTermsAndPrivacyText()
            it.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * The action text is formatted into the template, then found again with indexOf to place the
     * span. The template must contain the action: if indexOf returns -1, setSpan rejects the
     * negative start. Example: an action of length 6 found at index 10 gets a span over indices 10
     * to 16.
     */
    private fun buildMarketingOptInText(): Spanned {

        val marketingAction = context.getString(R.string.ecomm_marketing_opt_in_action)
        val fullText = context.getString(R.string.ecomm_marketing_opt_in_text, marketingAction)

        val spannable = SpannableStringBuilder(fullText)

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                callback.onMarketingOptInClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                // super sets the link color and underline; the color is then replaced with the
                // app's link color while the underline stays.
                super.updateDrawState(ds)
                context?.run {
                    ds.color = ContextCompat.getColor(this, R.color.ecomm_login_link_text)
                }
            }
        }

        val startIndex = fullText.indexOf(marketingAction)

        spannable.setSpan(
            clickableSpan, startIndex,
            startIndex + marketingAction.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    private fun buildTermsAndPrivacyText(): Spanned {
        val termsAction = context.getString(R.string.ecomm_marketing_terms_action)
        val privacyAction = context.getString(R.string.ecomm_marketing_privacy_action)
        val fullText = context.getString(R.string.ecomm_marketing_terms_and_privacy, termsAction, privacyAction)
        val spannable = SpannableStringBuilder(fullText)
        val termsClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                callback.onTermsClick()
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                context?.run {
                    ds.color = ContextCompat.getColor(this, R.color.ecomm_login_link_text)
                }
            }
        }
        // indexOf takes the first match, so if the terms text also occurs earlier in the template
        // the span lands there; the privacy span is placed the same way and independently.
        val startIndexTerms = fullText.indexOf(termsAction)
        spannable.setSpan(
            termsClickableSpan, startIndexTerms,
            startIndexTerms + termsAction.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val privacyClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                callback.onPrivacyClick()
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                context?.run {
                    ds.color = ContextCompat.getColor(this, R.color.ecomm_login_link_text)
                }
            }
        }
        val startIndexPrivacy = fullText.indexOf(privacyAction)
        spannable.setSpan(
            privacyClickableSpan, startIndexPrivacy,
            startIndexPrivacy + privacyAction.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannable
    }

    /**
     * Only the password field's toggle container is passed, not the confirm field's.
     */
    private fun validatePasswords(): Boolean {
        return findViewById<EditText>(R.id.passwordInput)!!.passwordsMatch(
            findViewById(R.id.passwordConfirmInput)!!,
            findViewById(R.id.passwordToggleContainer)!!
        )
    }

    private fun validateForm(): Boolean {
        // Non-short-circuit so every field shows its own error state
        return findViewById<EditText>(R.id.passwordInput)!!.passwordSanityCheck(
            findViewById(R.id.passwordToggleContainer)!!
        ) and findViewById<EditText>(R.id.passwordConfirmInput)!!.passwordSanityCheck(
            findViewById(R.id.confirmPasswordToggleContainer)!!
        ) and
            // Example: if the password fails its check, the confirm check and the match check
            // still run and the result is false.
            validatePasswords()
    }

    /**
     * The confirm field's text is sent as the password; it only gets here after passwordsMatch has
     * accepted the two fields.
     */
    internal fun submitRegistration() {
        if (validateForm()) {
            callback.onRegister(
                findViewById<EditText>(R.id.emailInput)!!.text.toString(),
                findViewById<EditText>(R.id.passwordConfirmInput)!!.text.toString(),
                findViewById<AppCompatCheckBox>(R.id.marketingOptInCheckBox)!!.isChecked
            )
        }
    }

    /**
     * The checkbox state is read again at submission, so a later user toggle overrides this value.
     */
    fun setMarketingOptIn(checked: Boolean) {
        findViewById<AppCompatCheckBox>(R.id.marketingOptInCheckBox)!!.isChecked = checked
    }

    lateinit var callback: RegistrationCallback

    interface RegistrationCallback {
        fun onRegister(email: String, password: String, marketingOptIn:Boolean)
        fun onTermsClick()
        fun onPrivacyClick()
        fun onMarketingOptInClick()
    }
}
