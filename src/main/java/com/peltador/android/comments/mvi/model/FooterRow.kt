/*
 * A footer row under a comment that pairs display text with an expand intent.
 */
package com.peltador.android.comments.mvi.model

import com.peltador.android.comments.mvi.comments.viewmodel.CommentsIntent

/**
 * parentRow can be null, so parentCommentId still identifies the parent when there is no parent
 * row.
 */
data class FooterRow<T : CommentUiData<*>>(
    override val id: String,
    override val depth: Int,
    override val comment: T,
    val parentRow: CommentWithRepliesControlRow<out T>?,
    val parentCommentId: Long,
    val text: String,
    val action: CommentsIntent.ExpandAction,
) : CommentUiRow<T>
