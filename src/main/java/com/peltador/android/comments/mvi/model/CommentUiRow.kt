/*
 * A flattened-list row: unique id, indent depth and its comment.
 */
package com.peltador.android.comments.mvi.model

interface CommentUiRow<T : CommentUiData<*>> {
    val id: RowID
    val depth: Int
    val comment: T
}
