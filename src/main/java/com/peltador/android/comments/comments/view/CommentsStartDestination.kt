package com.peltador.android.comments.comments.view

/**
 * Response shape for when we get an input to start a comments screen.
 */
sealed interface CommentsStartDestination {

    /**
     * Start at the comments list screen.
     */
    data object List : CommentsStartDestination

    /**
     * Start at the comment thread screen.
     */
    data class Thread(val commentId: Long) : CommentsStartDestination

    /**
     * Start at the new comment reply screen.
     */
    data class Reply(val assetUri: String, val parentCommentId: Long, val replyName: String?) : CommentsStartDestination

    companion object {

        fun from(
            commentId: Long? = null,
            assetUri: String? = null,
            replyToParentId: Long? = null,
            replyToName: String? = null,
        ): CommentsStartDestination = when {
            // A reply parent id takes priority over any comment id. A missing asset URI becomes an
            // empty string, so the reply still opens.
            replyToParentId != null -> Reply(assetUri.orEmpty(), replyToParentId, replyToName)
            // Null, zero or negative comment ids fall through to the list.
            commentId != null && commentId > 0L -> Thread(commentId)
            else -> List
        }
    }
}
