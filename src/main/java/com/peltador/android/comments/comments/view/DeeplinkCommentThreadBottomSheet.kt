/*
 * Renders a full-size bottom sheet for a comment reply thread opened from a deep link. It stacks a
 * title, a divider and the thread content, and layers a snackbar host and flag and error dialogs
 * on top. One coroutine collects the view model's one-shot effects and turns them into local UI
 * state: it opens the flag dialog, shows snackbars or sets an error message. Confirming the flag
 * dialog sends ConfirmFlagComment back to the model, so flagging is a round trip of effect,
 * dialog, intent and then a success or offline effect. Back presses always go to onBack, which
 * defaults to onDismiss.
 */
package com.peltador.android.comments.comments.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.peltador.android.comments.R
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsIntent
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewEffect
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import com.peltador.android.comments.ui.view.CommentActionBarAction
import com.peltador.android.comments.ui.view.dialogs.ErrorAlertDialog
import com.peltador.android.comments.ui.view.dialogs.FlagCommentAlertDialog

import kotlinx.coroutines.launch


@Composable
fun DeeplinkCommentThreadBottomSheet(
    isOpen: Boolean,
    onReply: (parentId: String, assetId: Long) -> Unit,
    onShare: (CommentActionBarAction.Share) -> Unit,
    onDismiss: () -> Unit,
    model: CommentsViewModel,
    modifier: Modifier = Modifier,
    onBack: () -> Unit = onDismiss,
    sheetHeight: Float = 0f,
    isLoading: Boolean = false,
    commentId: String = "",
    onClose: (() -> Unit)? = null,
    onLike: (commentId: Long) -> Unit = {},
) {
    // Handle the back press
    BackHandler(true, onBack)
    // Only the ShowFlagDialogForThread effect sets this to true, and the state is remembered so it
    // survives recomposition.
    var showFlagDialog by remember { mutableStateOf(false) }
    // Null means no error dialog is shown. A ShowError effect sets the message, and dismissing the
    // dialog resets it to null.
    var errorDialogMessage by remember { mutableStateOf<String?>(null) }
    val replyThreadString = stringResource(id = R.string.reply_thread)

    val snackbarHostState = remember { SnackbarHostState() }

    // These strings are resolved here in composition because stringResource is composable and
    // cannot be called inside the effect collector below.
    val flagSuccessMessage = stringResource(R.string.flag_comment_success_message)
    val offlineMessage = stringResource(id = com.peltador.android.R.string.no_network_message)

    // Keyed on Unit, the collector starts once when this enters composition and is not restarted
    // if a different model is passed in later.
    LaunchedEffect(Unit) {
        model.effect.collect { effect ->
            when (effect) {
                CommentsViewEffect.ShowFlagDialogForThread -> showFlagDialog = true
                CommentsViewEffect.ShowFlagSuccessSnackbar -> {
                    // Each snackbar runs in a child coroutine because showSnackbar suspends until
                    // the snackbar is dismissed. Awaiting it inline would stall collection of
                    // later effects, while extra snackbars queue on the host state.
                    launch { snackbarHostState.showSnackbar(flagSuccessMessage) }
                }

                CommentsViewEffect.ShowOfflineSnackbar -> {
                    launch { snackbarHostState.showSnackbar(offlineMessage) }
                }

                is CommentsViewEffect.ShowError -> {
                    errorDialogMessage = effect.message
                }

                else -> {}
            }
        }
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalCommentsTheme.current.backgroundColor)
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // Title
            BottomSheetTitle(
                text = replyThreadString,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 10.dp)
            )
            ReplyThreadDivider(
                modifier = Modifier.padding(top = 6.dp)
            )
            // The caller's modifier is applied to the thread content, not to the outer Box.
            DeeplinkCommentThreadContent(
                isOpen = isOpen,
                model = model,
                onReply = onReply,
                onShare = onShare,
                modifier = modifier,
                sheetHeight = sheetHeight,
                isLoading = isLoading,
                commentId = commentId,
                onClose = onClose,
                onDismiss = onDismiss,
                onLike = onLike,
            )
        }

        // It is declared after the Column inside the Box, so it draws above the content, pinned to
        // the bottom centre.
        SnackbarHost(
            hostState = snackbarHostState,
            modifier = Modifier.align(Alignment.BottomCenter),
            snackbar = { Snackbar(snackbarData = it) }
        )

        if (showFlagDialog) {
            // On confirm the dialog is hidden first, and then the flag is sent with isReplyThread
            // set to true.
            FlagCommentAlertDialog(
                onDismiss = { showFlagDialog = false },
                onConfirm = {
                    showFlagDialog = false
                    model.intent(CommentsIntent.ConfirmFlagComment(isReplyThread = true))
                },
            )
        }

        errorDialogMessage?.let { message ->
            ErrorAlertDialog(
                title = message,
                onDismiss = { errorDialogMessage = null }
            )
        }
    }
}
