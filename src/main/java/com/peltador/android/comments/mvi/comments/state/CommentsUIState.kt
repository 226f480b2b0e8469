package com.peltador.android.comments.mvi.comments.state

/**
 * The comments screen's article-level state: whether the summary is loading, whether the article
 * takes new comments, whether the device is offline, and an error to show, if any.
 */
data class CommentsUIState(
    val isLoading: Boolean = false,
    val isCommentingOpen: Boolean = false,
    val isOffline: Boolean = false,
    val errorMessage: String? = null,
)
