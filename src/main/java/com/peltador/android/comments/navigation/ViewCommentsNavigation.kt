package com.peltador.android.comments.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.peltador.android.comments.common.PanelAlertDialog
import com.peltador.android.comments.comments.view.CommentsScreen
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel
import com.peltador.android.comments.ui.view.CommentActionBarAction
import unnamed.ReplyCallback

/**
 * Registers the comments list, the graph's start screen. Its arguments are the article URL and
 * the feature flag, with the optional force-all-tab flag and highlighted comment id (so the short
 * forms of the route match too). Replies are gated on the commenter agreement; a comment's thread
 * opens through [onViewThreadAction]; the top bar and back close the panel. The list takes input
 * only while the panel's content is visible.
 *
 * The write-comment and search buttons and the promo are not part of this screen's form, so
 * [onCreateCommentAction], [onAgreementRequiredForNewComment], [onSearchAction] and [canShowPromo]
 * are not reached from it.
 */
fun NavGraphBuilder.viewCommentsScreen(
    isFeatureEnabled: Boolean,
    onReplyAction: ReplyCallback,
    onShareAction: (String, CommentActionBarAction.Share) -> Unit,
    onViewThreadAction: (String, Long) -> Unit,
    onCreateCommentAction: (String) -> Unit,
    onAgreementRequiredForReply: ReplyCallback,
    onAgreementRequiredForNewComment: (String) -> Unit,
    onSearchAction: (String) -> Unit,
    canShowPromo: Boolean,
    onClose: () -> Unit,
    onShowAlertDialog: (PanelAlertDialog) -> Unit,
    isContentVisible: Boolean,
    highlightedCommentId: Long,
) {
    composable(
        route = ViewCommentsScreen.ViewComments.route,
        arguments = listOf(
            navArgument("com.peltador.android.comments.extra.ASSET_URI") { type = NavType.StringType },
            navArgument("com.peltador.android.extra.ENABLE_COMMENTS_NODE") { type = NavType.BoolType },
            navArgument("com.peltador.android.comments.navigation.extra.SHOULD_FORCE_ALL_TAB") {
                type = NavType.BoolType
                defaultValue = false
            },
            navArgument("com.peltador.android.comments.extra.COMMENT_ID") {
                type = NavType.LongType
                defaultValue = -1L
            },
        ),
    ) { entry ->
        val viewModel: CommentsViewModel = hiltViewModel(entry)
        val articleUrl = entry.articleUrl()
        CommentsScreen(
            viewModel = viewModel,
            interactivityEnabled = isContentVisible,
            onNewCommentSubmit = rememberGatedReply(viewModel, onReplyAction, onAgreementRequiredForReply),
            onLikeComment = {},
            onCommentActionBarShareClick = { share -> onShareAction(articleUrl, share) },
            // The list reports a thread as its route; the route ends with the comment id.
            onUrlClicked = { route ->
                route.substringAfterLast('/').toLongOrNull()?.let { commentId ->
                    onViewThreadAction(articleUrl, commentId)
                }
            },
            onBackPress = onClose,
            onFlagDismiss = onClose,
            bottomNavBarHeight = 0f,
            onShowAlertDialog = onShowAlertDialog,
            updatedCommentId = highlightedCommentId.takeIf { it != -1L } ?: viewModel.permIdFlow ?: -1L,
        )
    }
}
