/*
 * A developer-settings switch row whose starting state comes from a caller-supplied function and
 * whose changes go through a suspending callback. Draw reads lazyChecked once into remembered
 * state. Each toggle launches onCheckedChange in a coroutine tied to the composition. The row then
 * shows the Boolean the callback returns, not the value the user asked for. When requestRestart is
 * set, the progress indicator is shown once the callback finishes.
 */
package com.peltador.android.devsettings.common

import android.content.Context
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
import unnamed.PreferenceSwitch
import unnamed.ProgressStateHolder

data class DevSettingSwitchItem(
    override val title: String,
    val lazyChecked: (context: Context) -> Boolean,
    val onCheckedChange: suspend (Context, Boolean) -> Boolean,
    val summaryOn: String? = null,
    val summaryOff: String? = null,
    val iconStart: ComposableWrapper = ComposableWrapper.EmptyWrapper,
    override var section: FunctionCategory? = null,
    override val sortKey: String = title,
    override var requestRestart: Boolean = false,
): DevSettingItem {

    @Composable
    override fun Draw() {
        val context = LocalContext.current
        // lazyChecked runs only on first composition, so changes made elsewhere do not reach this
        // row while it stays composed.
        var isChecked by remember {
            mutableStateOf(lazyChecked(context))
        }
        val coroutineScope = rememberCoroutineScope()
        val summary = if (isChecked) summaryOn else summaryOff
        PreferenceSwitch(
            title = title,
            isChecked = isChecked,
            onCheckedChange = {
                coroutineScope.launch {
                    val checked = onCheckedChange(context, it)
                    if (requestRestart) {
                        ProgressStateHolder.show()
                    }
                    // Because the callback's result is used, returning the old value leaves the
                    // switch where it was.
                    isChecked = checked
                }
            },
            summary = summary,
            icon = iconStart.content
        )
    }
}
