/*
 * Keeps one ReplyUpdate per parent comment id in a StateFlow map that callers observe through
 * replyUpdatesByCommentId. Each loader asks one of the injected data sources for replies and, only
 * on success, merges a single entry keyed by the parent id, replacing any earlier entry for it. A
 * failed Result is returned as is and leaves the map unchanged. Expanding reuses stored replies
 * unless they came from a partial batch load, collapsing keeps replies but clears shouldExpand,
 * and clear drops every entry.
 */
package com.peltador.android.comments.data.repository

import com.peltador.android.comments.data.remote.getallcomments.Comment
import com.peltador.android.comments.data.remote.getallcomments.ExpansionState
import com.peltador.android.comments.data.remote.getcommentbypermid.BatchCommentsDataSource
import com.peltador.android.comments.data.remote.getcommentbypermid.GetCommentThreadDataSource
import com.peltador.android.comments.data.remote.getcommentbypermid.GetCommentThreadTreeDataSource
import com.peltador.android.comments.data.remote.getcommentbypermid.GetThreadCriticalPathDataSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class RepliesRepository(
    private val getCommentThreadTreeDataSource: GetCommentThreadTreeDataSource,
    private val batchCommentsDataSource: BatchCommentsDataSource,
    private val getCommentThreadDataSource: GetCommentThreadDataSource,
    private val getThreadCriticalPathDataSource: GetThreadCriticalPathDataSource,
) {
    /**
     * All writes go through update, which retries its lambda until the swap succeeds, so
     * concurrent loaders do not overwrite each other's entries.
     */
    private var _replyUpdatesByCommentId = MutableStateFlow<Map<Long, ReplyUpdate>>(emptyMap())
    val replyUpdatesByCommentId: StateFlow<Map<Long, ReplyUpdate>> = _replyUpdatesByCommentId.asStateFlow()

    // Loads the thread of the given comment and stores its replies as expanded.
    suspend fun getCommentRepliesTree(
        commentID: Long,
        enableCommentsNode: Boolean,
    ): Result<Unit> =
        (if (enableCommentsNode) getThreadCriticalPathDataSource.getCommentThread(commentID)
        else getCommentThreadDataSource.getCommentThread(commentID))
            .map { commentThreadResult ->
                _replyUpdatesByCommentId.update {
                    // The key is the requested comment itself, and only the replies of the
                    // returned thread are stored.
                    it + (commentID to ReplyUpdate(
                        shouldExpand = true,
                        replies = commentThreadResult.commentThread.replies
                    ))
                }
            }
            .mapCatching { }

    /**
     * Returns the fetched replies directly and never writes to the map, so the caller alone holds
     * the result.
     */
    suspend fun fetchCommentRepliesTree(parentId: Long): Result<List<Comment>> =
        getCommentsThreadTree(parentId, nytRepliesView = false)

    /**
     * Only the listed ids are fetched, so the entry is flagged isPartialLoad and a later
     * getCommentRepliesTree(parentId) fetches the full tree instead of reusing this subset.
     */
    suspend fun fetchRepliesByParentIds(
        parentId: Long,
        commentIds: List<Long>,
    ): Result<Unit> =
        fetchRepliesByParentId(commentIds)
            .map { comments ->
                _replyUpdatesByCommentId.update { currentMap ->
                    currentMap + (parentId to ReplyUpdate(
                        shouldExpand = true,
                        replies = comments,
                        isPartialLoad = true
                    ))
                }
            }
            .mapCatching { }

    /**
     * For example, a stored entry with 3 replies and no partial flag is re-expanded locally with
     * no fetch, while an entry holding 2 batch-loaded replies, an empty list or no entry at all
     * leads to a full fetch.
     */
    suspend fun getCommentRepliesTree(parentId: Long): Result<Unit> {
        val currentUpdate = replyUpdatesByCommentId.value[parentId]
        val hasValidReplies = currentUpdate?.replies?.isNotEmpty() == true
        val isPartialLoadResult = currentUpdate?.isPartialLoad == true

        return if (hasValidReplies && !isPartialLoadResult) {
            // Replies are read again from the map inside update rather than from currentUpdate, so
            // a change made between the check and the write is used, and a removed entry yields an
            // empty list.
            _replyUpdatesByCommentId.update {
                it + (
                        parentId to ReplyUpdate(
                            shouldExpand = true,
                            replies = it[parentId]?.replies.orEmpty().map { comment ->
                                comment.copy(
                                    expansionState = ExpansionState.EXPANDED
                                )
                            }
                        )
                        )
            }
            Result.success(Unit)
        } else {
            getCommentsThreadTree(parentId, nytRepliesView = false)
                .map { comments ->
                    _replyUpdatesByCommentId.update { currentMap ->
                        currentMap + (parentId to ReplyUpdate(
                            shouldExpand = true,
                            replies = comments
                        ))
                    }
                }
                .mapCatching { }
        }
    }

    private suspend fun fetchRepliesByParentId(commentIds: List<Long>): Result<List<Comment>> =
        batchCommentsDataSource.getCommentsByIds(commentIds)

    private suspend fun getCommentsThreadTree(
        commentId: Long,
        nytRepliesView: Boolean,
    ): Result<List<Comment>> =
        getCommentThreadTreeDataSource.getCommentThreadTree(commentId, nytRepliesView)

    /**
     * After this every parent looks unloaded, so the next expand fetches from the network.
     */
    fun clear() {
        _replyUpdatesByCommentId.update { emptyMap() }
    }

    /**
     * collapseTree is applied to each stored top-level reply only, and the caller decides how
     * nested state changes.
     */
    fun collapseRepliesByParentId(
        parentId: Long,
        collapseTree: Comment.() -> Comment,
    ) {
        _replyUpdatesByCommentId.update {
            val replyUpdate = it[parentId]
            when {
                // An unknown parent gets a collapsed entry with no replies, and that empty list
                // makes a later expand fetch.
                replyUpdate == null -> {
                    it + (parentId to ReplyUpdate(
                        shouldExpand = false,
                        replies = emptyList()
                    ))
                }

                // The partial flag is carried over so that re-expanding a batch-loaded subset
                // still fetches the full tree.
                replyUpdate.replies.isNotEmpty() -> {
                    it + (parentId to ReplyUpdate(
                        shouldExpand = false,
                        replies = replyUpdate.replies.map {
                            it.collapseTree()
                        },
                        isPartialLoad = replyUpdate.isPartialLoad
                    ))
                }

                else -> {
                    // An entry with no replies is kept unchanged, including its shouldExpand
                    // value.
                    it
                }
            }
        }

    }
}
