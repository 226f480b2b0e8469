package com.peltador.android.comments.navigation

import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.peltador.android.comments.common.PanelAlertDialog
import com.peltador.android.comments.comments.view.DeeplinkCommentThreadBottomSheet
import com.peltador.android.comments.comments.view.DeeplinkCommentThreadScreen
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel
import com.peltador.android.comments.ui.view.CommentActionBarAction
import unnamed.ReplyCallback

/**
 * Registers the full-screen thread opened from a deep link. It has no navigation controller:
 * back goes to [onDeeplinkThreadBack] with the article URL, and a comment selected in the thread
 * opens the article's comments around it through [onRecircCardClick]. With commenting closed the
 * thread is locked.
 */
fun NavGraphBuilder.viewDeeplinkThreadScreen(
    isFeatureEnabled: Boolean,
    onReplyAction: ReplyCallback,
    onAgreementRequiredForReply: ReplyCallback,
    onShareAction: (String, CommentActionBarAction.Share) -> Unit,
    onAllCommentsAction: (String) -> Unit,
    onDeeplinkThreadBack: (String) -> Unit,
    onShowAlertDialog: (PanelAlertDialog) -> Unit,
    articleTitle: String,
    onOpenArticle: (() -> Unit)?,
    onRecircCardClick: (String, Long) -> Unit,
) {
    composable(
        route = ViewCommentsScreen.ViewCommentThreadDeeplink.route,
        arguments = threadArguments(),
    ) { entry ->
        val viewModel: CommentsViewModel = hiltViewModel(entry)
        val uiState by viewModel.state.collectAsStateWithLifecycle()
        val articleUrl = entry.articleUrl()
        DeeplinkCommentThreadScreen(
            parklandEnabled = isFeatureEnabled,
            onSubmit = rememberGatedReply(viewModel, onReplyAction, onAgreementRequiredForReply),
            onShare = { share -> onShareAction(articleUrl, share) },
            onReplyClick = {},
            onBack = { onDeeplinkThreadBack(articleUrl) },
            model = viewModel,
            onShowAlertDialog = onShowAlertDialog,
            commentLocked = !uiState.isCommentingOpen,
            sectionFront = articleTitle,
            onAction = { onAllCommentsAction(articleUrl) },
            onCommentSelected = { commentId -> onRecircCardClick(articleUrl, commentId) },
        )
    }
}

/**
 * Registers the bottom-sheet thread opened from a deep link: dismissing or backing out goes to
 * [onDeeplinkThreadBack] with the article URL, an empty thread offers all comments
 * ([onAllCommentsAction]); the thread keeps [hiddenHeightPx] clear and highlights the linked
 * comment.
 */
fun NavGraphBuilder.bottomSheetViewDeeplinkThreadScreen(
    isFeatureEnabled: Boolean,
    onReplyAction: ReplyCallback,
    onAgreementRequiredForReply: ReplyCallback,
    onShareAction: (String, CommentActionBarAction.Share) -> Unit,
    onAllCommentsAction: (String) -> Unit,
    onDeeplinkThreadBack: (String) -> Unit,
    hiddenHeightPx: () -> Float,
    articleTitle: String,
    onOpenArticle: (() -> Unit)?,
    onRecircCardClick: (String, Long) -> Unit,
) {
    composable(
        route = ViewCommentsScreen.ViewCommentThreadDeeplink.route,
        arguments = threadArguments(),
    ) { entry ->
        val viewModel: CommentsViewModel = hiltViewModel(entry)
        val uiState by viewModel.state.collectAsStateWithLifecycle()
        val articleUrl = entry.articleUrl()
        DeeplinkCommentThreadBottomSheet(
            isOpen = uiState.isCommentingOpen,
            onReply = rememberGatedReply(viewModel, onReplyAction, onAgreementRequiredForReply),
            onShare = { share -> onShareAction(articleUrl, share) },
            onDismiss = { onDeeplinkThreadBack(articleUrl) },
            model = viewModel,
            sheetHeight = hiddenHeightPx(),
            isLoading = uiState.isLoading,
            commentId = viewModel.permIdFlow?.toString().orEmpty(),
            onClose = { onAllCommentsAction(articleUrl) },
        )
    }
}
