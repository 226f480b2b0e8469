/*
 * Shows the comments sheet and turns the view model's tab state and one-off effects into dialogs
 * and snackbars, using local flags that survive recreation. The root box reports when at least
 * half of it is on screen, which sends ViewComments or CloseComments intents and sets the
 * isSheetOpen flag passed to the content. The dialogs and the snackbar host are drawn over the
 * content in that same box.
 */
package com.peltador.android.comments.comments.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onVisibilityChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.peltador.android.comments.R
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsIntent
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewEffect
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import com.peltador.android.comments.ui.view.CommentActionBarAction
import com.peltador.android.comments.ui.view.dialogs.ErrorAlertDialog
import com.peltador.android.comments.ui.view.dialogs.FlagCommentAlertDialog

import kotlinx.coroutines.launch


/**
 * Minimum visible fraction for the root box's visibility callback: 0.5 means "visible" is reported
 * once half the box is on screen.
 */
const val VISIBILITY_SHEET_FRACTION = .5f

@Composable
fun CommentsBottomSheet(
    isOpen: Boolean,
    onCommentAction: (commentAction: String, commentID: Long) -> Unit,
    onShare: (data: CommentActionBarAction.Share) -> Unit,
    onLoadMore: (commentId: Long) -> Unit,
    onLink: (url: String) -> Unit,
    onRefresh: () -> Unit,
    sheetOffsetPx: Float,
    canInteract: Boolean = true,
    canReply: Boolean = true,
    analyticsContext: CommentsAnalyticsContext = CommentsAnalyticsContext(),
    viewModel: CommentsViewModel = viewModel(),
    isExpanded: Boolean = false,
    scrollToCommentId: Long = -1,
) {
    // Collection pauses while the lifecycle is below STARTED, and each new tabsState recomposes
    // this function.
    val uiState by viewModel.tabsState.collectAsStateWithLifecycle()
    val selectedCommentTab = uiState.selectedCommentTab
    val snackbarHostState = remember { SnackbarHostState() }

    // Converts the pixel offset with the current density, so 300px at density 2 gives 150dp, which
    // is used to lift the snackbar.
    val sheetOffset = with(LocalDensity.current) { sheetOffsetPx.toDp() }

    // These flags use rememberSaveable, so an open dialog stays open across configuration changes.
    var showFlagDialog by rememberSaveable { mutableStateOf(false) }
    var errorDialogMessage by rememberSaveable { mutableStateOf<String?>(null) }
    // Set by onTryAgain, this flag shows the offline message in an error dialog.
    var showSheetMenu by rememberSaveable { mutableStateOf(false) }

    // The strings are resolved here because stringResource is composable and cannot be called from
    // the effect's coroutine.
    val flagSuccessMessage = stringResource(R.string.flag_comment_success_message)
    val offlineMessage = stringResource(com.peltador.android.R.string.no_network_message)
    val genericErrorMessage = stringResource(com.peltador.android.R.string.generic_error_message)

    // The effect is keyed on Unit, so one collector starts when this enters composition and runs
    // until it leaves.
    LaunchedEffect(Unit) {
        viewModel.effect.collect { effect ->
            when (effect) {
                CommentsViewEffect.ShowFlagDialog -> showFlagDialog = true
                // Each snackbar runs in a child coroutine because showSnackbar suspends until
                // dismissed. This keeps later effects from waiting behind it.
                CommentsViewEffect.ShowFlagSuccessSnackbar -> launch {
                    snackbarHostState.showSnackbar(flagSuccessMessage)
                }

                CommentsViewEffect.ShowOfflineSnackbar -> launch {
                    snackbarHostState.showSnackbar(offlineMessage)
                }

                is CommentsViewEffect.ShowError -> errorDialogMessage = effect.message
            }
        }
    }

    // Saved so that after recreation a hide can still send CloseComments for a sheet that was
    // shown before.
    var isSheetVisible by rememberSaveable { mutableStateOf(false) }

    Box(
        Modifier
            .fillMaxSize()
            .background(LocalCommentsTheme.current.backgroundColor)
            // Reports opening and closing of the comments once at least half of the sheet is shown or hidden.
            .onVisibilityChanged(minFractionVisible = VISIBILITY_SHEET_FRACTION) {
                // Each time the box becomes at least half visible, a ViewComments intent is sent
                // with the analytics context.
                if (it) {
                    viewModel.intent(
                        CommentsIntent.ViewComments(
                            analyticsContext.moduleContext,
                            analyticsContext.elementUri,
                        )
                    )
                    isSheetVisible = true
                } else if (isSheetVisible) {
                    viewModel.intent(CommentsIntent.CloseComments(null, null))
                    isSheetVisible = false
                }
            },
        contentAlignment = Alignment.Center,
    ) {
        // isSheetOpen comes from measured visibility, which is separate from the caller's isOpen.
        CommentsScreenContent(
            model = viewModel,
            isOpen = isOpen,
            selectedTab = selectedCommentTab,
            onCommentAction = onCommentAction,
            onLoadMore = onLoadMore,
            onShare = onShare,
            onLink = onLink,
            onRefresh = onRefresh,
            sheetOffsetPx = sheetOffsetPx,
            onTryAgain = {
                showSheetMenu = true
            },
            onError = {
                errorDialogMessage = genericErrorMessage
            },
            canInteract = canInteract,
            canReply = canReply,
            isExpanded = isExpanded,
            scrollToCommentId = scrollToCommentId,
            isSheetOpen = isSheetVisible,
        )
        // Dismiss and confirm both clear the flag, and only confirm sends ConfirmFlagComment.
        if (showFlagDialog) {
            FlagCommentAlertDialog(
                onDismiss = { showFlagDialog = false },
                onConfirm = {
                    showFlagDialog = false
                    viewModel.intent(CommentsIntent.ConfirmFlagComment())
                }
            )
        }
        // A non-null message shows the dialog. It is set by a ShowError effect or by onError with
        // the generic text, and the last write wins.
        errorDialogMessage?.let {
            ErrorAlertDialog(
                title = it,
                dismiss = { errorDialogMessage = null }
            )
        }
        // This is independent of errorDialogMessage, so both error dialogs can be shown at once.
        if (showSheetMenu) {
            ErrorAlertDialog(
                title = offlineMessage,
                dismiss = { showSheetMenu = false }
            )
        }
        // The negative y offset raises the snackbar by the sheet offset from the bottom, for
        // example 150dp.
        SnackbarHost(
            hostState = snackbarHostState,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .offset(y = -sheetOffset),
            snackbar = { Snackbar(it) },
        )
    }
}
