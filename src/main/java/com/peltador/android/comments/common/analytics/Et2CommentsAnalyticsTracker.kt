/*
 * Maps each analytics call to a single et2Scope.send of an event kind and a DockEventBuilder whose
 * dock name comes from the companion constants. Context, region and label pass through as the
 * caller gives them. No state is kept, so calls may come in any order.
 */
package com.peltador.android.comments.common.analytics

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import unnamed.ActionDetails
import unnamed.Et2Event
import unnamed.DockEventBuilder
import unnamed.send

/**
 * Sends the comment screens' events as ET2 dock events on [et2Scope]: taps as DockSubscribe,
 * impressions as Impression, as the other comments trackers do; a posted comment or reply (the
 * write-new flow's one event) as DockSubscribe.
 */
class Et2CommentsAnalyticsTracker(
    private val et2Scope: ET2Scope,
) : CommentsAnalytics, WriteNewCommentsAnalyticsTracker {
    /**
     * isRecommended only picks the dock name; both cases send DockSubscribe.
     */
    override fun sendRecommendCommentEvent(moduleContext: String, moduleRegion: String, isRecommended: Boolean) {
        et2Scope.send(
            Et2Event.DockSubscribe(),
            DockEventBuilder(
                dockName = if (isRecommended) NAME_RECOMMEND else NAME_UNRECOMMEND,
                regionName = moduleRegion,
                context = moduleContext,
            ),
        )
    }

    /**
     * The only event sent as an Impression.
     */
    override fun sendCommentImpressionEvent(context: String, region: String, label: String) {
        et2Scope.send(
            Et2Event.Impression(),
            DockEventBuilder(
                dockName = NAME_COMMENT_IMPRESSION,
                regionName = region,
                context = context,
                label = label,
            ),
        )
    }

    /**
     * Carries no region or context; the dock name alone identifies it.
     */
    override fun sendSearchStartEvent() {
        et2Scope.send(
            Et2Event.DockSubscribe(),
            DockEventBuilder(dockName = NAME_SEARCH_START),
        )
    }

    /**
     * Depth goes out as decimal text, so depth 2 gives label "2". Only this event sets
     * actionDetails, with element ELEMENT_EXPAND.
     */
    override fun sendExpandThreadEvent(moduleContext: String, depth: Int, moduleRegion: String) {
        et2Scope.send(
            Et2Event.DockSubscribe(),
            DockEventBuilder(
                actionDetails = ActionDetails(element = ELEMENT_EXPAND),
                dockName = NAME_EXPAND_THREAD,
                regionName = moduleRegion,
                context = moduleContext,
                label = depth.toString(),
            ),
        )
    }

    /**
     * Comes from WriteNewCommentsAnalyticsTracker rather than CommentsAnalytics; isReply chooses
     * between the reply and comment dock names.
     */
    override fun sendNewCommentEvent(isReply: Boolean) {
        et2Scope.send(
            Et2Event.DockSubscribe(),
            DockEventBuilder(dockName = if (isReply) NAME_NEW_REPLY else NAME_NEW_COMMENT),
        )
    }

    /**
     * Dock names and the expand element shared by the methods above.
     */
    private companion object {
        const val NAME_RECOMMEND = "recommend-comment"
        const val NAME_UNRECOMMEND = "unrecommend-comment"
        const val NAME_COMMENT_IMPRESSION = "comment-impression"
        const val NAME_SEARCH_START = "search-comments"
        const val NAME_EXPAND_THREAD = "expand-thread"
        const val ELEMENT_EXPAND = "expand"
        const val NAME_NEW_COMMENT = "post-comment"
        const val NAME_NEW_REPLY = "post-reply"
    }
}
