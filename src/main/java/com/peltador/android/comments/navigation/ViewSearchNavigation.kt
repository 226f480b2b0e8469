package com.peltador.android.comments.navigation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.peltador.android.comments.common.PanelAlertDialog
import com.peltador.android.comments.comments.view.SearchScreen
import com.peltador.android.comments.comments.view.SearchScreenBottomSheet
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel
import com.peltador.android.comments.ui.view.CommentActionBarAction
import unnamed.ReplyCallback

/** The search route's arguments: the article URL and the comments feature flag. */
internal fun searchArguments(): List<NamedNavArgument> = listOf(
    navArgument("com.peltador.android.comments.extra.ASSET_URI") { type = NavType.StringType },
    navArgument("com.peltador.android.extra.ENABLE_COMMENTS_NODE") { type = NavType.BoolType },
)

/**
 * Registers the full-screen comment search. The comments list's view model, one entry below on
 * [navController]'s back stack, gates replies on the commenter agreement and holds the article
 * URI; a result opens its thread through [onViewThreadAction].
 */
fun NavGraphBuilder.viewSearch(
    navController: NavController,
    isFeatureEnabled: Boolean,
    onReplyAction: ReplyCallback,
    onAgreementRequiredForReply: ReplyCallback,
    onShareAction: (String, CommentActionBarAction.Share) -> Unit,
    onViewThreadAction: (String, Long) -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
    onShowAlertDialog: (PanelAlertDialog) -> Unit,
) {
    composable(
        route = ViewCommentsScreen.ViewCommentSearch.route,
        arguments = searchArguments(),
    ) { entry ->
        // The entry below search when search opened; later pushes do not change it.
        val listEntry = remember(entry) { navController.previousBackStackEntry ?: entry }
        val commentsViewModel: CommentsViewModel = hiltViewModel(listEntry)
        val articleUrl = entry.articleUrl()
        // SearchScreen hands showProgress on as the results' feature flag, confirmed as whether
        // results expand, and onRefresh to the top bar's close button.
        SearchScreen(
            confirmed = true,
            showProgress = isFeatureEnabled,
            onSearch = rememberGatedReply(commentsViewModel, onReplyAction, onAgreementRequiredForReply),
            onShare = { share -> onShareAction(articleUrl, share) },
            onOpenComment = { commentId -> onViewThreadAction(articleUrl, commentId) },
            onBack = onBack,
            onRefresh = onClose,
            model = hiltViewModel(entry),
            onShowAlertDialog = onShowAlertDialog,
        )
    }
}

/**
 * Registers the bottom-sheet comment search, as [viewSearch] but dismissed through [onBack] and
 * keeping [hiddenHeightPx] clear for its snackbars. Replies need a registered reader.
 */
fun NavGraphBuilder.bottomSheetViewSearch(
    navController: NavController,
    isFeatureEnabled: Boolean,
    onReplyAction: ReplyCallback,
    onAgreementRequiredForReply: ReplyCallback,
    onViewThreadAction: (String, Long) -> Unit,
    onShareAction: (String, CommentActionBarAction.Share) -> Unit,
    onBack: () -> Unit,
    hiddenHeightPx: () -> Float,
) {
    composable(
        route = ViewCommentsScreen.ViewCommentSearch.route,
        arguments = searchArguments(),
    ) { entry ->
        // The entry below search when search opened; later pushes do not change it.
        val listEntry = remember(entry) { navController.previousBackStackEntry ?: entry }
        val commentsViewModel: CommentsViewModel = hiltViewModel(listEntry)
        val userState by commentsViewModel.userState.collectAsStateWithLifecycle()
        val articleUrl = entry.articleUrl()
        // SearchScreenBottomSheet hands isReadOnly on as the results' feature flag and isLoggedIn
        // as whether results expand.
        SearchScreenBottomSheet(
            isLoggedIn = userState.isRegisteredUser,
            isReadOnly = isFeatureEnabled,
            onReply = rememberGatedReply(commentsViewModel, onReplyAction, onAgreementRequiredForReply),
            onCommentClick = { commentId -> onViewThreadAction(articleUrl, commentId) },
            onShare = { share -> onShareAction(articleUrl, share) },
            onDismiss = onBack,
            snackbarOffset = hiddenHeightPx(),
            searchViewModel = hiltViewModel(entry),
        )
    }
}
