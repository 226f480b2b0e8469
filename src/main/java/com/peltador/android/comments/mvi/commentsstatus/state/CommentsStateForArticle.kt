/*
 * A closed set of states, so a `when` over it needs no else branch; WontOpen and Open carry no
 * data, and the others carry a count.
 */
package com.peltador.android.comments.mvi.commentsstatus.state

sealed class CommentsStateForArticle {
    data object WontOpen : CommentsStateForArticle()
    data class Commenting(val count: Int) : CommentsStateForArticle()
    /**
     * The Unread and Read variants hold identical fields, so only the subtype tells them apart.
     */
    data class ReporterReplyUnread(
        val count: Int,
        val reporterReply: ReporterReplyUi
    ) : CommentsStateForArticle()

    data class ReporterReplyRead(
        val count: Int,
        val reporterReply: ReporterReplyUi
    ) : CommentsStateForArticle()

    data class ReporterReplySignal(val count: Int) : CommentsStateForArticle()
    data object Open : CommentsStateForArticle()
}
