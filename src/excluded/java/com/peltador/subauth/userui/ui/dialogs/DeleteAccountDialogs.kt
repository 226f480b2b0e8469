/*
 * Renders the Compose dialogs of the account-deletion flow. DialogContent maps an
 * AccountDeleteDialogState to one of four dialogs: confirm, success, active-subscription error or
 * general error. Each is built on AccountDeleteDialog, which sets the size, text styles and
 * background, and lays out through NoPaddingDialog. User choices go back to the caller: Delete
 * calls onRequestDeleteAccount, while Cancel or dismissing the confirm dialog calls dismiss with
 * the state. OK or dismissal on the other three calls exitScreen with the state, and
 * onDialogVisible reports each newly shown state.
 */
package com.peltador.subauth.userui.ui.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.peltador.subauth.userui.R
import com.peltador.subauth.userui.accountdelete.AccountDeleteViewModel
import com.peltador.subauth.userui.ui.theme.packColor
import unnamed.SubauthTheme

@Composable
fun AccountDeleteDialog(
    modifier: Modifier = Modifier,
    title: String,
    messageBody: String,
    buttonContent: (@Composable () -> Unit)? = null,
    onDismiss: () -> Unit
) {
    // These fixed sizes mean every dialog is 280 by 320 dp, so a long message body gets no extra
    // height.
    val dialogHeight = 320.dp
    val dialogWidth = 280.dp

    NoPaddingDialog(
        onDismissRequest = onDismiss,
        modifier = modifier
            .size(dialogWidth, dialogHeight),
        title = {
            Text(
                text = title,
                style = SubauthTheme.typography.h6
            )
        },
        text = {
            Text(
                text = messageBody,
                style = SubauthTheme.typography.body1
            )
        },
        buttonContent = buttonContent,
        backgroundColor = SubauthTheme.colors.surface.packColor()
    )
}

@Composable
private fun OKButton(
    onClick: () -> Unit = {}
) {
    // The weighted Spacer takes all width left after the button, so the OK button sits at the
    // right edge whatever the arrangement.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End
    ) {
        Spacer(modifier = Modifier.weight(1f))

        Button(
            onClick = onClick,
            contentPadding = PaddingValues(0.dp)
        ) {
            Text(text = stringResource(id = R.string.subauth_dialog_ok))
        }
    }
}

@Composable
private fun ConfirmButtons(
    confirm: () -> Unit,
    dismiss: () -> Unit = {}
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End
    ) {
        // Cancel comes first and Delete last, with a weighted Spacer between them, so the two
        // buttons sit at opposite edges of the row.
        Button(
            onClick = dismiss,
            contentPadding = PaddingValues(0.dp)
        ) {
            Text(text = stringResource(id = R.string.subauth_dialog_cancel))
        }
        Spacer(modifier = Modifier.weight(1f))

        Button(
            onClick = confirm,
            contentPadding = PaddingValues(0.dp)
        ) {
            Text(text = stringResource(id = R.string.subauth_dialog_delete))
        }
    }
}

@Composable
private fun SuccessfulDeleteDialog(onClick: () -> Unit) {
    // onDismiss is the same callback as OK, so a back press or outside tap acts exactly like
    // pressing OK.
    AccountDeleteDialog(
        title = stringResource(id = R.string.subauth_dialog_success_title),
        messageBody = stringResource(id = R.string.subauth_dialog_success_message_body),
        buttonContent = { OKButton(onClick = onClick) },
        onDismiss = onClick
    )
}

@Composable
private fun ActiveSubscriptionErrorDialog(onClick: () -> Unit) {
    // This dialog and the general error dialog differ from the success dialog only in their string
    // resources; all three share the OK-button layout and the exit callback.
    AccountDeleteDialog(
        title = stringResource(id = R.string.subauth_dialog_subscription_error_title),
        messageBody = stringResource(id = R.string.subauth_dialog_subscription_error_message_body),
        buttonContent = { OKButton(onClick = onClick) },
        onDismiss = onClick
    )
}

@Composable
private fun GeneralErrorDialog(onClick: () -> Unit) {
    AccountDeleteDialog(
        title = stringResource(id = R.string.subauth_dialog_general_error_title),
        messageBody = stringResource(id = R.string.subauth_dialog_general_error_message_body),
        buttonContent = { OKButton(onClick = onClick) },
        onDismiss = onClick
    )
}

@Composable
private fun ConfirmDeleteDialog(
    onRequestAccountDelete: () -> Unit,
    dismiss: () -> Unit
) {
    // The same dismiss callback serves Cancel and a back press or outside tap, so closing without
    // pressing Delete never requests deletion.
    AccountDeleteDialog(
        title = stringResource(id = R.string.subauth_dialog_confirm_delete_title),
        messageBody = stringResource(id = R.string.subauth_dialog_confirm_delete_message_body),
        buttonContent = { ConfirmButtons(confirm = onRequestAccountDelete, dismiss = dismiss) },
        onDismiss = dismiss
    )
}

@Composable
fun DialogContent(
    dialog: AccountDeleteViewModel.AccountDeleteDialogState,
    onRequestDeleteAccount: () -> Unit,
    dismiss: (dialogState: AccountDeleteViewModel.AccountDeleteDialogState) -> Unit,
    exitScreen: (dialogState: AccountDeleteViewModel.AccountDeleteDialogState) -> Unit,
    onDialogVisible: (dialogState: AccountDeleteViewModel.AccountDeleteDialogState) -> Unit
) {
    // Keyed on dialog, so onDialogVisible runs once when this is first composed and again only
    // when the state changes, not on every recomposition. It also runs for states that fall to the
    // empty else branch and show no dialog.
    LaunchedEffect(key1 = dialog) { onDialogVisible(dialog) }

    // Any state not matched below is handled by the empty else branch, which shows nothing.
    when (dialog) {
        AccountDeleteViewModel.AccountDeleteDialogState.SUCCESS -> {
            SuccessfulDeleteDialog { exitScreen(dialog) }
        }
        AccountDeleteViewModel.AccountDeleteDialogState.CONFIRM_DELETE -> {
            // Unlike the other callbacks, the delete request is not given the dialog state.
            ConfirmDeleteDialog(
                { onRequestDeleteAccount() }
            ) {
                dismiss(dialog)
            }
        }
        AccountDeleteViewModel.AccountDeleteDialogState.ERROR_ACTIVE_SUBSCRIPTION -> {
            ActiveSubscriptionErrorDialog { exitScreen(dialog) }
        }
        AccountDeleteViewModel.AccountDeleteDialogState.ERROR_GENERAL -> {
            GeneralErrorDialog { exitScreen(dialog) }
        }
        else -> {}
    }
}

// Custom Dialog that allows you to specify no padding around children
@Composable
fun NoPaddingDialog(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
    buttonContent: (@Composable () -> Unit)? = null,
    shape: Shape = MaterialTheme.shapes.medium,
    backgroundColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(backgroundColor),
    properties: DialogProperties = DialogProperties()
) {
    // Dialog shows its content in a separate window, and onDismissRequest is called on a back
    // press or, depending on properties, on an outside tap.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = properties
    ) {
        Surface(
            modifier = modifier,
            shape = shape,
            color = backgroundColor,
            contentColor = contentColor
        ) {
            // Children still get 24 dp horizontal and 20 dp vertical padding here, inside the
            // Surface that carries the caller's size modifier.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 20.dp)
            ) {
                // A null slot is skipped, but the spacers after it are always added, so a missing
                // title still leaves a 12 dp gap before the text.
                title?.invoke()
                Spacer(modifier = Modifier.height(12.dp))
                text?.invoke()
                Spacer(modifier = Modifier.height(8.dp))
                // With no button spacing of its own, the button row sits 8 dp under the text and
                // takes whatever layout the caller's content gives it.
                buttonContent?.invoke()
            }
        }
    }
}
