package com.peltador.android.comments.mvi.comments.state

import com.peltador.android.comments.mvi.comments.viewmodel.CommentTab

/**
 * The comment tabs offered for an article, each with its count, and the one selected.
 */
data class CommentsTabsState(
    val commentsTabs: List<CommentTab> = emptyList(),
    val selectedCommentTab: CommentTab = CommentTab.All(),
)
