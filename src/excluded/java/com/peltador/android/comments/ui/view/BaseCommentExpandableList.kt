/*
 * Builds comment lists inside a ListScope by handing rows to baseExpandableList with three render
 * callbacks: one for comment rows, one for footers and one for the colorful divider. Two entry
 * points, one over a plain List and one over LazyPagingItems, set up the same callbacks; only the
 * paging one passes an interstitial slot and its index on as the pagination indicator. For each
 * comment row, the depth of the previous row and of the next row (or of a following collapse-all
 * footer) is worked out and handed to CommentRowView, together with the shared GetAllRepliesState
 * and callbacks. CommentRowView turns each action bar click into a CommentActionBarAction. Footers
 * either emit expand intents in branching mode or become a single load-more item in flat mode. The
 * branching flag also picks the dividers, the padding and which id is matched against the loading
 * state.
 */
package com.peltador.android.comments.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.peltador.android.comments.mvi.comments.state.GetAllRepliesState
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsIntent
import com.peltador.android.comments.mvi.model.BaseCommentUiData
import com.peltador.android.comments.mvi.model.CommentUiRow
import com.peltador.android.comments.mvi.model.CommentWithRepliesControlRow
import com.peltador.android.comments.mvi.model.FooterRow
import com.peltador.android.comments.ui.view.button.InReplyThreadButton
import unnamed.FlagOptions
import unnamed.ListScope
import unnamed.padding
import unnamed.trackImpression

/**
 * Renders a list of [CommentUiRow] items.
 *
 * When [isBranchingRepliesFeatureEnabled] is true, footers render as branching footers;
 * otherwise expandable footers render as a flat load-more item.
 */
fun ListScope.baseCommentExpandableList(
    commentRows: List<CommentUiRow<BaseCommentUiData>>,
    replyThread: Boolean,
    isBranchingRepliesFeatureEnabled: Boolean,
    isCommentingOpen: Boolean,
    searchQuery: String = "",
    highlightedCommentId: Long = -1L,
    getAllRepliesState: GetAllRepliesState,
    flagOptions: FlagOptions,
    onExpandAction: (CommentsIntent.ExpandAction) -> Unit,
    commentActionBarAction: (CommentActionBarAction) -> Unit,
    /** Invoked with a comment row when it becomes visible. */
    onCommentImpression: ((CommentWithRepliesControlRow<BaseCommentUiData>) -> Unit)? = null,
) = baseExpandableList(
    items = commentRows,
    renderRowItem = { row, showColorfulDivider, previousRow, nextRow ->
        val depth = (previousRow as? CommentWithRepliesControlRow<*>)?.depth ?: -1
        // A following collapse-all footer counts with its own depth.
        val parentDepth = when (nextRow) {
            is CommentWithRepliesControlRow<*> -> nextRow.depth
            is FooterRow<*> -> if (nextRow.action is CommentsIntent.ExpandAction.CollapseAll) nextRow.depth else -1
            else -> -1
        }
        CommentRowView(
            row,
            showColorfulDivider,
            depth,
            parentDepth,
            isBranchingRepliesFeatureEnabled,
            replyThread,
            isCommentingOpen,
            flagOptions,
            getAllRepliesState,
            highlightedCommentId,
            searchQuery,
            onExpandAction,
            commentActionBarAction,
            onCommentImpression,
        )
    },
    renderFooterItem = { row, showColorfulDivider ->
        if (isBranchingRepliesFeatureEnabled) {
            // Branching footers get the divider flag and report through onExpandAction, so
            // expanding or collapsing stays an expand intent.
            FooterRowContent(row, showColorfulDivider, getAllRepliesState, onExpandAction)
        } else {
            // Flat footers ignore the divider flag and report through commentActionBarAction
            // instead, as a load-more request.
            FlatLoadMoreFooter(row, getAllRepliesState, commentActionBarAction)
        }
    },
    renderColorfulDivider = { DividerUiRow(isBranchingRepliesFeatureEnabled) },
)

/**
 * Paging-aware variant; [interstitialContent] and [interstitialAfterIndex] are passed on to
 * [baseExpandableList].
 */
fun ListScope.baseCommentExpandableList(
    commentRows: LazyPagingItems<CommentUiRow<BaseCommentUiData>>,
    replyThread: Boolean,
    isBranchingRepliesFeatureEnabled: Boolean,
    isCommentingOpen: Boolean,
    searchQuery: String = "",
    highlightedCommentId: Long = -1L,
    getAllRepliesState: GetAllRepliesState,
    flagOptions: FlagOptions,
    onExpandAction: (CommentsIntent.ExpandAction) -> Unit,
    commentActionBarAction: (CommentActionBarAction) -> Unit,
    interstitialContent: (@Composable () -> Unit)? = null,
    interstitialAfterIndex: Int = 1,
    /** Invoked with a comment row when it becomes visible. */
    onCommentImpression: ((CommentWithRepliesControlRow<BaseCommentUiData>) -> Unit)? = null,
) = baseExpandableList(
    items = commentRows,
    renderRowItem = { row, showColorfulDivider, previousRow, nextRow ->
        val depth = (previousRow as? CommentWithRepliesControlRow<*>)?.depth ?: -1
        // A following collapse-all footer counts with its own depth.
        val parentDepth = when (nextRow) {
            is CommentWithRepliesControlRow<*> -> nextRow.depth
            is FooterRow<*> -> if (nextRow.action is CommentsIntent.ExpandAction.CollapseAll) nextRow.depth else -1
            else -> -1
        }
        CommentRowView(
            row, showColorfulDivider, depth, parentDepth,
            isBranchingRepliesFeatureEnabled, replyThread, isCommentingOpen, flagOptions,
            getAllRepliesState, highlightedCommentId, searchQuery, onExpandAction, commentActionBarAction,
            onCommentImpression,
        )
    },
    renderFooterItem = { row, showColorfulDivider ->
        if (isBranchingRepliesFeatureEnabled) {
            // Same footer split as the List variant; a change to one variant's row or footer logic
            // has to be mirrored in the other.
            FooterRowContent(row, showColorfulDivider, getAllRepliesState, onExpandAction)
        } else {
            // Flat mode again drops showColorfulDivider and routes through commentActionBarAction.
            FlatLoadMoreFooter(row, getAllRepliesState, commentActionBarAction)
        }
    },
    renderColorfulDivider = { DividerUiRow(isBranchingRepliesFeatureEnabled) },
    paginationIndicator = interstitialContent,
    paginationIndicatorAfterIndex = interstitialAfterIndex,
)

// ---------------------------------------------------------------------------
// Internal composables
// ---------------------------------------------------------------------------

@Composable
private fun CommentRowView(
    data: CommentWithRepliesControlRow<BaseCommentUiData>,
    showColorfulDivider: Boolean,
    depth: Int,
    parentDepth: Int = -1,
    isBranchingEnabled: Boolean,
    isReplyThread: Boolean,
    isCommentingOpen: Boolean,
    flagOptions: FlagOptions,
    getAllRepliesState: GetAllRepliesState,
    highlightedCommentId: Long,
    searchQuery: String,
    onExpandAction: (CommentsIntent.ExpandAction) -> Unit,
    onCommentActionBarAction: (CommentActionBarAction) -> Unit,
    onCommentImpression: ((CommentWithRepliesControlRow<BaseCommentUiData>) -> Unit)? = null,
) {
    // Every field read below comes from this one comment, so the remember keys further down must
    // follow any new field that is used.
    val comment = data.comment
    // isReporterReply is read here, but the avatar call below reads comment.isReporterReply
    // directly.
    val isReporterReply = comment.isReporterReply

    // Branching mode marks only the comment whose own id is loading, while flat mode matches on
    // parentId. For example, with commentID 42 loading in flat mode, every reply whose parentId is
    // 42 shows as loading.
    val isLoadingThisComment = getAllRepliesState.isLoading &&
        getAllRepliesState.commentID ==
        (if (isBranchingEnabled) comment.id else comment.parentId)

    // The remembered ActionBarParameters below keeps its click lambda across recompositions;
    // reading the callback through this state makes that lambda call the newest onExpandAction
    // without adding the callback as a remember key.
    val currentOnExpandAction by rememberUpdatedState(onExpandAction)

    // The parameters are rebuilt only when a listed key changes. The replies list is keyed by its
    // emptiness and size rather than by the list itself, so a change to reply contents that keeps
    // the size does not rebuild them.
    val actionBarParams = remember(
        comment.id, comment.replyCount, comment.replies.isEmpty(), comment.replies.size,
        comment.isFlagged, comment.isRecommended, comment.recommendations,
        comment.displayConfig,
        data.repliesControlAction, isLoadingThisComment, isCommentingOpen,
        isReplyThread, flagOptions,
    ) {
        // Continue-thread needs a reply thread with loaded replies, and view-thread needs a
        // non-reply thread with replyCount above zero, so isReplyThread keeps the two from both
        // showing.
        ActionBarParameters(
            shouldDisplayContinueThread = isReplyThread && comment.replies.isNotEmpty(),
            shouldDisplayViewThread = comment.replyCount > 0 && !isReplyThread,
            optionsForFlag = flagOptions,
            isCommentingOpen = isCommentingOpen,
            isFlagged = comment.isFlagged,
            isRecommended = comment.isRecommended,
            replyCount = comment.replyCount,
            actualRepliesCount = comment.replies.size,
            recommendationsData = comment.recommendations,
            displayConfig = comment.displayConfig,
            onActionButtonClick = { action -> currentOnExpandAction(action) },
            isLoadingReplies = isLoadingThisComment,
            interactionAction = data.repliesControlAction,
        )
    }

    // Shown only in branching mode, outside a reply thread, on a depth-0 row whose replyToId is
    // positive; a row with replyToId 0 or at depth 1 gets no button.
    val isInReplyThreadButtonFeatureEnabled = isBranchingEnabled &&
        !isReplyThread &&
        data.depth == 0 &&
        comment.replyToId > 0

    // The impression modifier calls onCommentImpression with this row each time visibility reports
    // true; when the callback is null, nothing is called.
    CommentView(
        data,
        {
            // The avatar takes the branching flag so it can match the row layout picked by
            // commentsHorizontalPadding.
            AvatarView(isBranchingEnabled, comment.commenterName, comment.avatarUrl, comment.isReporterReply)
        },
        Modifier
            .padding(horizontal = commentsHorizontalPadding(isBranchingEnabled))
            .trackImpression { visible -> if (visible) { onCommentImpression?.invoke(data) } },
        isBranchingEnabled,
        depth,
        parentDepth,
        searchQuery,
        comment.id == highlightedCommentId,
        inReplyThreadButton = if (isInReplyThreadButtonFeatureEnabled) {
            {
                // The in-reply-thread button opens a thread keyed by this comment's own id and
                // depth, not by its parentId.
                InReplyThreadButton {
                    onCommentActionBarAction(
                        CommentActionBarAction.OpenCommentThread(comment.id, comment.depth),
                    )
                }
            }
        } else null,
        divider = {
            if (isBranchingEnabled) {
                // Branching rows draw the colorful divider from the row data, shown only when the
                // list passed showColorfulDivider.
                ColorfulVerticalDivider(
                    data,
                    visible = showColorfulDivider,
                )
            } else {
                // Flat rows use a plain non-threaded divider one level deeper than the row, so a
                // depth 0 row gets depth 1.
                VerticalDivider(
                    threaded = false,
                    depth = data.depth + 1,
                    visible = showColorfulDivider,
                )
            }
        },
        actionBar = {
            val onActionClick: (ActionBarAction) -> Unit = { action ->
                when (action) {
                    // Reply carries the commenter name along with the id the new reply will
                    // target.
                    ActionBarAction.Reply -> {
                        onCommentActionBarAction(
                            CommentActionBarAction.Reply(comment.commenterName, comment.id),
                        )
                    }
                    ActionBarAction.ViewThread -> {
                        // If the comment has a parentId, open its thread.
                        // Otherwise, open the replies of this comment.
                        val commentThreadAction = comment.parentId?.let {
                            // For example, a comment with parentId 42 at depth 2 yields
                            // OpenCommentThread(42, 2); a null parentId falls back to the replies
                            // of comment.id.
                            CommentActionBarAction.OpenCommentThread(it, comment.depth)
                        } ?: CommentActionBarAction.OpenCommentThreadReplies(comment.id)
                        onCommentActionBarAction(
                            commentThreadAction,
                        )
                    }
                    is ActionBarAction.Flag -> {
                        // Flag forwards the option chosen in the action bar together with this
                        // comment's id.
                        onCommentActionBarAction(
                            CommentActionBarAction.Flag(comment.id, action.flagOption),
                        )
                    }
                    // Recommend sends the inverse of the current flag; the shown state changes
                    // only when new data arrives with a different isRecommended.
                    ActionBarAction.Recommend -> {
                        onCommentActionBarAction(
                            CommentActionBarAction.Recommend(
                                commentID = comment.id,
                                isRecommended = !comment.isRecommended,
                            ),
                        )
                    }
                    // Share forwards the whole comment object rather than just its id.
                    ActionBarAction.Share -> {
                        onCommentActionBarAction(
                            CommentActionBarAction.Share(comment),
                        )
                    }
                }
            }
            ActionBar(
                isBranchingEnabled,
                actionBarParams,
                onActionClick,
                { ColorfulVerticalRepliesDivider(data, depth = -1) },
            )
        },
    )
}

// ---------------------------------------------------------------------------
// Footer slot
// ---------------------------------------------------------------------------

@Composable
private fun FooterRowContent(
    footer: FooterRow<BaseCommentUiData>,
    showColorfulDivider: Boolean,
    getAllRepliesState: GetAllRepliesState,
    onExpandAction: (CommentsIntent.ExpandAction) -> Unit,
) {
    // Both checks are needed: a loading state for another comment, or an idle state with a
    // matching id, leaves this footer idle.
    val isLoading = footer.parentCommentId == getAllRepliesState.commentID &&
        getAllRepliesState.isLoading
    BranchingFooterView(
        isLoading,
        footer.text,
        footer.action,
        {
            // Footers without a parentRow get an empty divider slot.
            footer.parentRow?.let { parent ->
                ColorfulVerticalDivider(parent, visible = showColorfulDivider)
            }
        },
        Modifier.padding(horizontal = commentsHorizontalPadding(true)),
        onExpandAction = onExpandAction,
    )
}

/**
 * Emits a single load-more item for an expand footer that still has replies left; any other footer
 * renders nothing.
 */
@Composable
private fun FlatLoadMoreFooter(
    footer: FooterRow<BaseCommentUiData>,
    getAllRepliesState: GetAllRepliesState,
    onCommentActionBarAction: (CommentActionBarAction) -> Unit,
) {
    // footer.text holds the remaining count: "5" becomes 5, while an empty or non-numeric text
    // becomes 0 and hides the footer.
    val remaining = footer.text.toIntOrNull() ?: 0
    // Only ExpandAll and ExpandSelected count as expand actions, so a CollapseAll footer renders
    // nothing in flat mode.
    val isExpandAction = when (footer.action) {
        is CommentsIntent.ExpandAction.ExpandAll,
        is CommentsIntent.ExpandAction.ExpandSelected,
        -> true
        else -> false
    }
    // Both conditions must hold, so an ExpandAll footer with text "0" renders nothing.
    if (isExpandAction && remaining > 0) {
        // The spinner matches on the footer's parent id, the same id that the flat rows above
        // compare through comment.parentId.
        val isLoading = footer.parentCommentId == getAllRepliesState.commentID &&
            getAllRepliesState.isLoading
        // The click handler is the trailing lambda, so loading state and click are supplied
        // independently.
        LoadRefreshItem(isLoading) {
            // The request names the parent comment, not the footer row, so the caller loads more
            // replies under that parent.
            onCommentActionBarAction(
                CommentActionBarAction.LoadMoreReplies(footer.parentCommentId)
            )
        }
    }
}
