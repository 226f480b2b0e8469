/*
 * Records follow-screen analytics in two ways: article-view events built by FollowEventFactory and
 * sent through AnalyticsClient, and page views and follow/unfollow interactions sent through
 * EventTrackerClient. The page context comes from the ValueProvider. The page-view sender is built
 * lazily and reuses the context it captured first, while trackFollowToggle reads the provider
 * again on each call.
 */
package com.peltador.android.follow.analytics

import com.peltador.android.analytics.AnalyticsClient
import com.peltador.android.analytics.eventtracker.ChannelData
import com.peltador.android.analytics.eventtracker.EventTrackerClient
import com.peltador.android.analytics.eventtracker.InteractionData
import com.peltador.android.analytics.eventtracker.InteractionEvent
import com.peltador.android.analytics.eventtracker.PageEventSender
import com.peltador.android.analytics.eventtracker.PageViewType
import com.peltador.android.analytics.eventtracker.ReferringData
import com.peltador.android.eventtracker.context.PageContextWrapper
import com.peltador.android.eventtracker.model.EventType
import unnamed.Logger as ErrorLogger
import unnamed.FollowEventFactory
import unnamed.ValueProvider

class FollowActivityAnalyticsClient(
    private val analyticsClient: AnalyticsClient,
    private val eventTrackerClient: EventTrackerClient,
    private val factory: FollowEventFactory,
    private val pageContextWrapper: ValueProvider<PageContextWrapper>
) {
    /**
     * The context is read once, on the first sendPageView, and every later page view goes through
     * this same sender and context.
     */
    private val eventSender: PageEventSender by lazy {
        eventTrackerClient.createPageEventSender(pageContextWrapper.get())
    }

    fun sendChannelEvent(channelName: String, channelUri: String) {
        // A RuntimeException from building or logging the event is logged and dropped, so a failed
        // article-view event never reaches the caller; other throwables still propagate.
        try {
            analyticsClient.logEvent(factory.createFollowArticleViewEvent(channelName, channelUri))
        } catch (e: RuntimeException) {
            ErrorLogger.logError(e, "FollowArticleView failure")
        }
    }

    fun sendPageView() {
        eventSender.sendPageView(
            overridePageview = PageViewType.FOLLOW
        )
    }

    fun trackFollowToggle(channelName: String, channelUri: String, referringSource: String, followClick: Boolean) {
        // The tap direction becomes the event action: followClick true gives "follow", false gives
        // "unfollow".
        val notificationName = if (followClick) {
            "follow"
        } else {
            "unfollow"
        }
        // The referring data always records a "tap" from the caller's referringSource, alongside
        // the channel name and uri.
        eventTrackerClient.trackEvent(
            pageContextWrapper.get(),
            EventType.Interaction(),
            InteractionEvent(
                InteractionData(
                    action = notificationName,
                    hasChannel = ChannelData(
                        channelName,
                        channelUri
                    )
                ),
                ReferringData(source = referringSource, action = "tap")
            ).build()
        )
    }
}
