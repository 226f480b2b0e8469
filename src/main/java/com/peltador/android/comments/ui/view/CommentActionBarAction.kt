/*
 * Lists the actions a comment's action bar can emit, each carrying the ids or data a handler needs
 * to act on one comment.
 */
package com.peltador.android.comments.ui.view

import com.peltador.android.comments.mvi.model.BaseCommentUiData

sealed class CommentActionBarAction {
    data class Recommend(
        val commentId: Long,
        val recommended: Boolean,
    ) : CommentActionBarAction()

    data class Reply(
        val name: String,
        val parentId: Long,
    ) : CommentActionBarAction()

    @Deprecated("Deprecated")
    data class LoadMoreReplies(
        val commentId: Long,
    ) : CommentActionBarAction()

    data class OpenCommentThread(
        val commentId: Long,
        val depth: Int,
    ) : CommentActionBarAction()

    data class Flag(
        val commentId: Long,
        val flagOption: String,
    ) : CommentActionBarAction()

    /**
     * Share carries the whole comment UI data, not only an id.
     */
    data class Share(val comment: BaseCommentUiData) : CommentActionBarAction()

    @Deprecated("Deprecated")
    data class OpenCommentThreadReplies(
        val commentId: Long,
    ) : CommentActionBarAction()
}
