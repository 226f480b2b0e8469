/*
 * Renders comment and footer rows for a lazy list. The two overloads differ only in taking a plain
 * row list or paged rows, and they pass identical arguments to the same two private composables.
 * Comment rows go to CommentRowContent, which turns action-bar taps into CommentActionBarAction
 * values for onAction and body taps into ExpandAll requests for onBodyAction. Footer rows go to
 * RepliesFooterContent, which also sends ExpandAll. The shared repliesState decides which rows
 * show loading, by matching its commentID against each row's comment or parent id.
 */
package com.peltador.android.comments.ui.view

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.peltador.android.comments.mvi.comments.state.GetAllRepliesState
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsIntent
import com.peltador.android.comments.mvi.comments.viewmodel.FlagType
import com.peltador.android.comments.mvi.model.BaseCommentUiData
import com.peltador.android.comments.mvi.model.CommentUiRow
import com.peltador.android.comments.mvi.model.CommentWithRepliesControlRow
import com.peltador.android.comments.mvi.model.FooterRow
import androidx.paging.compose.LazyPagingItems
import kotlinx.collections.immutable.ImmutableList

/**
 * The search screen's form of the comment list: each comment row is a [CommentView] with its avatar,
 * its body (the query highlighted when search is enabled) and an [ActionBar] whose actions go out
 * as [CommentActionBarAction]s; footer rows load the rest of a thread's replies.
 *
 * A tap on the body of an expandable comment, and a replies footer, ask for the whole thread
 * through [onBodyAction]. Pinned (read-only) lists show no action bar; the row of
 * [highlightedCommentId] plays the selection highlight.
 */
fun LazyListScope.baseCommentExpandableList(
    baseComments: List<CommentUiRow<BaseCommentUiData>>,
    isPinned: Boolean,
    isCommentExpandable: Boolean,
    isSearchFeatureEnable: Boolean,
    searchQuery: String,
    repliesState: GetAllRepliesState,
    flagOptions: ImmutableList<FlagType>,
    onBodyAction: (CommentsIntent.ExpandAction.ExpandAll) -> Unit,
    onAction: (CommentActionBarAction) -> Unit,
    highlightedCommentId: Long = -1L,
) = baseExpandableList<BaseCommentUiData, BaseCommentUiData>(
    commentRows = baseComments,
    commentView = { row, _, _, _ ->
        CommentRowContent(
            row, isPinned, isCommentExpandable, isSearchFeatureEnable, searchQuery, repliesState,
            flagOptions, onBodyAction, onAction, highlightedCommentId,
        )
    },
    footerView = { row, _ -> RepliesFooterContent(row, repliesState, onBodyAction) },
    dividerRow = { DividerUiRow(withTopPadding = true) },
)

/**
 * The same list over paged rows, as the comments list screen loads them.
 */
fun LazyListScope.baseCommentExpandableList(
    baseComments: LazyPagingItems<CommentUiRow<out BaseCommentUiData>>,
    isPinned: Boolean,
    isCommentExpandable: Boolean,
    isSearchFeatureEnable: Boolean,
    searchQuery: String,
    repliesState: GetAllRepliesState,
    flagOptions: ImmutableList<FlagType>,
    onBodyAction: (CommentsIntent.ExpandAction.ExpandAll) -> Unit,
    onAction: (CommentActionBarAction) -> Unit,
    highlightedCommentId: Long = -1L,
) = baseExpandableList<BaseCommentUiData, BaseCommentUiData>(
    commentRows = baseComments,
    commentView = { row, _, _, _ ->
        CommentRowContent(
            row, isPinned, isCommentExpandable, isSearchFeatureEnable, searchQuery, repliesState,
            flagOptions, onBodyAction, onAction, highlightedCommentId,
        )
    },
    footerView = { row, _ -> RepliesFooterContent(row, repliesState, onBodyAction) },
    dividerRow = { DividerUiRow(withTopPadding = true) },
)

/**
 * Draws one comment row: an avatar in the header slot, then the body text and the action bar
 * together in CommentView's actionBar slot. The row is marked selected only when its comment id
 * equals highlightedCommentId.
 */
@Composable
private fun CommentRowContent(
    row: CommentUiRow<out BaseCommentUiData>,
    isPinned: Boolean,
    isCommentExpandable: Boolean,
    isSearchFeatureEnable: Boolean,
    searchQuery: String,
    repliesState: GetAllRepliesState,
    flagOptions: ImmutableList<FlagType>,
    onBodyAction: (CommentsIntent.ExpandAction.ExpandAll) -> Unit,
    onAction: (CommentActionBarAction) -> Unit,
    highlightedCommentId: Long,
) {
    // The slot is typed for any row, so any row that is not a comment row draws nothing here.
    if (row !is CommentWithRepliesControlRow) return
    val comment = row.comment
    // The action bar's isLoading below is true only for the comment whose id equals
    // repliesState.commentID, so a replies load spins just that row's bar.
    CommentView(
        row = row,
        headerLeadingContent = {
            AvatarView(
                isReporter = comment.isReporterReply,
                username = comment.commenterName,
                imageUrl = comment.avatarUrl,
                isReporterColor = comment.isReporterReply,
                colorUi = comment.avatarColor,
            )
        },
        depth = row.depth,
        isSelected = comment.id == highlightedCommentId,
        actionBar = {
            HtmlText(
                comment.commentBody,
                Modifier.testTag("Comment Text"),
                highlightText = if (isSearchFeatureEnable) searchQuery else "",
                onClick = if (isCommentExpandable && comment.replyCount > 0) {
                    { onBodyAction(CommentsIntent.ExpandAction.ExpandAll(comment.id, row.depth)) }
                } else {
                    // The body gets a click handler only when the list allows expansion and the
                    // comment has replies. With replyCount 3 at depth 1, a tap sends ExpandAll(id,
                    // 1). With replyCount 0, or isCommentExpandable false, null is passed instead.
                    null
                },
            )
            ActionBar(
                showBar = !isPinned,
                parameters = ActionBarParameters(
                    showTotalReplies = row.depth == 0,
                    shouldShowViewThreadBtn = row.depth == 0 && comment.replyCount > 0,
                    flagOptions = flagOptions,
                    isCommentingOpen = true,
                    isFlagged = comment.isFlagged,
                    isRecommended = comment.isRecommended,
                    numberOfReplies = comment.replyCount,
                    numberOfLoadedReplies = comment.replies.size,
                    numberOfRecommendations = comment.recommendations,
                    displaySettings = comment.displayConfig,
                    isLoading = repliesState.isLoading && repliesState.commentID == comment.id,
                ),
                onAction = { action ->
                    onAction(
                        when (action) {
                            is ActionBarAction.Flag -> CommentActionBarAction.Flag(comment.id, action.flagOption)
                            // Recommend carries the toggled value: an already recommended comment
                            // sends false, and one not yet recommended sends true.
                            ActionBarAction.Recommend ->
                                CommentActionBarAction.Recommend(comment.id, !comment.isRecommended)
                            // Share carries the whole comment, not just its id.
                            ActionBarAction.Share -> CommentActionBarAction.Share(comment)
                            // Reply carries the commenter name and the comment id, the same (name,
                            // parent id) pair a screen's reply action takes.
                            ActionBarAction.Reply -> CommentActionBarAction.Reply(comment.commenterName, comment.id)
                            // ViewThread sends the row's depth with the id. The bar is told to
                            // show this button only when depth is 0 and replyCount is above 0.
                            ActionBarAction.ViewThread -> CommentActionBarAction.OpenCommentThread(comment.id, row.depth)
                        },
                    )
                },
            )
        },
    )
}

/** The footer asks for every reply of its parent, at the footer's depth. */
@Composable
private fun RepliesFooterContent(
    row: CommentUiRow<out BaseCommentUiData>,
    repliesState: GetAllRepliesState,
    onBodyAction: (CommentsIntent.ExpandAction.ExpandAll) -> Unit,
) {
    // Any row other than a footer draws nothing.
    if (row !is FooterRow) return
    // Spins only while replies are loading for this footer's parent, matched by parentCommentId.
    LoadRefreshItem(
        isLoading = repliesState.isLoading && repliesState.commentID == row.parentCommentId,
    ) {
        // Prefers the footer's own action when it is an ExpandAll. When it is absent or of another
        // type, a new ExpandAll is built from the parent id and depth, so parentCommentId 42 at
        // depth 2 sends ExpandAll(42, 2).
        onBodyAction(
            row.action as? CommentsIntent.ExpandAction.ExpandAll
                ?: CommentsIntent.ExpandAction.ExpandAll(row.parentCommentId, row.depth),
        )
    }
}
