/*
 * Shows a single comment thread, meaning one parent comment and its replies, by collecting three
 * state flows from CommentsViewModel and recomposing whenever any of them changes.
 * CommentThreadScreen decides between a placeholder message and a LazyColumn, then shows the flag
 * and error dialogs on top. The list rows themselves come from loadCommentThread. Every user
 * action becomes a CommentsIntent sent to the view model, and reply and share actions go to the
 * caller's callbacks.
 */
package com.peltador.android.comments.comments.mvi.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.peltador.android.comments.R
import com.peltador.android.comments.common.isScrollingUp
import com.peltador.android.comments.data.remote.getallcomments.Comment
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsIntent
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel
import com.peltador.android.comments.mvi.comments.viewmodel.FlagType
import com.peltador.android.designsystem.uicompose.ui.tpl.TPLTypography

import unnamed.ue5

/**
 * The caller supplies four callbacks: one receives the scroll direction, and the others handle
 * reply, share and showing the new-comment button.
 */
@Composable
fun CommentThreadScreen(
    viewModel: CommentsViewModel,
    isFloatingActionBarExtended: (Boolean) -> Unit,
    onReplyAction: (String, Long) -> Unit,
    onShareAction: (Long) -> Unit,
    onShowNewCommentButton: () -> Unit
) {
    val uiState by viewModel.state.collectAsState()
    val userState by viewModel.userState.collectAsState()
    val commentThreadState by viewModel.commentThreadState.collectAsState()
    val commentThread = commentThreadState.commentThread
    // The nullable thread becomes a list of zero or one element, so the rest of the code treats
    // "no thread" as an empty list.
    val comments = if (commentThread == null) emptyList() else listOf(commentThread)

    val flagOptions = commentThreadState.flagOptions

    val isCommentingOpen = uiState.isCommentingOpen
    val isLoading = commentThreadState.isLoading
    val showFlagAlertDialog = commentThreadState.showFlagAlertDialog

    // This runs during composition, so the callback fires again on every recomposition while
    // commenting is open and the user is registered.
    if (isCommentingOpen && userState.isRegisteredUser) {
        onShowNewCommentButton()
    }

    // While the flag dialog is up, dismissing sends DismissFlagComment(true) and confirming sends
    // ConfirmFlagComment(true).
    if (showFlagAlertDialog) {
        FlagCommentAlertDialog(
            onDismiss = {
                viewModel.intent(CommentsIntent.DismissFlagComment(true))
            },
            onConfirm = { viewModel.intent(CommentsIntent.ConfirmFlagComment(true)) }
        )
    }

    // Worked example: the linked reply is found at replies index 3, so the list starts at position
    // 5. A match at index 0 stays at 0, and no match (-1) or no parent falls back to 0.
    val parent = comments.firstOrNull()

    // Start at the linked reply, past the parent comment and the replies header
    val initialPosition = parent?.replies?.indexOfFirst { it.commentID == viewModel.permIdFlow }
        .takeIf { it != -1 }
        ?.let { if (it > 0) it + 2 else it } ?: 0

    // Keying remember on initialPosition keeps the same scroll state across recompositions. A new
    // LazyListState is built only when the computed start position changes.
    val listState = remember(initialPosition) { LazyListState(initialPosition) }

    // The result of isScrollingUp on the list state is passed to the caller on every composition.
    isFloatingActionBarExtended(listState.isScrollingUp())

    Box(
        modifier = Modifier
            .background(ue5.a().a())
            .fillMaxSize()
    ) {
        // The placeholder appears only when there is no thread and nothing is loading. An empty
        // thread that is still loading shows the list holding just the spinner.
        when {
            comments.isEmpty() && !isLoading -> {
                Text(
                    stringResource(R.string.comments_screen_placeholder_message),
                    style = TPLTypography.title16.value,
                    color = ue5.b().g(),
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .align(Alignment.Center)
                )
            }

            else -> {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxHeight(),
                    contentPadding = PaddingValues(bottom = 80.dp),
                    state = listState
                ) {
                    // The spinner is the first item while loading, ahead of the thread rows.
                    if (isLoading) {
                        item { WideProgressSpinner() }
                    }
                    // There is at most one comment here. Its commentID is captured so every flag
                    // and recommend intent names the parent thread, and reply intents also carry
                    // the reply's own id.
                    comments.forEach { comment ->
                        val id = comment.commentID
                        loadCommentThread(
                            comment = comment,
                            replies = comment.replies,
                            isCommentingOpen = isCommentingOpen,
                            flagOptions = flagOptions,
                            rightButtonTitle = {
                                stringResource(R.string.comments_screen_reply_button)
                            },
                            onFlagAction = { viewModel.intent(CommentsIntent.FlagComment(id, it, true)) },
                            onFlagReplyAction = { commentId: Long, selectedFlagOption: String ->
                                viewModel.intent(CommentsIntent.FlagReply(id, commentId, selectedFlagOption, true))
                            },
                            onRecommendToggle = { viewModel.intent(CommentsIntent.RecommendComment(id, it)) },
                            onReplyRecommendAction = { commentID, recommend ->
                                viewModel.intent(CommentsIntent.RecommendReply(id, commentID, recommend))
                            },
                            onReplyAction = onReplyAction,
                            onShareAction = onShareAction
                        )
                    }
                }
            }
        }

        // The error dialog is shown whenever errorMessage is non-null. Dismissing it sends
        // DismissErrorMessage to the view model.
        uiState.errorMessage?.let {
            ErrorAlertDialog(
                message = it,
                onDismiss = { viewModel.intent(CommentsIntent.DismissErrorMessage) }
            )
        }
    }
}

/**
 * Adds rows to the enclosing LazyColumn in a fixed order: the parent at offset 0, then the replies
 * header, then one row per reply. This order is why a reply at index i sits two positions after
 * the parent.
 */
fun LazyListScope.loadCommentThread(
    comment: Comment,
    replies: List<Comment>,
    isCommentingOpen: Boolean,
    flagOptions: List<FlagType>,
    showRightButton: Boolean = true,
    rightButtonTitle: @Composable () -> String,
    onFlagAction: (String) -> Unit,
    onFlagReplyAction: (Long, String) -> Unit,
    onRecommendToggle: (Boolean) -> Unit,
    onReplyRecommendAction: (Long, Boolean) -> Unit,
    onReplyAction: (String, Long) -> Unit,
    onShareAction: (Long) -> Unit,
) {
    item {
        LoadCommentView(
            comment = comment,
            flagOptions = flagOptions,
            showRightButton = showRightButton,
            rightButtonTitle = rightButtonTitle,
            onFlagAction = onFlagAction,
            onRecommendAction = onRecommendToggle,
            onReplyAction = { commenterName, articleId ->
                onReplyAction(
                    commenterName,
                    articleId
                )
            },
            onShareAction = onShareAction
        )
    }
    // The header and the reply rows are added only when replies exist, so a parent without replies
    // adds a single row.
    if (replies.isNotEmpty()) {
        item {
            LoadRepliesHeader(replies.size)
        }
        // Each reply row is keyed by its commentID, so commentIDs must be distinct within replies.
        // LazyColumn rejects duplicate keys, and the keys let rows keep their state when the list
        // changes.
        items(
            replies.size,
            key = { index ->
                replies[index].commentID
            }
        ) { index ->
            val reply = replies[index]
            // Each reply row receives the parent comment as well as the reply itself.
            LoadReply(
                comment = comment,
                reply = reply,
                flagOptions = flagOptions,
                isCommentingOpen = isCommentingOpen,
                onFlagAction = onFlagReplyAction,
                onRecommendAction = onReplyRecommendAction,
                onReplyAction = { commenterName, articleId ->
                    onReplyAction(
                        commenterName,
                        articleId
                    )
                },
                onShareAction = onShareAction
            )
        }
    }
}
