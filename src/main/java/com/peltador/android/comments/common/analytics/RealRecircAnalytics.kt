/*
 * Sends the recirc carousel events on one injected ET2Scope. The three click methods differ only
 * in module region and id, so each one delegates to sendClick. sendClick builds a DockSubscribe
 * event with an "open" action in the embed region. The footer impression is built separately and
 * has no action and no module region.
 */
package com.peltador.android.comments.common.analytics

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import unnamed.ActionDetails
import unnamed.DockEventBuilder
import unnamed.Et2Event
import unnamed.send

/**
 * Default impl backing the [RecircAnalytics] interface — fires
 * real ET2 events on the supplied [et2Scope].
 */
class RealRecircAnalytics(
    private val et2Scope: ET2Scope,
) : RecircAnalytics {
    /**
     * The card position is folded into the module region. For example, position 2 gives
     * "carousel-2", and the card's comment id becomes the event name.
     */
    override fun sendCardClicked(cardCommentId: Long, position: Int) {
        sendClick(tab = "carousel-$position", commentId = cardCommentId)
    }

    /**
     * The thread id is passed as commentId, so the event name carries the thread id.
     */
    override fun sendAllCommentsClicked(threadId: Long) {
        sendClick(tab = CONTEXT_ALL_COMMENTS, commentId = threadId)
    }

    override fun sendArticleClicked(threadId: Long) {
        sendClick(tab = CONTEXT_MORE_COMMENTS, commentId = threadId)
    }

    /**
     * The same constant serves as both the decoration and the name.
     */
    override fun sendFooterShown() {
        et2Scope.send(
            Et2Event.Impression(),
            DockEventBuilder(
                decoration = NAME_IMPRESSION,
                name = NAME_IMPRESSION,
                region = REGION_EMBED,
            ),
        )
    }

    /**
     * The Long id is sent as its decimal string, so 12345 becomes the name "12345".
     */
    private fun sendClick(tab: String, commentId: Long) {
        et2Scope.send(
            Et2Event.DockSubscribe(),
            DockEventBuilder(
                decoration = NAME_VIEW_COMMENTS,
                name = commentId.toString(),
                region = REGION_EMBED,
                action = ActionDetails(element = ELEMENT_OPEN),
                moduleRegion = tab,
            ),
        )
    }

    private companion object {
        const val NAME_IMPRESSION = "comment-embed-carousel-impression"
        const val NAME_VIEW_COMMENTS = "view comments"
        const val REGION_EMBED = "comment-embed"
        const val CONTEXT_ALL_COMMENTS = "all-comments"
        const val CONTEXT_MORE_COMMENTS = "more-comments"
        const val ELEMENT_OPEN = "open"
    }
}
