package com.peltador.android.comments.conversations.viewmodel

import com.peltador.android.comments.conversations.model.ConversationsCommentUiData
import com.peltador.android.comments.data.remote.getallcomments.Comment
import com.peltador.android.comments.data.remote.recommendcomment.RecommendedComment
import com.peltador.android.comments.mvi.model.CommentUiRow
import com.peltador.android.comments.mvi.model.CommentWithRepliesControlRow

/**
 * Walks the root and every nested reply with an explicit stack instead of recursion. A comment can
 * land in both lists, and the order is not reply order.
 */
internal fun collectFlaggedRecommended(root: Comment): Pair<List<Comment>, List<Comment>> {
    val flagged = mutableListOf<Comment>()
    val recommended = mutableListOf<Comment>()
    val stack = ArrayDeque<Comment>().apply { addLast(root) }
    while (stack.isNotEmpty()) {
        val node = stack.removeLast()
        if (node.isCommentFlagged) flagged.add(node)
        if (node.isRecommended) recommended.add(node)
        node.replies.forEach(stack::addLast)
    }
    return flagged to recommended
}

internal fun applyFlagRecommend(
    node: CommentUiRow<ConversationsCommentUiData>,
    flaggedIds: Set<Long>,
    recommendedById: Map<Long, RecommendedComment>,
): CommentUiRow<ConversationsCommentUiData> {
    // Rows other than comment rows pass through unchanged.
    val target = node as? CommentWithRepliesControlRow<ConversationsCommentUiData>
        ?: return node
    val comment = target.comment
    val fresh = recommendedById[comment.id]
    // Replaces the flag outright, so an id missing from flaggedIds clears a flag already set.
    val isFlagged = comment.id in flaggedIds
    val isRecommended = fresh?.isRecommended ?: comment.isRecommended
    // A fresh count that is null, zero or negative keeps the current one: fresh 0 and current 12
    // gives 12.
    val recommendations = fresh?.recommendations?.takeIf { it > 0 } ?: comment.recommendations
    return target.copy(
        comment = comment.copy(
            isRecommended = isRecommended,
            recommendations = recommendations,
            isCommentFlagged = isFlagged,
        ),
    )
}
