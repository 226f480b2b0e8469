/*
 * Shows a row whose summary is read through getFormattedStringValue with the screen's context. A
 * tap opens a dialog that edits that value. The text field starts from the summary shown. OK
 * passes the text to onUpdateValue, closes the dialog and bumps the update counter, so the summary
 * is read again. Cancel or a dismiss closes the dialog and discards the edit.
 */
package com.peltador.android.devsettings.common

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import unnamed.DevSettingItem
import unnamed.FunctionCategory

/**
 * A developer-settings row showing a stored value ([getFormattedStringValue]); a tap opens a prompt
 * ([promptSubtitle] under the title) whose text goes to [onUpdateValue] once confirmed.
 */
data class DevSettingTextFieldConfirmationButtonItem(
    override val title: String,
    val getFormattedStringValue: Context.() -> String,
    val onUpdateValue: (Context, String) -> Unit,
    val promptSubtitle: String? = null,
    override var section: FunctionCategory? = null,
    override val sortKey: String = title,
    override var requestRestart: Boolean = false,
) : DevSettingItem {

    @Composable
    override fun Draw() {
        val context = LocalContext.current
        // Bumped after each confirmed value, so the summary is read again.
        var updates by remember { mutableIntStateOf(0) }
        var prompting by remember { mutableStateOf(false) }
        // Keyed on updates, so the value is read on the first composition and again only after
        // each OK. For example, updates goes from 0 to 1 after one confirm, and that triggers one
        // more read. A change to the stored value made elsewhere does not show until then.
        val summary = remember(updates) { context.getFormattedStringValue() }
        // clickable comes before padding, so the whole padded row opens the prompt.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { prompting = true }
                .padding(horizontal = 16.dp, vertical = 12.dp)
        ) {
            Text(text = title, style = MaterialTheme.typography.bodyLarge)
            // An empty formatted value leaves only the title.
            if (summary.isNotEmpty()) {
                Text(text = summary, style = MaterialTheme.typography.bodyMedium)
            }
        }
        if (prompting) {
            // This state is remembered inside the if block, so it is created when the dialog
            // enters composition and dropped when it leaves. Each opening therefore starts from
            // the current summary, and an edit that was cancelled is not kept.
            var text by remember { mutableStateOf(summary) }
            // OK calls onUpdateValue before bumping updates, so the read that follows sees the
            // value just stored.
            AlertDialog(
                onDismissRequest = { prompting = false },
                title = { Text(title) },
                text = {
                    Column {
                        promptSubtitle?.let { Text(it) }
                        // singleLine keeps the text on one line. The text is passed on exactly as
                        // typed, with no trimming or checking.
                        OutlinedTextField(value = text, onValueChange = { text = it }, singleLine = true)
                    }
                },
                confirmButton = {
                    TextButton(onClick = {
                        onUpdateValue(context, text)
                        prompting = false
                        updates++
                    }) { Text("OK") }
                },
                dismissButton = {
                    TextButton(onClick = { prompting = false }) { Text("Cancel") }
                },
            )
        }
    }
}
