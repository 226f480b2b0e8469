/*
 * Hosts the same write-a-comment form full screen, with a top app bar carrying Cancel and the
 * submit action in place of a bottom button. The view model's state is collected with the
 * lifecycle and drives both the bar and the form, and each user action is sent back as a
 * WriteNewCommentIntent. Effects from the view model become a snackbar, a finish callback, or
 * PanelAlertDialog values handed to the host, so the screen keeps no dialog state of its own.
 * Leaving goes through onClose, which Cancel calls directly when no comment text exists and which
 * the save-draft choices call after their intent.
 */
package com.peltador.android.comments.writenewcomment.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.peltador.android.comments.R
import com.peltador.android.comments.common.PanelAlertDialog
import com.peltador.android.comments.mvi.newcomment.state.WriteNewCommentUIState
import com.peltador.android.comments.mvi.newcomment.viewmodel.WriteNewCommentIntent
import com.peltador.android.comments.mvi.newcomment.viewmodel.WriteNewCommentViewEffect
import com.peltador.android.comments.mvi.newcomment.viewmodel.WriteNewCommentViewModel
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import kotlinx.coroutines.launch

/**
 * Default Material snackbar used by the host at the bottom of the screen; it keeps no state.
 */
@Composable
internal fun ScreenContent(snackbarData: SnackbarData) {
    Snackbar(snackbarData)
}

/**
 * The full-screen form of the write-a-comment screen: a top bar with Cancel and Submit (Publish for
 * verified commenters) over the same content as [WriteNewCommentBottomSheet]. Its dialogs go to the
 * host through [onShowAlertDialog]; Cancel closes through [onClose] once nothing is left to save.
 */
@Composable
fun WriteNewCommentScreen(
    onFinish: (WriteNewCommentUIState.Finish) -> Unit,
    onClose: () -> Unit,
    onShowAlertDialog: (PanelAlertDialog) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: WriteNewCommentViewModel = hiltViewModel(),
) {
    // Read on every recomposition, so the onCancel lambda built below sees the comment text
    // current at the time of the click.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    // Kept with remember only, so a pending snackbar is not restored after recreation.
    val snackbarHostState = remember { SnackbarHostState() }
    // Looked up outside the coroutine because stringResource is a composable call and cannot run
    // inside LaunchedEffect's block.
    val noNetworkMessage = stringResource(R.string.no_network_message)

    // Keyed on Unit, the collector starts once on entering composition and stops on leaving; the
    // callbacks it uses, including onShowAlertDialog and onClose, are the ones captured when it
    // started.
    LaunchedEffect(Unit) {
        viewModel.effect.collect { effect ->
            when (effect) {
                WriteNewCommentViewEffect.ShowOfflineSnackbar -> {
                    // A child coroutine, so a showing snackbar, which suspends until dismissed,
                    // does not stall later effects.
                    launch { snackbarHostState.showSnackbar(noNetworkMessage) }
                }

                is WriteNewCommentViewEffect.Finish -> onFinish(effect.result)
                // Either choice leaves the screen; dismissing the dialog stays on it.
                WriteNewCommentViewEffect.ShowSaveDraftDialog -> onShowAlertDialog(
                    PanelAlertDialog.SaveDraft(
                        onDismiss = {},
                        onConfirm = {
                            viewModel.intent(WriteNewCommentIntent.SaveDraftComment)
                            onClose()
                        },
                        onDiscard = {
                            viewModel.intent(WriteNewCommentIntent.DiscardDraftComment)
                            onClose()
                        },
                    ),
                )

                is WriteNewCommentViewEffect.ShowSubmitErrorDialog -> onShowAlertDialog(
                    PanelAlertDialog.SubmitError(message = effect.message, onDismiss = {}),
                )
            }
        }
    }

    // IME padding keeps the bar and form above the soft keyboard; unlike the sheet, this screen
    // adds no caller bottom padding.
    Box(
        modifier = modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.ime),
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalCommentsTheme.current.backgroundColor),
        ) {
            // hasDraft is read before CloseScreen is sent, so it reflects the text at the moment
            // of the click; a comment of only spaces counts as blank, so onClose runs at once
            // alongside the intent. Cancel uses the platform's stock cancel string, and the action
            // label follows the same verified-user rule as the sheet's button.
            WriteNewCommentTopAppBar(
                title = writeNewCommentTitle(
                    isReply = viewModel.isReply(),
                    replyTo = viewModel.replyName,
                    shouldShowReplyToTitle = !viewModel.isRemoveUsernameHandleEnabled(),
                ),
                cancelText = stringResource(android.R.string.cancel),
                actionText = stringResource(
                    if (uiState.isVerifiedUser) {
                        R.string.write_new_comment_screen_publish_action_button
                    } else {
                        R.string.write_new_comment_screen_submit_action_button
                    },
                ),
                enabled = uiState.isActionButtonEnabled,
                onCancel = {
                    // With a comment typed the view model asks about the draft first (see above).
                    val hasDraft = uiState.data.comment.value.isNotBlank()
                    viewModel.intent(WriteNewCommentIntent.CloseScreen)
                    if (!hasDraft) onClose()
                },
                onAction = { viewModel.intent(WriteNewCommentIntent.SubmitNewComment) },
            )
            // Same form and intent mapping as the sheet; weight(1f) gives it all the height under
            // the top bar.
            WriteNewCommentContent(
                isLoading = uiState.isLoading,
                isVerifiedUser = uiState.isVerifiedUser,
                isVerifiedUserLocked = uiState.showVerifiedUserError,
                data = uiState.data,
                isDetailsEditable = uiState.isDetailsEditable,
                onLockedBylineClick = { viewModel.intent(WriteNewCommentIntent.EditDetailsClick) },
                onNameChange = { viewModel.intent(WriteNewCommentIntent.OnNameEntered(it)) },
                onTitleChange = { viewModel.intent(WriteNewCommentIntent.NameClick) },
                onLocationChange = { viewModel.intent(WriteNewCommentIntent.OnLocationEntered(it)) },
                onEmailNotificationChange = { viewModel.intent(WriteNewCommentIntent.OnEmailMeChecked(it)) },
                onCommentChange = { viewModel.intent(WriteNewCommentIntent.OnCommentEntered(it)) },
                modifier = Modifier.weight(1f),
            )
        }
        // Anchored to the bottom centre of the Box and drawn over the form; no offset is applied
        // because this screen has no bottom padding.
        SnackbarHost(
            hostState = snackbarHostState,
            modifier = Modifier.align(Alignment.BottomCenter),
        ) {
            ScreenContent(it)
        }
    }
}
