/*
 * A comment-list row for a divider, holding its comment and a depth that defaults to zero.
 */
package com.peltador.android.comments.mvi.model

data class DividerRow<T : CommentUiData<*>>(
    override val id: String,
    override val depth: Int = 0,
    override val comment: T
) : CommentUiRow<T>
