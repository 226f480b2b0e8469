/*
 * Runs a callback when an EditText gets the keyboard's Done action or a hardware Enter key press.
 */
package com.peltador.android.subauth.login.view

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

interface KeyboardNavigable {

    fun EditText.keyboardNavigate(block: () -> Unit) {
        this.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->

            fun isImeDoneAction() = actionId == EditorInfo.IME_ACTION_DONE

            // Checking ACTION_DOWN keeps Enter's down and up events from running block twice;
            // event is null for soft-keyboard actions.
            fun isEnterKey() = event?.keyCode == KeyEvent.KEYCODE_ENTER && event?.action == KeyEvent.ACTION_DOWN

            if (isImeDoneAction() || isEnterKey()) {
                block()
            }
            // Returning false leaves the action unconsumed, so the framework's default handling
            // still runs.
            false
        })
    }
}
