/*
 * A developer-settings switch row stored as a boolean in the shared preferences returned by
 * PreferencesProvider. isOn reads the stored value, falling back to defaultValue. Draw seeds its
 * remembered state from isOn once. Each toggle writes the new value first, then updates the shown
 * state, and shows the progress indicator when requestRestart is set. The devSettingSwitchItem
 * factory maps label to title and requires offLabel explicitly, while the constructor defaults it
 * to description.
 */
package com.peltador.android.devsettings.common

import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.edit
import unnamed.DevSettingItem
import unnamed.FunctionCategory
import unnamed.PreferencesProvider
import unnamed.ProgressStateHolder

/**
 * A developer-settings row with a switch stored as a boolean under [key] in the default shared
 * preferences ([defaultValue] until it is first set). The summary is [description] while on and
 * [offLabel] while off.
 */
data class DevSettingSwitchItem(
    override val title: String,
    val key: String,
    val description: String? = null,
    val offLabel: String? = description,
    val defaultValue: Boolean = false,
    override var section: FunctionCategory? = null,
    override val sortKey: String = title,
    override var requestRestart: Boolean = false,
) : DevSettingItem {

    /**
     * Returns defaultValue while key has never been written, and reading never stores that
     * default.
     */
    fun isOn(context: Context): Boolean =
        PreferencesProvider.getSharedPreferences(context).getBoolean(key, defaultValue)

    @Composable
    override fun Draw() {
        val context = LocalContext.current
        // Remembered from the first read, so a value written under the same key by other code does
        // not update this switch until the state is forgotten.
        var checked by remember { mutableStateOf(isOn(context)) }
        Row(
            modifier = Modifier.fillMaxWidth().padding(end = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text all width left over after the switch, keeping the switch
            // at the end of the row.
            DevSettingRow(
                title = title,
                summary = if (checked) description else offLabel,
                modifier = Modifier.weight(1f),
            )
            // The edit call with no commit flag uses apply, which updates the in-memory value at
            // once, so a following isOn sees it, and writes to disk in the background.
            Switch(
                checked = checked,
                onCheckedChange = { value ->
                    PreferencesProvider.getSharedPreferences(context).edit { putBoolean(key, value) }
                    checked = value
                    if (requestRestart) {
                        ProgressStateHolder.INSTANCE.show()
                    }
                },
            )
        }
    }
}

/** A switch row; see [DevSettingSwitchItem]. */
fun devSettingSwitchItem(
    label: String,
    description: String?,
    offLabel: String?,
    key: String,
    defaultValue: Boolean = false,
    requestRestart: Boolean = false,
): DevSettingItem = DevSettingSwitchItem(
    title = label,
    key = key,
    description = description,
    offLabel = offLabel,
    defaultValue = defaultValue,
    requestRestart = requestRestart,
)
