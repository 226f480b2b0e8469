package com.peltador.android.comments.data.remote.conversations

import com.peltador.android.comments.data.remote.getallcomments.Comment

/** Recursively searches replies to match the comment with the specified [target] id. */
public fun List<ThreadFeedEdge>.containsCommentId(target: Long): Boolean {
    if (isEmpty()) {
        return false
    }

    // Each edge's comments and all their nested replies are searched, stopping at the first match.
    return any { it.comments.containsCommentId(target) }
}

/** Recursively searches replies to match the comment with the specified [target] id. */
private fun Comment.containsCommentId(target: Long): Boolean {
    if (commentID == target) {
        return true
    }

    if (replies.isEmpty()) {
        return false
    }

    return replies.any { it.containsCommentId(target) }
}
