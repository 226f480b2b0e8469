/*
 * Defines a developer-settings entry that renders an editable text preference, seeded once from a
 * string computed against the current Android context. Each edit updates the field at once, then
 * launches a coroutine that passes the new value to the change handler and may replace the field
 * with the handler's result.
 */
package com.peltador.android.devsettings.common

import android.content.Context
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.launch
import unnamed.ComposableWrapper
import unnamed.DevSettingItem
import unnamed.FunctionCategory
import unnamed.PreferenceTextField
import unnamed.ProgressStateHolder
import unnamed.TextChangeHandler

/**
 * The default summary maps blank text to null, so "" or "  " gives no summary while "abc" gives
 * "abc"; sortKey falls back to the title.
 */
data class DevSettingTextFieldItem(
    override val title: String,
    private val lazyText: Context.() -> String,
    val onTextChange: TextChangeHandler,
    private val lazySummary: (String) -> String? = { it.ifBlank { null } },
    private val iconStart: ComposableWrapper = ComposableWrapper.EmptyWrapper,
    private val iconEnd: ComposableWrapper = ComposableWrapper.ArrowForwardWrapper,
    private val keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    override var section: FunctionCategory? = null,
    override val sortKey: String = title,
    override var requestRestart: Boolean = false
) : DevSettingItem {

    @Composable
    override fun Draw() {
        val context = LocalContext.current
        // The initial text is computed only on the first composition, since remember has no keys.
        var text by remember { mutableStateOf(context.lazyText()) }
        // This flag only flips on click and is passed as checked; the text handling never reads
        // it.
        var toggled by remember { mutableStateOf(false) }
        // The scope is tied to this composition, so leaving composition cancels any handler
        // coroutines still pending.
        val coroutineScope = rememberCoroutineScope()

        PreferenceTextField(
            title = title,
            value = text,
            onValueChange = { newValue ->
                text = newValue
                coroutineScope.launch {
                    // The handler returns the text to display after the change
                    val res = context.onTextChange(newValue)
                    // The field shows typed text at once and then takes this result, unless a
                    // newer edit has arrived while the handler's coroutine was running.
                    if (text == newValue) text = res
                    // This runs after every completed handler call when requestRestart is set,
                    // even if the result was dropped as stale.
                    if (requestRestart) ProgressStateHolder.show()
                }
            },
            checked = toggled,
            onClick = { toggled = !toggled },
            summary = lazySummary(text),
            iconStart = iconStart.composable,
            iconEnd = iconEnd.composable,
            keyboardOptions = keyboardOptions
        )
    }
}
