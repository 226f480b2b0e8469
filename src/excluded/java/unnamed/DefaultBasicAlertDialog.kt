/*
 * Shows a basic alert dialog from a parameter object. It opens a Compose Dialog with the given
 * dismiss callback and window properties, and places the caller's content in a centered Box whose
 * width stays between the alert dialog's minimum and maximum widths.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.window.Dialog

internal object DefaultBasicAlertDialog : MagicVisitor<BasicAlertDialogParams> {
    @Composable
    override fun onItem(itemParams: BasicAlertDialogParams) {
        val properties = itemParams.properties
        Dialog(
            onDismissRequest = itemParams.onDismissRequest,
            properties = properties,
        ) {
            // Read inside the dialog's content lambda, then handed to SemanticsPropertiesKt.o0 in
            // the Box's semantics block.
            val dialogText = localizedString(M3cString(M3cStringResources.m3c_dialog))
            // propagateMinConstraints passes the Box's minimum size to the content, so the content
            // is at least dialogMinWidth wide.
            Box(
                modifier =
                itemParams.modifier.sizeIn(
                    minWidth = AlertDialogContent.dialogMinWidth(),
                    maxWidth = AlertDialogContent.dialogMaxWidth(),
                )
                    .then(Modifier.semantics { SemanticsPropertiesKt.o0(this, dialogText) }),
                contentAlignment = Alignment.Center,
                propagateMinConstraints = true,
                content = { itemParams.content() },
            )
        }
    }
}
