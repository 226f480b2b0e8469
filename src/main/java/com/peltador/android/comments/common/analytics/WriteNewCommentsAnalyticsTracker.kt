package com.peltador.android.comments.common.analytics

/**
 * Contract for analytics events fired by the comment write-new flow.
 */
interface WriteNewCommentsAnalyticsTracker {
    /**
     * Sent when the user posts a comment. `isReply` discriminates
     * top-level posts (false) from replies (true).
     */
    fun sendNewCommentEvent(isReply: Boolean)
}
