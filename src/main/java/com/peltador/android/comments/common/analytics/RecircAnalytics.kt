package com.peltador.android.comments.common.analytics

/**
 * Contract for analytics events fired by the comment recirc card row.
 */
interface RecircAnalytics {
    /**
     * Sent when the user taps a card. `position` is the card's index in
     * the rendered carousel.
     */
    fun sendCardClicked(cardCommentId: Long, position: Int)

    /** Sent when the user taps the "all comments" affordance. */
    fun sendAllCommentsClicked(threadId: Long)

    /** Sent when the user taps the article header. */
    fun sendArticleClicked(threadId: Long)

    /** Sent when the carousel footer is shown. */
    fun sendFooterShown()
}
