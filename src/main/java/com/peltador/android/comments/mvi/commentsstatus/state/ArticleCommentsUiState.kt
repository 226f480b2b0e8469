/*
 * Combines loading and error flags with a comment state that defaults to WontOpen.
 */
package com.peltador.android.comments.mvi.commentsstatus.state

data class ArticleCommentsUiState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val state: CommentsStateForArticle = CommentsStateForArticle.WontOpen
)
