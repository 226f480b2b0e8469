package com.peltador.android.statsig.devsettings

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.peltador.android.devsettings.common.DevSettingRow
import unnamed.DevSettingItem
import unnamed.DevSettingSection
import unnamed.FunctionCategory
import unnamed.LocalOverride
import unnamed.LocalOverrideDialogKt
import unnamed.OverridesStore

/**
 * The override editor of one Statsig parameter ("store.parameter" [name]): its row is marked ✅
 * while an override is set and 🚫 while unset, with the override (else the value the store
 * serves) as summary. A tap opens the override dialog (set or clear the override); a long press copies the
 * parameter's override deep link ([deeplinkScheme]://statsigoverride?key=..&type=..&value=..).
 */
class DevSettingLocalOverride(
    private val name: String,
    private val localOverrides: OverridesStore,
    private val deeplinkScheme: String,
    titleGroup: DevSettingSection,
    override var requestRestart: Boolean,
) : DevSettingItem {
    override val title: String = name

    override var section: FunctionCategory? = titleGroup.category()

    private fun override(): LocalOverride? = localOverrides.getOverride(name)

    private fun deeplink(): String {
        val override = override()
        val builder = Uri.Builder().scheme(deeplinkScheme).authority("statsigoverride")
            .appendQueryParameter("key", name)
        override?.let { builder.appendQueryParameter("type", it.type.name.lowercase()) }
        (override?.value ?: localOverrides.currentValue(name))?.let { builder.appendQueryParameter("value", it) }
        return builder.build().toString()
    }

    private fun copyDeeplink(context: Context) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(name, deeplink()))
        Toast.makeText(context, "Copied override deeplink for $name", Toast.LENGTH_SHORT).show()
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun Draw() {
        val context = LocalContext.current
        // Bumped after each edit so the row reads the override again.
        var edits by remember { mutableIntStateOf(0) }
        var editing by remember { mutableStateOf(false) }
        val override = remember(edits) { override() }
        val isSet = override?.value != null
        DevSettingRow(
            title = (if (isSet) "✅ " else "🚫 ") + name,
            summary = remember(edits) { override?.value ?: localOverrides.currentValue(name) },
            modifier = Modifier.combinedClickable(
                onClick = { editing = true },
                onLongClick = { copyDeeplink(context) },
            ),
        )
        if (editing && override != null) {
            // The statsig dev settings' override dialog: its input follows the parameter's type and
            // starts from the override, else the value the store serves.
            LocalOverrideDialogKt.LocalOverrideDialog(
                { editing = false },
                { text: String ->
                    localOverrides.setOverride(name, override.copy(value = text))
                    editing = false
                    edits++
                },
                {
                    localOverrides.clearOverride(name)
                    editing = false
                    edits++
                },
                override.copy(value = override.value ?: localOverrides.currentValue(name)),
                name,
                currentComposer,
                0,
                0,
            )
        }
    }
}
