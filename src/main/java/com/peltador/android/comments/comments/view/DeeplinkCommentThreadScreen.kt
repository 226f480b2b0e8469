/*
 * Shows a reply thread opened from a deep link. It wraps CommentThreadContent, which gets the view
 * model and the caller's callbacks, in a scaffold whose top bar holds a title and a divider. A
 * collector started once turns view-model effects into snackbars on the scaffold, or into flag and
 * error dialogs passed up through onShowAlertDialog. Both system back and the top bar's back call
 * onBack.
 */
package com.peltador.android.comments.comments.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.peltador.android.comments.common.PanelAlertDialog
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsIntent
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewEffect
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import com.peltador.android.comments.ui.view.CommentActionBarAction
import com.peltador.android.comments.R
import unnamed.SpacingTokens as Dimens
import androidx.compose.material.Scaffold

@Composable
internal fun DeeplinkCommentThreadScreen(
    parklandEnabled: Boolean,
    onSubmit: (String, Long) -> Unit,
    onShare: (CommentActionBarAction.Share) -> Unit,
    onReplyClick: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    model: CommentsViewModel = hiltViewModel(),
    onShowAlertDialog: (PanelAlertDialog) -> Unit = {},
    commentLocked: Boolean = false,
    sectionFront: String = "",
    onAction: (() -> Unit)? = null,
    onCommentSelected: (Long) -> Unit = {},
) {
    val backgroundColor = LocalCommentsTheme.current.backgroundColor

    val scaffoldState = rememberScaffoldState()
    // stringResource can only be called during composition, so both messages are resolved here and
    // captured for use inside the coroutine below.
    val flagSuccessMessage = stringResource(R.string.flag_comment_success_message)
    val offlineSnackbar = stringResource(com.peltador.android.R.string.no_network_message)

    // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
    // when it leaves. A different model passed in later would not be collected.
    LaunchedEffect(Unit) {
        model.effect.collect { effect ->
            when (effect) {
                CommentsViewEffect.ShowFlagSuccessSnackbar -> {
                    // showSnackbar suspends until the snackbar goes away, so later effects wait in
                    // the flow until then.
                    scaffoldState.snackbarHostState.showSnackbar(flagSuccessMessage)
                }

                CommentsViewEffect.ShowOfflineSnackbar -> {
                    scaffoldState.snackbarHostState.showSnackbar(offlineSnackbar)
                }

                CommentsViewEffect.ShowFlagDialogForThread -> {
                    // Only confirming sends ConfirmFlagComment(true); dismissing the dialog sends
                    // no intent.
                    onShowAlertDialog(
                        PanelAlertDialog.Flag(
                            onDismiss = {},
                            onConfirm = { model.intent(CommentsIntent.ConfirmFlagComment(true)) },
                        ),
                    )
                }

                is CommentsViewEffect.ShowError -> {
                    // The dialog shows the message carried by the effect; dismissing it does
                    // nothing else.
                    onShowAlertDialog(
                        PanelAlertDialog.Error(
                            message = effect.message,
                            onDismiss = {},
                        ),
                    )
                }

                else -> Unit
            }
        }
    }

    // While the screen is composed, this takes system back presses and sends them to the same
    // onBack the top bar uses.
    BackHandler(onBack = onBack)

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            Column {
                DrawerTopBar(stringResource(R.string.reply_thread), onBack)
                ReplyThreadDivider(
                    modifier = Modifier.padding(top = Dimens.spacingXxs),
                )
            }
        },
        backgroundColor = backgroundColor,
        content = { _ ->
            Column(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // The caller's modifier is applied to the thread content, not to the scaffold
                // around it.
                CommentThreadContent(
                    parklandEnabled = parklandEnabled,
                    model = model,
                    onSubmit = onSubmit,
                    onShare = onShare,
                    modifier = modifier,
                    commentLocked = commentLocked,
                    sectionFront = sectionFront,
                    onAction = onAction,
                    onReplyClick = onReplyClick,
                    onCommentSelected = onCommentSelected,
                )
            }
        },
    )
}
