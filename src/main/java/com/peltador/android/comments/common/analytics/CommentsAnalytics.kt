/*
 * Declares the comment screens' events; Et2CommentsAnalyticsTracker sends them and
 * NoOpCommentsAnalyticsTracker drops them.
 */
package com.peltador.android.comments.common.analytics

/**
 * Analytics events fired from the comment screens.
 */
interface CommentsAnalytics {
    fun sendRecommendCommentEvent(moduleContext: String, moduleRegion: String, isRecommended: Boolean)

    fun sendCommentImpressionEvent(context: String, region: String, label: String)

    fun sendSearchStartEvent()

    /**
     * [depth] reaches ET2 as the event's label text.
     */
    fun sendExpandThreadEvent(moduleContext: String, depth: Int, moduleRegion: String)
}
