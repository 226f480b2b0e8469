/*
 * Builds the reply-thread screen: a top bar with title, back and close, a divider, the thread
 * content and a snackbar host. When the screen first enters composition, it starts collecting the
 * view model's effect flow through CommentEffectCollector. That collector shows snackbars in this
 * screen's own host state and passes dialogs to the caller through onShowAlertDialog. Most
 * parameters pass straight through to CommentThreadContent.
 */
package com.peltador.android.comments.comments.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.peltador.android.comments.R
import com.peltador.android.comments.common.PanelAlertDialog
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import com.peltador.android.comments.ui.view.CommentActionBarAction

import androidx.compose.material3.Scaffold
import unnamed.SpacingTokens as Dimens

@Composable
fun CommentThreadScreen(
    loggedIn: Boolean,
    onReply: (commentID: String, postDate: Long) -> Unit,
    onShare: (CommentActionBarAction.Share) -> Unit,
    onClose: () -> Unit,
    onBack: () -> Unit,
    viewModel: CommentsViewModel,
    modifier: Modifier = Modifier,
    onShowAlertDialog: (PanelAlertDialog) -> Unit = {},
    isReadOnly: Boolean = false,
    flagMessage: String = "",
    onRetry: (() -> Unit)? = null,
    onRefresh: () -> Unit = {},
    onLoadMore: (Long) -> Unit = {},
) {
    // remember keeps one host state across recompositions, so the collector and the SnackbarHost
    // below share the same instance.
    val snackbarHostState = remember { SnackbarHostState() }
    // Both messages are resolved here during composition and handed to the collector as strings.
    val flagSuccessMessage = stringResource(R.string.flag_comment_success_message)
    // This message comes from the app-level R class rather than the comments module's R.
    val offlineMessage = stringResource(com.peltador.android.R.string.no_network_message)

    // Keyed on Unit, the effect starts once and is cancelled when the screen leaves composition.
    // Later changes to viewModel, the messages or onShowAlertDialog do not restart it, so the
    // collector keeps the values from the first run.
    LaunchedEffect(Unit) {
        viewModel.effect.collect(
            CommentEffectCollector(
                snackbarHostState = snackbarHostState,
                flagSuccessMessage = flagSuccessMessage,
                offlineMessage = offlineMessage,
                onShowAlertDialog = onShowAlertDialog,
                viewModel = viewModel,
            ),
        )
    }

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        Scaffold(
            topBar = {
                Column {
                    DrawerTopBar(
                        title = stringResource(R.string.reply_thread),
                        onBack = onBack,
                        onClose = onClose,
                    )

                    // Padding above the divider comes from the shared spacing tokens.
                    ReplyThreadDivider(
                        modifier = Modifier.padding(top = Dimens.dividerTopPadding),
                    )
                }
            },
            containerColor = LocalCommentsTheme.current.backgroundColor,
        ) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                CommentThreadContent(
                    loggedIn = loggedIn,
                    model = viewModel,
                    onReply = onReply,
                    onShare = onShare,
                    isReadOnly = isReadOnly,
                    flagMessage = flagMessage,
                    onRetry = onRetry,
                    onRefresh = onRefresh,
                    onLoadMore = onLoadMore,
                )

                // Placed after the content in the same Box, the host draws above the thread and
                // sits at the bottom centre.
                SnackbarHost(
                    hostState = snackbarHostState,
                    modifier = Modifier.align(Alignment.BottomCenter),
                ) { data ->
                    Snackbar(snackbarData = data)
                }
            }
        }
    }
}
