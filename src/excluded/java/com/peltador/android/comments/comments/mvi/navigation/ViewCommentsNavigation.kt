/*
 * Registers the comments-list destination in a Compose navigation graph under ViewComments.route
 * ("comments") and shows CommentsScreen with every argument passed on unchanged. Only the exit and
 * pop-enter animations are set here, so the other transitions fall back to the NavHost defaults.
 */
package com.peltador.android.comments.comments.mvi.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.peltador.android.comments.comments.mvi.navigation.ViewCommentsScreen.ViewComments
import com.peltador.android.comments.comments.mvi.view.CommentsScreen
import com.peltador.android.comments.mvi.comments.viewmodel.CommentTab
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel
import com.peltador.android.comments.mvi.comments.viewmodel.SortingOption

fun NavGraphBuilder.viewCommentsScreen(
    viewModel: CommentsViewModel,
    commentsTabs: List<CommentTab>,
    selectedCommentTab: CommentTab,
    sortingOptions: List<SortingOption>,
    isFloatingActionBarExtended: (Boolean) -> Unit,
    onShowNewCommentButton: () -> Unit,
    onReplyAction: (String, Long) -> Unit,
    onShareAction: (Long) -> Unit,
    onViewThreadAction: () -> Unit,
) {
    // Leaving this screen for another destination runs screenSlideOutLeft, and returning to it by
    // popping the back stack runs screenSlideInRight.
    composable(
        route = ViewComments.route,
        exitTransition = { screenSlideOutLeft() },
        popEnterTransition = { screenSlideInRight() }
    ) {
        // Arguments are positional, so this order must match CommentsScreen's parameter list.
        CommentsScreen(
            viewModel,
            commentsTabs,
            selectedCommentTab,
            sortingOptions,
            isFloatingActionBarExtended,
            onShowNewCommentButton,
            onReplyAction,
            onShareAction,
            onViewThreadAction
        )
    }
}
