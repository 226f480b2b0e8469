/*
 * Holds a loading flag and a comment ID, which default to not loading and 0.
 */
package com.peltador.android.comments.mvi.comments.state

data class GetAllRepliesState(
    val isLoading: Boolean = false,
    val commentID: Long = 0,
)
