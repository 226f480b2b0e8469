/*
 * Registers the comment-thread destination under ViewCommentThread.route ("thread") and shows
 * CommentThreadScreen with the given view model and callbacks. Its enter and pop-exit slides
 * mirror the comments screen's exit and pop-enter, so the two screens animate as a pair.
 */
package com.peltador.android.comments.comments.mvi.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.peltador.android.comments.comments.mvi.navigation.ViewCommentsScreen.ViewCommentThread
import com.peltador.android.comments.comments.mvi.view.CommentThreadScreen
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel

fun NavGraphBuilder.viewThreadScreen(
    viewModel: CommentsViewModel,
    isFloatingActionBarExtended: (Boolean) -> Unit,
    onReplyAction: (String, Long) -> Unit,
    onShareAction: (Long) -> Unit,
    onShowNewCommentButton: () -> Unit,
) {
    composable(
        route = ViewCommentThread.route,
        enterTransition = { screenSlideInLeft() },
        popExitTransition = { screenSlideOutRight() }
    ) {
        // Arguments are positional, so this order must follow CommentThreadScreen's parameters.
        CommentThreadScreen(
            viewModel,
            isFloatingActionBarExtended,
            onReplyAction,
            onShareAction,
            onShowNewCommentButton
        )
    }
}
