package com.peltador.android.comments.common.analytics

/**
 * The tracker bound where comment events are not reported: every event is dropped.
 */
class NoOpCommentsAnalyticsTracker : CommentsAnalytics {
    override fun sendRecommendCommentEvent(moduleContext: String, moduleRegion: String, isRecommended: Boolean) = Unit

    override fun sendCommentImpressionEvent(context: String, region: String, label: String) = Unit

    override fun sendSearchStartEvent() = Unit

    override fun sendExpandThreadEvent(moduleContext: String, depth: Int, moduleRegion: String) = Unit
}
