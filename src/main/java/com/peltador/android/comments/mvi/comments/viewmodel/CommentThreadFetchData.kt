/*
 * Identifies which comment thread to fetch; depth may be null.
 */
package com.peltador.android.comments.mvi.comments.viewmodel

data class CommentThreadFetchData(
    val commentId: Long,
    val depth: Int?
)
