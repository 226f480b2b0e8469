/*
 * Registers the comment destinations on a NavGraphBuilder in two layouts, a bottom-sheet set and a
 * full-screen set, by passing the caller's callbacks and settings on to one registration function
 * per screen. Neither function holds state: every action a screen raises leaves through the
 * lambdas passed in, and the optional ones fall back to the private no-op functions at the end of
 * the file. Both sets register the thread, deep-link thread, search, new-comment and agreement
 * destinations. Only the full-screen set adds the comments list and the conversations feed.
 */
package com.peltador.android.comments.navigation

import com.peltador.android.comments.common.PanelAlertDialog
import com.peltador.android.comments.mvi.newcomment.state.WriteNewCommentUIState
import com.peltador.android.comments.ui.view.CommentActionBarAction
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import unnamed.ReplyCallback

/**
 * Registers the comment destinations shown inside the bottom sheet.
 * Omitted callbacks fall back to no-ops; the deep-link thread back action defaults to [onBack].
 */
fun NavGraphBuilder.bottomSheetCommentsGraph(
    navController: NavController,
    isFeatureEnabled: Boolean,
    onReplyAction: ReplyCallback,
    onShareAction: (String, CommentActionBarAction.Share) -> Unit,
    onViewThreadAction: (String, Long) -> Unit,
    onBack: () -> Unit,
    onNewCommentFinish: (WriteNewCommentUIState.Finish) -> Unit,
    onAgreementAccepted: (NavigationArgs) -> Unit,
    onAgreementDismissed: () -> Unit,
    onAgreementRequiredForReply: ReplyCallback,
    onAllCommentsAction: (String) -> Unit = ::noOpStringAction,
    onThreadAllCommentsAction: (String) -> Unit = onAllCommentsAction,
    onDeeplinkThreadBack: (String) -> Unit = { onBack() },
    hiddenHeightPx: () -> Float = ::defaultHiddenHeight,
    articleTitle: String = "",
    onOpenArticle: (() -> Unit)? = null,
    onRecircCardClick: (String, Long) -> Unit = ::noOpThreadIdAction,
) {
    // Arguments are passed by position, so their order must follow each registration function's
    // parameter list. Swapping two lambdas of the same type, such as onReplyAction and
    // onAgreementRequiredForReply (both ReplyCallback), would still compile.
    bottomSheetViewThreadScreen(
        navController,
        isFeatureEnabled,
        onReplyAction,
        onAgreementRequiredForReply,
        onShareAction,
        onBack,
        hiddenHeightPx,
        articleTitle,
        onOpenArticle,
        onRecircCardClick,
        onThreadAllCommentsAction,
    )
    // The deep-link thread destination gets no NavController and receives onDeeplinkThreadBack
    // instead of onBack. Its back action therefore reports a String, which the default lambda
    // ignores before calling onBack.
    bottomSheetViewDeeplinkThreadScreen(
        isFeatureEnabled,
        onReplyAction,
        onAgreementRequiredForReply,
        onShareAction,
        onAllCommentsAction,
        onDeeplinkThreadBack,
        hiddenHeightPx,
        articleTitle,
        onOpenArticle,
        onRecircCardClick,
    )
    // Here search takes onViewThreadAction before onShareAction, while the full-screen viewSearch
    // call takes them in the opposite order.
    bottomSheetViewSearch(
        navController,
        isFeatureEnabled,
        onReplyAction,
        onAgreementRequiredForReply,
        onViewThreadAction,
        onShareAction,
        onBack,
        hiddenHeightPx,
    )
    // hiddenHeightPx is passed as a function, so the height is read when called rather than fixed
    // when the graph is built. With the default, it is always 0f.
    newCommentBottomSheetScreen(onNewCommentFinish, hiddenHeightPx)
    commenterAgreementScreen(onAgreementAccepted, onAgreementDismissed)
}

/**
 * Full-screen counterpart of bottomSheetCommentsGraph that adds onClose and onShowAlertDialog,
 * plus onAgreementRequiredForNewComment, which only viewCommentsScreen receives. Defaults can
 * refer to earlier parameters, so onThreadAllCommentsAction follows whatever onAllCommentsAction
 * the caller passed.
 */
fun NavGraphBuilder.commentsGraph(
    navController: NavController,
    isFeatureEnabled: Boolean,
    onReplyAction: ReplyCallback,
    onShareAction: (String, CommentActionBarAction.Share) -> Unit,
    onSearchAction: (String) -> Unit,
    onViewThreadAction: (String, Long) -> Unit,
    onCreateCommentAction: (String) -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
    onShowAlertDialog: (PanelAlertDialog) -> Unit,
    isContentVisible: Boolean = true,
    onAllCommentsAction: (String) -> Unit = ::noOpSearchAction,
    onThreadAllCommentsAction: (String) -> Unit = onAllCommentsAction,
    canShowPromo: Boolean = true,
    articleTitle: String = "",
    onOpenArticle: (() -> Unit)? = null,
    onRecircCardClick: (String, Long) -> Unit = ::noOpCommentIdAction,
    highlightedCommentId: Long = -1L,
    onDeeplinkThreadBack: (String) -> Unit = { onBack() },
    onNewCommentFinish: (WriteNewCommentUIState.Finish) -> Unit,
    onAgreementAccepted: (NavigationArgs) -> Unit,
    onAgreementDismissed: () -> Unit,
    onAgreementRequiredForReply: ReplyCallback,
    onAgreementRequiredForNewComment: (String) -> Unit,
) {
    // highlightedCommentId, -1L unless given, reaches only this screen.
    viewCommentsScreen(
        isFeatureEnabled,
        onReplyAction,
        onShareAction,
        onViewThreadAction,
        onCreateCommentAction,
        onAgreementRequiredForReply,
        onAgreementRequiredForNewComment,
        onSearchAction,
        canShowPromo,
        onClose,
        onShowAlertDialog,
        isContentVisible,
        highlightedCommentId,
    )
    viewThreadScreen(
        isFeatureEnabled,
        navController,
        onReplyAction,
        onAgreementRequiredForReply,
        onShareAction,
        onBack,
        onClose,
        onShowAlertDialog,
        articleTitle,
        onOpenArticle,
        onRecircCardClick,
        onThreadAllCommentsAction,
    )
    viewDeeplinkThreadScreen(
        isFeatureEnabled,
        onReplyAction,
        onAgreementRequiredForReply,
        onShareAction,
        onAllCommentsAction,
        onDeeplinkThreadBack,
        onShowAlertDialog,
        articleTitle,
        onOpenArticle,
        onRecircCardClick,
    )
    viewSearch(
        navController,
        isFeatureEnabled,
        onReplyAction,
        onAgreementRequiredForReply,
        onShareAction,
        onViewThreadAction,
        onBack,
        onClose,
        onShowAlertDialog,
    )
    newCommentScreen(
        onNewCommentFinish,
        onClose,
        onShowAlertDialog,
    )
    commenterAgreementScreen(
        onAgreementAccepted,
        onAgreementDismissed,
    )
    // The conversations feed takes no arguments, so none of this function's parameters reach it.
    viewConversationsFeedScreen()
}

/**
 * The parameters are named, with unused warnings suppressed, only so that references to these
 * functions fit the (String) -> Unit and (String, Long) -> Unit parameter types. Each function
 * does nothing.
 */
private fun noOpStringAction(@Suppress("UNUSED_PARAMETER") slot: String) {}

private fun noOpSearchAction(@Suppress("UNUSED_PARAMETER") query: String) {}

private fun noOpThreadIdAction(@Suppress("UNUSED_PARAMETER") key: String, @Suppress("UNUSED_PARAMETER") id: Long) {}

private fun noOpCommentIdAction(@Suppress("UNUSED_PARAMETER") articleUrl: String, @Suppress("UNUSED_PARAMETER") commentId: Long) {}

/**
 * Default for hiddenHeightPx when the caller gives none.
 */
private fun defaultHiddenHeight(): Float = 0f
