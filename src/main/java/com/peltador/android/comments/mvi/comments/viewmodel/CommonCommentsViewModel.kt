/*
 * Shared base for the comment view models. It reads the enableCommentsNode flag from saved state,
 * sends reply loading and collapsing to RepliesRepository, and exposes that repository's reply
 * updates along with the flag and recommendation state from FlaggedRecommendedRepository.
 * updateCommentRecursively takes those same kinds of input and rebuilds a UI comment tree from
 * them.
 */
package com.peltador.android.comments.mvi.comments.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.peltador.android.comments.data.remote.getallcomments.Comment
import com.peltador.android.comments.data.remote.getallcomments.ExpansionState
import com.peltador.android.comments.data.remote.recommendcomment.RecommendedComment
import com.peltador.android.comments.data.repository.FlaggedRecommendedRepository
import com.peltador.android.comments.data.repository.RepliesRepository
import com.peltador.android.comments.data.repository.ReplyUpdate
import com.peltador.android.comments.mvi.mapper.ReplyUpdateMapper
import com.peltador.android.comments.mvi.mapper.map
import com.peltador.android.comments.mvi.model.BaseCommentUiData

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.StateFlow

abstract class CommonCommentsViewModel(
    val savedStateHandle: SavedStateHandle,
    val repliesRepository: RepliesRepository,
    val flaggedRecommendedRepository: FlaggedRecommendedRepository,
) : ViewModel() {
    var enableCommentsNode =
        savedStateHandle.getStateFlow(EXTRA_ENABLE_COMMENTS_NODE, false)

    val replyUpdatesByCommentId = repliesRepository.replyUpdatesByCommentId

    val flaggedCommentIds = flaggedRecommendedRepository.flaggedCommentIds
    val recommendedComments = flaggedRecommendedRepository.recommendedComments

    /**
     * Collapses all replies and nested replies of a [Comment], marking the tree as collapsed.
     *
     * <p>This ensures the comment and all its descendant replies have
     * [ExpansionState.COLLAPSED] so the UI does not render any replies.
     *
     * @param comment the root comment whose reply tree should be collapsed
     * @param visited a set of already visited comment IDs — used only for internal recursion
     *                to prevent infinite loops in malformed comment graphs
     *
     * @return a comment with the same data, but with all reply nodes collapsed
     */
    private fun collapseTree(comment: Comment, visited: MutableSet<Long> = mutableSetOf()): Comment {
        // The visited set ends cycles and duplicates. A comment whose id was already seen is
        // returned unchanged, so an id that appears twice is collapsed only where it is first
        // reached.
        if (!visited.add(comment.commentID)) return comment

        return if (comment.replies.isEmpty()) {
            comment.copy(expansionState = ExpansionState.COLLAPSED)
        } else {
            comment.copy(
                replies = comment.replies.map { collapseTree(it, visited) },
                expansionState = ExpansionState.COLLAPSED,
            )
        }
    }

    /**
     * collapseTree is passed in as the rewrite for the replies under parentId; which comments it
     * is applied to is up to RepliesRepository.
     */
    fun collapseRepliesByParentId(parentId: Long) {
        repliesRepository.collapseRepliesByParentId(parentId, ::collapseTree)
    }

    suspend fun fetchBatchReplies(
        parentId: Long,
        commentIds: List<Long>,
    ) = repliesRepository.fetchRepliesByParentIds(
        parentId = parentId,
        commentIds = commentIds,
    )

    /**
     * Uses the one-argument form of getCommentRepliesTree, while getReplies also passes the
     * enableCommentsNode flag.
     */
    suspend fun getCommentReplies(parentId: Long) =
        repliesRepository.getCommentRepliesTree(parentId)

    suspend fun getReplies(
        commentID: Long,
        enableCommentsNode: Boolean
    ): Result<Unit> {
        return repliesRepository.getCommentRepliesTree(commentID, enableCommentsNode)
    }

    fun updateCommentRecursively(
        comment: BaseCommentUiData,
        replyUpdates: Map<Long, ReplyUpdate>,
        flaggedIds: Set<Long>,
        recommendedById: Map<Long, RecommendedComment>,
        visited: MutableSet<Long> = mutableSetOf(),
        mergeReplies: Boolean = true,
    ): BaseCommentUiData {
        // This uses the same guard as collapseTree: a repeated id is returned as it came, which
        // ends the recursion.
        if (!visited.add(comment.id)) return comment

        val recommended = recommendedById[comment.id]

        // With mergeReplies, the comment's pending update, mapped with its displayConfig, may
        // replace its replies and set their expansion. Without it, the existing replies are only
        // walked.
        val mergedReplies = if (mergeReplies) {
            val update = replyUpdates[comment.id]?.let { ReplyUpdateMapper.map(it, comment.displayConfig) }
            // An update with an empty reply list keeps the current replies instead of clearing
            // them.
            val replies = update?.replies?.takeIf { it.isNotEmpty() } ?: comment.replies
            // If shouldExpand is true, each direct child is expanded; if false, each is collapsed;
            // if null, each child keeps its own state. The comment itself is not changed.
            val expansionState = update?.shouldExpand?.let {
                if (it) ExpansionState.EXPANDED else ExpansionState.COLLAPSED
            }

            // Keeps the first reply of each id; for example, ids 5, 7, 5 become 5, 7.
            replies
                .distinctBy { it.id }
                .map { child ->
                    val prepared = expansionState?.let { child.copy(expansionState = it.map()) } ?: child
                    updateCommentRecursively(
                        prepared,
                        replyUpdates,
                        flaggedIds,
                        recommendedById,
                        visited,
                        mergeReplies,
                    )
                }
                .toImmutableList()
        } else {
            comment.replies.map {
                updateCommentRecursively(it, replyUpdates, flaggedIds, recommendedById, visited, mergeReplies)
            }.toImmutableList()
        }

        // A recommendation entry overrides isRecommended. Its count is used if it is positive, or
        // if it is zero and the entry is not recommended; an entry with 0 that is marked
        // recommended keeps the comment's own count. isFlagged comes only from flaggedIds.
        return comment.copy(
            replies = mergedReplies,
            isRecommended = recommended?.isRecommended ?: comment.isRecommended,
            recommendations = recommended?.takeIf { it.recommendations > 0 || it.recommendations == 0 && !it.isRecommended }
                ?.recommendations ?: comment.recommendations,
            isFlagged = flaggedIds.contains(comment.id),
        )
    }

    /**
     * The same rebuild for one row's comment, with the pending reply updates, the flagged ids and
     * the recommendations by id.
     */
    fun BaseCommentUiData.updateCommentRecursively(
        replyUpdates: Map<Long, ReplyUpdate>,
        flaggedCommentsById: Set<Long>,
        recommendedCommentsById: Map<Long, RecommendedComment>,
    ): BaseCommentUiData =
        updateCommentRecursively(this, replyUpdates, flaggedCommentsById, recommendedCommentsById)

    companion object {
        const val EXTRA_ENABLE_COMMENTS_NODE = "com.peltador.android.extra.ENABLE_COMMENTS_NODE"
        const val EXTRA_COMMENT_ID = "com.peltador.android.comments.extra.COMMENT_ID"
        const val EXTRA_ASSET_URI = "com.peltador.android.comments.extra.ASSET_URI"
    }
}
