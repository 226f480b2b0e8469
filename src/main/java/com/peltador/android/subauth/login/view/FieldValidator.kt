/*
 * Extension functions on EditText that tie field checks to a TextInputLayout's error text. Each
 * check writes a message to the layout and returns false on failure. makeCleanable clears both the
 * EditText's and the layout's error once the user revisits or types in the field. makeCleanable
 * and performEmailCheckAnd both replace onFocusChangeListener, so on one field only the last
 * call's listener stays.
 */
package com.peltador.android.subauth.login.view

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import com.google.android.material.textfield.TextInputLayout
import com.peltador.android.subauth.R
import com.peltador.android.subauth.util.hasNonEmptyContent
import com.peltador.android.subauth.util.hasSameContentThan

/**
 * Field validation helpers for text inputs.
 */
interface FieldValidator {

    fun EditText.makeCleanable(t: TextInputLayout) {
        this.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                this@makeCleanable.clearErrorState(t)
            }
        }
        this.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // ignore
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // ignore
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Text that is only whitespace leaves any shown error in place; the first
                // non-blank character clears it.
                if (s?.isNotBlank() == true) {
                    this@makeCleanable.clearErrorState(t)
                }
            }
        })
    }

    fun EditText.passwordSanityCheck(t: TextInputLayout): Boolean {
        // On success the layout's error is reset, so a missing-password message from an earlier
        // check disappears.
        return if (hasNonEmptyContent()) {
            t.error = null
            true
        } else {
            t.error = context.getString(R.string.ecomm_password_missing)
            false
        }
    }

    fun EditText.passwordsMatch(other: EditText, t: TextInputLayout): Boolean {
        // Only the mismatch case writes t.error; on a match any existing error text is left as it
        // was.
        return if (hasSameContentThan(other)) {
            true
        } else {
            t.error = context.getString(R.string.ecomm_passwordMismatch)
            false
        }
    }

    fun EditText.performEmailCheckAnd(block: (Boolean) -> Unit) {
        this.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus -> reportEmailValidity(hasFocus, block) }
    }

    private fun EditText.reportEmailValidity(hasFocus: Boolean, block: (Boolean) -> Unit) {
        // Reports true while the field has focus even if it is empty, and false only when it loses
        // focus while hasNonEmptyContent() is false.
        if (hasNonEmptyContent() || hasFocus) {
            block(true)
        } else {
            block(false)
        }
    }

    private fun EditText.clearErrorState(t: TextInputLayout) {
        this.error = null
        t.error = null
    }
}
