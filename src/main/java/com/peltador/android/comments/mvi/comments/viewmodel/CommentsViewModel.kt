package com.peltador.android.comments.mvi.comments.viewmodel

import com.peltador.android.comments.data.remote.getallcomments.Comment

private fun flattenReplies(list: List<Comment>): List<Comment>? {
    return list
        .flatMap { it.replies }
        .ifEmpty { null }
}

/**
 * Returns the IDs of comments in this reply tree that have replies which are not loaded yet.
 */
fun Comment.unloadedReplyParents(): List<Long> {
    // Walks the tree level by level; the sequence ends when a level has no replies, because
    // flattenReplies then returns null.
    val flattened = generateSequence(listOf(this), ::flattenReplies)
        .flatten()
        .toList()

    val presentIds = flattened.map { it.commentID }.toSet()
    val loadedCountByParent = flattened.groupingBy { it.replyToID }.eachCount()

    return flattened
        .filter { it.replyCount > 0 }
        .filterNot { comment ->
            if (comment.replyIDs.isNotEmpty())
                // When reply IDs are known, the parent counts as loaded only if every listed ID is
                // present; otherwise loaded children are counted against replyCount.
                comment.replyIDs.all { it in presentIds }
            else
                (loadedCountByParent[comment.commentID] ?: 0) >= comment.replyCount
        }
        .map { it.commentID }
        .distinct()
}
