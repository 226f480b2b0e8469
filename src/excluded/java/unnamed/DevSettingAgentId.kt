/*
 * Shows a developer-settings row for the agent id, whose effective value is the override stored in
 * SharedPreferences under statsig_agent_id_override when present, otherwise defaultAgentId. A tap
 * copies the effective id to the clipboard; a long press switches between a fresh random override
 * and no override. The preference key is the only state shared by these methods, and the row's
 * summary is refreshed from what toggleOverride returns.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import androidx.compose.foundation.combinedClickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.edit
import androidx.core.content.getSystemService
import java.util.UUID

class DevSettingAgentId(
    override val title: String,
    private val preferences: SharedPreferences,
    private val defaultAgentId: String?,
    override var section: FunctionCategory? = null,
    override val sortKey: String = title,
    override var requestRestart: Boolean = false,
): DevSettingItem {

    @Composable
    override fun Draw() {
        val ctx = LocalContext.current
        // Remembered so the label survives recomposition; it is only refreshed by the long-press
        // result, so changes made to the preference elsewhere do not appear while this row stays
        // composed.
        val txt = remember { mutableStateOf(currentLabel()) }
        PreferenceSimple(
            title = title,
            modifier = Modifier.combinedClickable(
                onClick = { copyAgentId(ctx) },
                onLongClick = { txt.value = toggleOverride(ctx) },
            ),
            summary = txt.value,
            icon = ComposableWrapper.createIcon(fw4.a(afa.a.a())).content,
        )
    }

    /**
     * Returns null when there is no override and defaultAgentId is null.
     */
    fun currentLabel(): String? {
        val locked = preferences.getString("statsig_agent_id_override", null)
        return if (locked != null) "Override: $locked (long press to clear)" else defaultAgentId
    }

    fun copyAgentId(ctx: Context) {
        // The override wins over the default; if both are null, nothing is copied and no toast is
        // shown.
        val lmao = preferences.getString("statsig_agent_id_override", null) ?: defaultAgentId
        lmao?.let {
            // If the clipboard service is unavailable, the copy and the toast are both skipped.
            ctx.getSystemService<ClipboardManager>()?.let { manager ->
                manager.setPrimaryClip(
                    ClipData.newPlainText("Statsig Agent Id", it),
                )
                Toast.makeText(ctx, "Agent Id copied to clipboard.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Two-state toggle: with an override stored it is removed, and with none a new UUID such as
     * "3f2a…" is stored, so each long press alternates between the two states.
     */
    fun toggleOverride(ctx: Context): String? {
        val locked = preferences.getString("statsig_agent_id_override", null)

        if (locked != null) {
            preferences.edit { remove("statsig_agent_id_override") }

            Toast.makeText(ctx, "Override cleared, using: $defaultAgentId", Toast.LENGTH_SHORT).show()
        } else {
            val random = UUID.randomUUID().toString()
            preferences.edit { putString("statsig_agent_id_override", random) }

            Toast.makeText(ctx, "Overridden with: $random", Toast.LENGTH_SHORT).show()
        }

        // The KTX edit call applies its changes to the in-memory preferences at once, so this read
        // already sees the new or removed override.
        return currentLabel()
    }
}
