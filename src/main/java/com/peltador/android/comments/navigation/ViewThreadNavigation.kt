package com.peltador.android.comments.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.peltador.android.comments.common.PanelAlertDialog
import com.peltador.android.comments.common.gatedReplyAction
import com.peltador.android.comments.comments.view.CommentThreadBottomSheet
import com.peltador.android.comments.comments.view.CommentThreadScreen
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsIntent
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel
import com.peltador.android.comments.ui.view.CommentActionBarAction
import unnamed.ReplyCallback

/**
 * The thread routes' arguments: the article URL, the comments feature flag and the thread's comment
 * id, under the keys the comments view models read from their SavedStateHandle.
 */
internal fun threadArguments(): List<NamedNavArgument> = listOf(
    navArgument("com.peltador.android.comments.extra.ASSET_URI") { type = NavType.StringType },
    navArgument("com.peltador.android.extra.ENABLE_COMMENTS_NODE") { type = NavType.BoolType },
    navArgument("com.peltador.android.comments.extra.COMMENT_ID") { type = NavType.LongType },
)

/** The article URL the destination was opened with ("" when absent). */
internal fun NavBackStackEntry.articleUrl(): String =
    arguments?.getString("com.peltador.android.comments.extra.ASSET_URI").orEmpty()

/**
 * A screen's reply action (commenter name, parent comment id): while the commenter agreement is
 * required it goes to [onAgreementRequiredForReply], else to [onReplyAction]; both get the
 * article URI the view model holds.
 */
@Composable
internal fun rememberGatedReply(
    viewModel: CommentsViewModel,
    onReplyAction: ReplyCallback,
    onAgreementRequiredForReply: ReplyCallback,
): (String, Long) -> Unit = remember(viewModel, onReplyAction, onAgreementRequiredForReply) {
    gatedReplyAction(
        viewModel.agreementGateState,
        { name, parentId -> onAgreementRequiredForReply.onReply(viewModel.articleUriState.value, name, parentId) },
        { name, parentId -> onReplyAction.onReply(viewModel.articleUriState.value, name, parentId) },
    )
}

/** Asks the view model again for its linked comment's thread. */
internal fun CommentsViewModel.reloadThread() {
    permIdFlow?.let { intent(CommentsIntent.GetCommentThreadReplies(it)) }
}

/**
 * Registers the full-screen reply thread. Its view model is scoped to the thread's entry, so it
 * reads the thread's comment id from the route.
 * The recirculation and all-comments parameters are the graph's; this screen shows neither.
 */
fun NavGraphBuilder.viewThreadScreen(
    isFeatureEnabled: Boolean,
    navController: NavController,
    onReplyAction: ReplyCallback,
    onAgreementRequiredForReply: ReplyCallback,
    onShareAction: (String, CommentActionBarAction.Share) -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
    onShowAlertDialog: (PanelAlertDialog) -> Unit,
    articleTitle: String,
    onOpenArticle: (() -> Unit)?,
    onRecircCardClick: (String, Long) -> Unit,
    onThreadAllCommentsAction: (String) -> Unit,
) {
    composable(
        route = ViewCommentsScreen.ViewCommentThread.route,
        arguments = threadArguments(),
    ) { entry ->
        val viewModel: CommentsViewModel = hiltViewModel(entry)
        val userState by viewModel.userState.collectAsStateWithLifecycle()
        val articleUrl = entry.articleUrl()
        CommentThreadScreen(
            loggedIn = userState.isRegisteredUser,
            onReply = rememberGatedReply(viewModel, onReplyAction, onAgreementRequiredForReply),
            onShare = { share -> onShareAction(articleUrl, share) },
            onClose = onClose,
            onBack = onBack,
            viewModel = viewModel,
            onShowAlertDialog = onShowAlertDialog,
            onRetry = { viewModel.reloadThread() },
        )
    }
}

/**
 * Registers the bottom-sheet reply thread: the thread keeps [hiddenHeightPx] (read at each
 * composition) clear for the sheet's hidden part, highlights the linked comment, and a comment
 * selected in it opens as a new thread entry through [navController]. The recirculation and
 * all-comments parameters are the graph's; this sheet shows neither.
 */
fun NavGraphBuilder.bottomSheetViewThreadScreen(
    navController: NavController,
    isFeatureEnabled: Boolean,
    onReplyAction: ReplyCallback,
    onAgreementRequiredForReply: ReplyCallback,
    onShareAction: (String, CommentActionBarAction.Share) -> Unit,
    onBack: () -> Unit,
    hiddenHeightPx: () -> Float,
    articleTitle: String,
    onOpenArticle: (() -> Unit)?,
    onRecircCardClick: (String, Long) -> Unit,
    onThreadAllCommentsAction: (String) -> Unit,
) {
    composable(
        route = ViewCommentsScreen.ViewCommentThread.route,
        arguments = threadArguments(),
    ) { entry ->
        val viewModel: CommentsViewModel = hiltViewModel(entry)
        val uiState by viewModel.state.collectAsStateWithLifecycle()
        val articleUrl = entry.articleUrl()
        CommentThreadBottomSheet(
            isThreadOpen = uiState.isCommentingOpen,
            onCommentAction = rememberGatedReply(viewModel, onReplyAction, onAgreementRequiredForReply),
            onShare = { share -> onShareAction(articleUrl, share) },
            onBack = onBack,
            viewModel = viewModel,
            snackbarOffset = hiddenHeightPx(),
            isReplyEnabled = true,
            replyId = viewModel.permIdFlow?.toString().orEmpty(),
            onRetry = { viewModel.reloadThread() },
            onCommentSelected = { commentId ->
                navController.navigate(
                    ViewCommentsScreen.ViewCommentThread.asDestination(articleUrl, commentId, isFeatureEnabled),
                )
            },
        )
    }
}
