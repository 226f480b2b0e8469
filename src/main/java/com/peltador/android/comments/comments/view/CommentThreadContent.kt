package com.peltador.android.comments.comments.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsIntent
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel
import com.peltador.android.comments.mvi.mapper.BaseCommentMapper
import com.peltador.android.comments.mvi.model.DisplayConfigUiModel
import com.peltador.android.comments.mvi.model.flattenComments
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import com.peltador.android.comments.ui.view.CommentActionBarAction
import com.peltador.android.comments.ui.view.LoadRefreshItem
import com.peltador.android.comments.ui.view.baseCommentExpandableList
import kotlinx.collections.immutable.toImmutableList
import unnamed.LoadingIndicator
import unnamed.SpacingTokens

/**
 * The reply thread of the view model's linked comment (its permId), as the full-screen thread
 * screen calls it. Replies need a logged-in reader on a thread that is not read-only; a non-empty
 * [flagMessage] is shown above the thread; expanding replies also reports the parent id to
 * [onLoadMore]; an empty thread offers [onRetry], else [onRefresh].
 */
@Composable
fun CommentThreadContent(
    loggedIn: Boolean,
    model: CommentsViewModel,
    onReply: (String, Long) -> Unit,
    onShare: (CommentActionBarAction.Share) -> Unit,
    isReadOnly: Boolean = false,
    flagMessage: String = "",
    onRetry: (() -> Unit)? = null,
    onRefresh: () -> Unit = {},
    onLoadMore: (Long) -> Unit = {},
) {
    CommentThreadRows(
        viewModel = model,
        canReply = loggedIn && !isReadOnly,
        readOnly = isReadOnly,
        onReply = onReply,
        onShare = onShare,
        modifier = Modifier,
        onRetry = onRetry ?: onRefresh,
        onExpand = onLoadMore,
        header = flagMessage.takeIf { it.isNotEmpty() },
    )
}

/**
 * The thread as the bottom sheet calls it: replies need the thread open and replies enabled; the
 * list keeps [snackbarOffset] pixels clear at its bottom, and [replyId]'s row is highlighted.
 */
@Composable
fun CommentThreadContent(
    isThreadOpen: Boolean,
    viewModel: CommentsViewModel,
    onCommentAction: (String, Long) -> Unit,
    onShare: (CommentActionBarAction.Share) -> Unit,
    modifier: Modifier = Modifier,
    snackbarOffset: Float = 0f,
    isReplyEnabled: Boolean = false,
    replyId: String = "",
    onRetry: (() -> Unit)? = null,
    onReplyClick: () -> Unit = {},
    onCommentSelected: (Long) -> Unit = {},
) {
    CommentThreadRows(
        viewModel = viewModel,
        canReply = isThreadOpen && isReplyEnabled,
        readOnly = false,
        onReply = onCommentAction,
        onShare = onShare,
        modifier = modifier,
        bottomPadding = with(LocalDensity.current) { snackbarOffset.toDp() },
        highlightedCommentId = replyId.toLongOrNull() ?: -1L,
        onRetry = onRetry,
        onReplyClick = onReplyClick,
        onCommentSelected = onCommentSelected,
    )
}

/**
 * The thread as the deep-link bottom sheet calls it (its own name: its parameter types are the
 * bottom sheet form's): [commentId]'s row is highlighted, [isLoading] adds the caller's own
 * loading, [onLike] hears each recommendation, and an empty thread offers the way out ([onClose],
 * else [onDismiss]).
 */
@Composable
fun DeeplinkCommentThreadContent(
    isOpen: Boolean,
    model: CommentsViewModel,
    onReply: (String, Long) -> Unit,
    onShare: (CommentActionBarAction.Share) -> Unit,
    modifier: Modifier = Modifier,
    sheetHeight: Float = 0f,
    isLoading: Boolean = false,
    commentId: String = "",
    onClose: (() -> Unit)? = null,
    onDismiss: () -> Unit = {},
    onLike: (Long) -> Unit = {},
) {
    CommentThreadRows(
        viewModel = model,
        canReply = isOpen,
        readOnly = false,
        onReply = onReply,
        onShare = onShare,
        modifier = modifier,
        bottomPadding = with(LocalDensity.current) { sheetHeight.toDp() },
        highlightedCommentId = commentId.toLongOrNull() ?: -1L,
        isLoading = isLoading,
        onRetry = onClose ?: onDismiss,
        onRecommend = onLike,
    )
}

/**
 * The thread as the full-screen deep-link screen calls it: replies need an unlocked thread
 * ([parklandEnabled] is the caller's flag; the rows do not depend on it); [onAction] is offered on
 * an empty thread; [sectionFront], when set, heads the thread.
 */
@Composable
fun CommentThreadContent(
    parklandEnabled: Boolean,
    model: CommentsViewModel,
    onSubmit: (String, Long) -> Unit,
    onShare: (CommentActionBarAction.Share) -> Unit,
    modifier: Modifier = Modifier,
    commentLocked: Boolean = false,
    sectionFront: String = "",
    onAction: (() -> Unit)? = null,
    onReplyClick: () -> Unit = {},
    onCommentSelected: (Long) -> Unit = {},
) {
    CommentThreadRows(
        viewModel = model,
        canReply = !commentLocked,
        readOnly = commentLocked,
        onReply = onSubmit,
        onShare = onShare,
        modifier = modifier,
        onRetry = onAction,
        onReplyClick = onReplyClick,
        onCommentSelected = onCommentSelected,
        header = sectionFront.takeIf { it.isNotEmpty() },
    )
}

/**
 * Asks the view model for the thread of its linked comment (with its replies) once per id, then
 * lists the thread's rows. Flags are raised as reply-thread flags, so the thread's own dialog
 * confirms them; recommends go to the view model; a reply goes to [onReply] (then [onReplyClick])
 * only when [canReply]; opening a comment's thread selects it.
 */
@Composable
private fun CommentThreadRows(
    viewModel: CommentsViewModel,
    canReply: Boolean,
    readOnly: Boolean,
    onReply: (String, Long) -> Unit,
    onShare: (CommentActionBarAction.Share) -> Unit,
    modifier: Modifier,
    bottomPadding: Dp = 0.dp,
    highlightedCommentId: Long = -1L,
    isLoading: Boolean = false,
    onRetry: (() -> Unit)? = null,
    onReplyClick: () -> Unit = {},
    onCommentSelected: (Long) -> Unit = {},
    onRecommend: (Long) -> Unit = {},
    onExpand: (Long) -> Unit = {},
    header: String? = null,
) {
    val threadState by viewModel.commentThreadState.collectAsStateWithLifecycle()
    val repliesState by viewModel.repliesState.collectAsStateWithLifecycle()
    val uiState by viewModel.state.collectAsStateWithLifecycle()

    val linkedCommentId = viewModel.permIdFlow
    LaunchedEffect(linkedCommentId) {
        if (linkedCommentId != null) {
            viewModel.intent(CommentsIntent.GetCommentThreadReplies(linkedCommentId))
        }
    }

    val thread = threadState.commentThread
    val rows = remember(thread) {
        thread?.let { listOf(BaseCommentMapper.map(it, DisplayConfigUiModel.ARTICLE_COMMENTS)).flattenComments() }
            ?: emptyList()
    }
    val loading = isLoading || threadState.isLoading
    val replyAllowed = canReply && uiState.isCommentingOpen

    Box(modifier = modifier.fillMaxSize()) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(bottom = bottomPadding),
        ) {
            if (header != null) {
                item {
                    Text(
                        text = header,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = SpacingTokens.horizontalPadding, vertical = SpacingTokens.verticalPadding),
                        style = LocalCommentsTheme.current.commentViewStyle.textStyle,
                    )
                }
            }
            baseCommentExpandableList(
                baseComments = rows,
                isPinned = readOnly,
                isCommentExpandable = true,
                isSearchFeatureEnable = false,
                searchQuery = "",
                repliesState = repliesState,
                flagOptions = threadState.flagOptions.toImmutableList(),
                onBodyAction = { action ->
                    viewModel.intent(action)
                    onExpand(action.commentId)
                },
                onAction = { action ->
                    when (action) {
                        is CommentActionBarAction.Share -> onShare(action)
                        is CommentActionBarAction.Recommend -> {
                            viewModel.intent(CommentsIntent.RecommendComment(action.commentId, action.recommended))
                            onRecommend(action.commentId)
                        }
                        is CommentActionBarAction.Reply -> if (replyAllowed) {
                            onReply(action.name, action.parentId)
                            onReplyClick()
                        }
                        is CommentActionBarAction.Flag ->
                            viewModel.intent(CommentsIntent.FlagComment(action.commentId, action.flagOption, isReplyThread = true))
                        is CommentActionBarAction.OpenCommentThread -> onCommentSelected(action.commentId)
                        is CommentActionBarAction.OpenCommentThreadReplies ->
                            viewModel.intent(CommentsIntent.GetAllReplies(action.commentId))
                        is CommentActionBarAction.LoadMoreReplies ->
                            viewModel.intent(CommentsIntent.GetAllReplies(action.commentId))
                    }
                },
                highlightedCommentId = highlightedCommentId,
            )
            // A thread that failed to load (nothing listed, nothing loading) offers the retry.
            if (rows.isEmpty() && !loading && onRetry != null) {
                item {
                    LoadRefreshItem(isLoading = false, onClick = onRetry)
                }
            }
        }
        if (loading) {
            LoadingIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = LocalCommentsTheme.current.loadingIndicatorColor,
            )
        }
    }
}
