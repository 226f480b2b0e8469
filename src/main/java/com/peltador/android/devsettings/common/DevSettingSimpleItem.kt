/*
 * Draws a developer-settings row whose title and summary never change. DevSettingRow lays out the
 * text, and other developer-settings rows use it as well. The item adds tap handling only when it
 * has an action. When requestRestart is set, a tap runs the action and then shows the shared
 * progress holder.
 */
package com.peltador.android.devsettings.common

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import unnamed.DevSettingItem
import unnamed.FunctionCategory
import unnamed.ProgressStateHolder

/**
 * A developer-settings row with a fixed [summary] that runs [onClick] when tapped; a row without
 * [onClick] only shows its text.
 */
data class DevSettingSimpleItem(
    override val title: String,
    val summary: String? = null,
    val onClick: ((Context) -> Unit)? = null,
    override var section: FunctionCategory? = null,
    override val sortKey: String = title,
    override var requestRestart: Boolean = false,
) : DevSettingItem {

    @Composable
    override fun Draw() {
        // The context is read here during composition, because the click lambda runs later,
        // outside composition, where LocalContext cannot be read.
        val context = LocalContext.current
        val action = onClick
        // With no action, the row gets a plain Modifier instead of clickable, so it shows no
        // ripple and reacts to no taps.
        DevSettingRow(
            title = title,
            summary = summary,
            modifier = if (action == null) Modifier else Modifier.clickable {
                action(context)
                // requestRestart is a var and is read at tap time, so a change made after the item
                // is built still takes effect. The progress holder is shown only after the action
                // has returned.
                if (requestRestart) {
                    ProgressStateHolder.INSTANCE.show()
                }
            },
        )
    }
}

/** The title over an optional summary, as every developer-settings row draws them. */
@Composable
internal fun DevSettingRow(title: String, summary: String?, modifier: Modifier = Modifier) {
    // The caller's modifier comes before fillMaxWidth and padding, so a clickable modifier covers
    // the full-width row, padding included.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        Text(text = title, style = MaterialTheme.typography.bodyLarge)
        // A null summary and an empty one both skip the second line, so both rows draw at the same
        // height.
        if (!summary.isNullOrEmpty()) {
            Text(text = summary, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
