package com.peltador.android.comments.mvi.model

import com.peltador.android.comments.mvi.comments.viewmodel.CommentsIntent

/**
 * A single row that displays a comment. This is the decorator
 * object around [CommentUiData] that provides row info for the UI.
 * @param id Should be unique between all other rows
 * @param parentRow If this comment is a reply, this will hold the row for its parent comment
 */
data class CommentWithRepliesControlRow<T: CommentUiData<*>>(
    override val id: String,
    override val depth: Int,
    override val comment: T,
    val parentRow: CommentWithRepliesControlRow<out T>?,
    val isReply: Boolean,
    val isFirstReply: Boolean,
    val isLastReply: Boolean,
    val repliesControlAction: CommentsIntent.ExpandAction?
) :
    CommentUiRow<T> {
    companion object
}
