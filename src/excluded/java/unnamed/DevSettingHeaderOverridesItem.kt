/*
 * Shows an expandable developer-settings row for editing extra request headers, stored in shared
 * preferences as a single string of name:value pairs joined by commas. Draw reads that string once
 * into a remembered list of pairs and passes it, together with two input-field states, to the
 * HeaderOverrides composable. Every edit, add or delete builds a new list and hands it to
 * saveHeaders, which sets the Compose state and rewrites the whole preference string. The UI and
 * storage therefore stay in step only while all changes go through these helpers.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.edit

data class DevSettingHeaderOverridesItem(
    override val title: String,
    override var section: FunctionCategory? = null,
    override val sortKey: String = title,
    override var requestRestart: Boolean = false,
): DevSettingItem {

    @Composable
    override fun Draw() {
        val ctx = LocalContext.current
        val expanded = remember { mutableStateOf(false) }

        // Parsed once when the row first enters composition, with a missing value treated as
        // empty; later changes to the preference made elsewhere are not picked up.
        val headersRaw = remember {
            mutableStateOf(
                (PreferencesProvider.getSharedPreferences(ctx)
                    .getString("com.peltador.android.onsitemessaging.common.headers", "") ?: "")
                .parseAttributes().attributes.toList()
            )
        }

        // Input-field text is remembered here so that typed text survives recomposition of the
        // expanded content.
        val keyField   = remember { mutableStateOf("") }
        val valueField = remember { mutableStateOf("") }
        // joinToString defaults to ", ", so pairs (X-Debug, true) and (A, b) show as
        // "X-Debug:true, A:b", while the stored form uses "," with no space.
        PreferenceExpandable(
            title = title,
            summary = headersRaw.value.takeIf { it.isNotEmpty() }
                ?.joinToString { formatHeader(it) }
                ?: "Extra request headers, ex. X-Debug:true",
            expanded = expanded.value,
            onClick = { expanded.value = !expanded.value },
            extra = { HeaderOverrides(headersRaw, ctx, keyField, valueField) },
        )
    }

    /**
     * These helpers hold no state of their own; every piece of state they touch is passed in.
     */
    companion object {
        @Composable
        private fun HeaderOverrides(
            headers: MutableState<List<Pair<String, String>>>,
            ctx: Context,
            keyField: MutableState<String>,
            valueField: MutableState<String>,
        ) = Column(Modifier.padding(horizontal = 16.dp)) {

            // Each row's callbacks capture its index, so edits and deletes address headers by
            // position rather than by name, and duplicate names are handled independently.
            headers.value.forEachIndexed { idx, (name, value) ->
                DevSettingsComposables.HeaderRow(
                    name     = name,
                    value    = value,
                    onNameChange  = { v -> updateHeaderName(idx, headers, ctx, v) },
                    onValueChange = { v -> updateHeaderValue(idx, headers, ctx, v) },
                    onDelete = { removeHeader(headers, idx, ctx) },
                )
            }

            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                TextField(
                    modifier = Modifier.weight(1f),
                    value = keyField.value,
                    onValueChange = { keyField.value = it },
                    label = headerLambda
                )
                TextField(
                    modifier = Modifier.weight(1f),
                    value = valueField.value,
                    onValueChange = { valueField.value = it },
                    label = valueLambda
                )
                IconButton(
                    onClick = { addHeader(keyField, headers, valueField, ctx) },
                    content = addHeaderLambda
                )
            }

        }

        /* Helpers that serialise headers to shared-prefs */
        private fun formatHeader(p: Pair<String, String>) = "${p.first}:${p.second}"

        /**
         * Sets the Compose state first, so the UI recomposes with newList, then overwrites the
         * whole stored string; [(X-Debug, true), (A, b)] is saved as "X-Debug:true,A:b".
         */
        private fun saveHeaders(
            ctx: Context,
            headers: MutableState<List<Pair<String, String>>>,
            newList: List<Pair<String, String>>,
        ) {
            headers.value = newList
            PreferencesProvider.getSharedPreferences(ctx)
                .edit {
                    putString(
                        "com.peltador.android.onsitemessaging.common.headers",
                        newList.joinToString(separator = ",") { formatHeader(it) },
                    )
                }
        }

        /* Callbacks for UI actions */
        private fun updateHeaderName(
            idx: Int,
            headers: MutableState<List<Pair<String, String>>>,
            ctx: Context,
            newName: String,
        ) {
            // The state holds a read-only list, so a copy is edited and a new list is assigned,
            // which is what triggers recomposition.
            val mutable = headers.value.toMutableList()
            // idx must be a valid position in the current list, or an IndexOutOfBoundsException is
            // thrown.
            val (_, v) = mutable[idx]
            mutable[idx] = newName to v
            saveHeaders(ctx, headers, mutable)
        }

        private fun updateHeaderValue(
            idx: Int,
            headers: MutableState<List<Pair<String, String>>>,
            ctx: Context,
            newValue: String,
        ) {
            val mutable = headers.value.toMutableList()
            val (k, _) = mutable[idx]
            mutable[idx] = k to newValue
            saveHeaders(ctx, headers, mutable)
        }

        /**
         * Keeps every other header in its original order; only the entry at idx is dropped.
         */
        private fun removeHeader(
            headers: MutableState<List<Pair<String, String>>>,
            idx: Int,
            ctx: Context,
        ) = saveHeaders(ctx, headers, headers.value.filterIndexed { i, _ -> i != idx })

        /**
         * Blank names are ignored, and the fields are kept so the user can correct them. The name
         * and value are trimmed and the value may be empty. A name already in the list is appended
         * as a second entry. The fields are cleared only after a successful add.
         */
        private fun addHeader(
            keyField: MutableState<String>,
            headers: MutableState<List<Pair<String, String>>>,
            valueField: MutableState<String>,
            ctx: Context,
        ) {
            if (keyField.value.isNotBlank()) {
                saveHeaders(
                    ctx,
                    headers,
                    headers.value + (keyField.value.trim() to valueField.value.trim()),
                )
                keyField.value = ""
                valueField.value = ""
            }
        }
    }
}
