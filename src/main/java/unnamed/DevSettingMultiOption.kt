/*
 * Draws a tappable group row and, while expanded, its option rows indented 16dp beneath it. The
 * expanded flag is saveable state keyed by title, so it survives recomposition and saved-state
 * restore. Subclasses change only what the row's summary shows, by overriding summaryText.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.peltador.android.devsettings.common.DevSettingRow

/**
 * A developer-settings group: a row with [title] and [summary] that shows or hides its [options]
 * when tapped. A disabled group ([enabled] false) shows only its row.
 */
open class DevSettingMultiOption(
    override val title: String,
    val options: List<DevSettingItem>,
    val icon: FunctionCategory? = null,
    val summary: String? = null,
    val enabled: Boolean = true,
    override var section: FunctionCategory? = icon,
    override var requestRestart: Boolean = false,
) : DevSettingItem {

    /**
     * Composable so that an override can read state while drawing; the default returns the fixed
     * summary.
     */
    @Composable
    protected open fun summaryText(): String? = summary

    @Composable
    override fun Draw() {
        // The title is the remember key: if it changes, the flag starts again from collapsed.
        var expanded by rememberSaveable(title) { mutableStateOf(false) }
        Column {
            DevSettingRow(
                title = title,
                summary = summaryText(),
                modifier = if (enabled) Modifier.clickable { expanded = !expanded } else Modifier,
            )
            // Both checks are needed: a restored expanded flag in a disabled group still shows no
            // options.
            if (enabled && expanded) {
                Column(modifier = Modifier.padding(start = 16.dp)) {
                    options.forEach { it.Draw() }
                }
            }
        }
    }
}
