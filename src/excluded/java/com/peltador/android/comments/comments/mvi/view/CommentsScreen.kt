/*
 * Connects the comments UI to CommentsViewModel. Each user action in the content becomes a
 * CommentsIntent sent through viewModel.intent, while reply, share, new-comment and thread-viewing
 * actions are passed up to the caller. The selected sorting option comes from view model state,
 * but the tabs, the current tab and the sorting options come from the parameters.
 */
package com.peltador.android.comments.comments.mvi.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.peltador.android.comments.mvi.comments.viewmodel.CommentTab
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsIntent
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel
import com.peltador.android.comments.mvi.comments.viewmodel.SortingOption

/**
 * The remember calls keyed on onReplyAction and onShowNewCommentButton return the same wrapper
 * lambda across recompositions until the caller passes a different callback. onShareAction is
 * forwarded as is.
 */
@Composable
fun CommentsScreen(
    viewModel: CommentsViewModel,
    commentsTabs: List<CommentTab>,
    selectedCommentTab: CommentTab,
    sortingOptions: List<SortingOption>,
    isFloatingActionBarExtended: (Boolean) -> Unit,
    onShowNewCommentButton: () -> Unit,
    onReplyAction: (commenterName: String, commentId: Long) -> Unit,
    onShareAction: (commentId: Long) -> Unit,
    onViewThreadAction: () -> Unit
) {
    // collectAsState subscribes to the view model's state, so a change to the selected sorting
    // option recomposes this screen. The value is collected even when the tab list is empty.
    val selectedSortingOption by viewModel.selectedSortingOptionState.collectAsState()

    // With an empty tab list this composable emits no UI at all, and no intents can be sent from
    // it.
    if (commentsTabs.isNotEmpty()) {
        // In onViewThread and onViewThreadReplies, the thread intent is sent before
        // onViewThreadAction runs. The flag confirm and dismiss intents are built with no
        // arguments, so they rely on the constructors' defaults.
        CommentsScreenContent(
            viewModel = viewModel,
            commentsTabs = commentsTabs,
            currentCommentTab = selectedCommentTab,
            currentSortingOptions = sortingOptions,
            selectedSortingOption = selectedSortingOption,
            isFloatingActionBarExtended = isFloatingActionBarExtended,
            onFlagComment = { commentID, flagOption ->
                viewModel.intent(CommentsIntent.FlagComment(commentID, flagOption))
            },
            onRecommendComment = { commentID, recommended ->
                viewModel.intent(CommentsIntent.RecommendComment(commentID, recommended))
            },
            onGetAllReplies = { commentID: Long ->
                viewModel.intent(CommentsIntent.GetAllReplies(commentID))
            },
            onFlagReply = { commentID, replyID, flagOption ->
                viewModel.intent(CommentsIntent.FlagReply(commentID, replyID, flagOption))
            },
            onRecommendReply = { commentID, replyID, recommended ->
                viewModel.intent(CommentsIntent.RecommendReply(commentID, replyID, recommended))
            },
            onSortingOptionChanged = { sortingOption ->
                viewModel.intent(CommentsIntent.SortOptionChanged(sortingOption))
            },
            onCommentTabChanged = { commentTab ->
                viewModel.intent(CommentsIntent.CommentTabChanged(commentTab))
            },
            onRefresh = {
                viewModel.intent(CommentsIntent.Refresh)
            },
            onReplyAction = remember(onReplyAction) {
                { commenterName: String, commentId: Long ->
                    onReplyAction(commenterName, commentId)
                }
            },
            onViewThread = { commentId ->
                viewModel.intent(CommentsIntent.GetCommentThread(commentId))
                onViewThreadAction()
            },
            onViewThreadReplies = { commentId ->
                viewModel.intent(CommentsIntent.GetCommentThreadReplies(commentId))
                onViewThreadAction()
            },
            onShareAction = onShareAction,
            onShowNewCommentButton = remember(onShowNewCommentButton) {
                { onShowNewCommentButton() }
            },
            onFlagActionConfirmClick = {
                viewModel.intent(CommentsIntent.ConfirmFlagComment())
            },
            onFlagActionDismiss = {
                viewModel.intent(CommentsIntent.DismissFlagComment())
            },
            onDismissErrorMessage = {
                viewModel.intent(CommentsIntent.DismissErrorMessage)
            }
        )
    }
}
