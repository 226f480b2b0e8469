/*
 * Contract for a view that reflects an article's comments state.
 */
package com.peltador.android.comments.menu.view

import com.peltador.android.comments.mvi.commentsstatus.state.CommentsStateForArticle

interface MenuCommentsView {
    fun handleCommentState(state: CommentsStateForArticle)
}
