/*
 * Renders a thread's reply view as a full-screen sheet and turns one-shot view model effects into
 * local UI state. Effects collected from the view model either flip the flag-dialog flag, set an
 * error message or queue a snackbar. Composing that state then shows the matching dialog or
 * snackbar over the thread content. Flag confirmation goes back to the view model as an intent,
 * while close and back both call the caller's onBack.
 */
package com.peltador.android.comments.comments.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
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
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import com.peltador.android.comments.R
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsIntent
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewEffect
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel
import com.peltador.android.comments.ui.theme.localCommentsTheme
import com.peltador.android.comments.ui.view.CommentActionBarAction
import com.peltador.android.comments.ui.view.dialogs.ErrorAlertDialog
import com.peltador.android.comments.ui.view.dialogs.FlagCommentAlertDialog
import kotlinx.coroutines.launch

/**
 * Bottom sheet container that hosts [CommentThreadContent].
 *
 * Shows a top bar, a divider, the thread content, a snackbar host and the
 * flag and error dialogs. ViewModel effects drive the snackbars and dialogs;
 * all other interactions are forwarded up via callbacks.
 */
@Suppress("LongParameterList")
@Composable
fun CommentThreadBottomSheet(
    isThreadOpen: Boolean,
    onCommentAction: (String, Long) -> Unit,
    onShare: (CommentActionBarAction.Share) -> Unit,
    onBack: () -> Unit,
    viewModel: CommentsViewModel,
    modifier: Modifier = Modifier,
    snackbarOffset: Float = 0f,
    isReplyEnabled: Boolean = false,
    replyId: String = "",
    onRetry: (() -> Unit)? = null,
    onReplyClick: () -> Unit = {},
    onCommentSelected: (Long) -> Unit = {},
) {
    val title = stringResource(R.string.reply_thread)

    // System back calls the same onBack as the top bar's close button, so both exits behave the
    // same way.
    BackHandler(onBack = onBack)

    // The state is remembered so the queued and visible snackbars survive recomposition.
    val snackbarHostState = remember { SnackbarHostState() }

    // Pixel offset → Dp so the snackbar sits `snackbarOffset` above
    // the bottom on any display density.
    val density = LocalDensity.current
    // For example, a snackbarOffset of 96 px at density 2.0 becomes 48 dp.
    val snackbarOffsetDp = with(density) { snackbarOffset.toDp() }

    val flagSuccessMessage = stringResource(R.string.flag_comment_success_message)
    val offlineMessage = stringResource(R.string.no_network_message)

    // These two values are the only dialog state: false hides the flag dialog, and a null message
    // hides the error dialog.
    var showFlagDialog by remember { mutableStateOf(false) }
    var errorDialogMessage by remember { mutableStateOf<String?>(null) }

    // Collects the view model's one-shot effects while this composable is
    // in the composition.
    LaunchedEffect(Unit) {
        // collect suspends for as long as the effect lasts, so each handler below must return
        // quickly to keep later effects from waiting.
        viewModel.effect.collect { effect ->
            when (effect) {
                CommentsViewEffect.ShowFlagDialogForThread -> showFlagDialog = true

                CommentsViewEffect.ShowFlagSuccessSnackbar -> {
                    // showSnackbar suspends until the snackbar is dismissed, so it runs in a child
                    // coroutine to keep collection going. Snackbars that arrive meanwhile wait
                    // their turn in the host state.
                    launch { snackbarHostState.showSnackbar(flagSuccessMessage) }
                }

                CommentsViewEffect.ShowOfflineSnackbar -> {
                    launch { snackbarHostState.showSnackbar(offlineMessage) }
                }

                is CommentsViewEffect.ShowError -> errorDialogMessage = effect.message

                else -> { Unit }
            }
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(localCommentsTheme.current.backgroundColor),
    ) {
        // The caller's modifier goes to CommentThreadContent, not to this outer Box.
        Column(modifier = Modifier.fillMaxSize()) {
            BottomSheetTopBar(title, onCloseClick = onBack)
            ReplyThreadDivider()

            CommentThreadContent(
                isThreadOpen = isThreadOpen,
                viewModel = viewModel,
                onCommentAction = onCommentAction,
                onShare = onShare,
                modifier = modifier,
                snackbarOffset = snackbarOffset,
                isReplyEnabled = isReplyEnabled,
                replyId = replyId,
                onRetry = onRetry,
                onReplyClick = onReplyClick,
                onCommentSelected = onCommentSelected,
            )
        }

        // Snackbar sits at the bottom, raised by the snackbar offset.
        SnackbarHost(
            hostState = snackbarHostState,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .offset(y = -snackbarOffsetDp),
        )

        // Dismissing only hides the dialog. Confirming also sends ConfirmFlagComment(true), and
        // hiding comes first so the dialog does not linger while the intent is handled.
        if (showFlagDialog) {
            FlagCommentAlertDialog(
                onDismiss = { showFlagDialog = false },
                onConfirm = {
                    showFlagDialog = false
                    viewModel.intent(CommentsIntent.ConfirmFlagComment(true))
                },
            )
        }

        // Each new ShowError replaces any message still on screen, and dismissing the dialog
        // clears it back to null.
        errorDialogMessage?.let { message ->
            ErrorAlertDialog(
                title = message,
                onDismiss = { errorDialogMessage = null },
            )
        }
    }
}
