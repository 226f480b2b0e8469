/*
 * Reports analytics for the follow feed: page views, channel taps, follow and unfollow taps, and
 * article-view events, plus card impressions collected from a RecyclerView scroll listener.
 * Interaction and impression events go to the event tracker, while article-view events go to the
 * analytics client. The single impression listener is shared state: trackImpressions attaches it
 * to a list, and observeFeedFragment clears it and rechecks visible rows each time the fragment
 * starts. Page views use a sender built lazily from the constructor's page context.
 */
package com.peltador.android.follow.analytics

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.peltador.android.analytics.AnalyticsClient
import com.peltador.android.analytics.eventtracker.ArticleEvent
import com.peltador.android.analytics.eventtracker.BlockInfo
import com.peltador.android.analytics.eventtracker.CardImpression
import com.peltador.android.analytics.eventtracker.CardInfo
import com.peltador.android.analytics.eventtracker.EventModule
import com.peltador.android.analytics.eventtracker.EventPayload
import com.peltador.android.analytics.eventtracker.EventResource
import com.peltador.android.analytics.eventtracker.EventTrackerClient
import com.peltador.android.analytics.eventtracker.ImpressionScrollListener
import com.peltador.android.analytics.eventtracker.PageContextWrapper
import com.peltador.android.analytics.eventtracker.UserInteraction
import com.peltador.android.eventtracker.model.Event
import com.peltador.android.follow.common.ArticleViewHolder
import com.peltador.android.follow.feed.FeedFragment
import unnamed.FollowEventFactory
import unnamed.Verify

class FollowAnalyticsClientProxyImpl(
    private val analyticsClient: AnalyticsClient,
    private val eventTrackerClient: EventTrackerClient,
    private val factory: FollowEventFactory,
    private val pageContextWrapper: PageContextWrapper
) : FollowAnalyticsClientProxy {
    /**
     * Built on the first sendPageView call and reused afterwards, always bound to the
     * constructor's page context.
     */
    private val eventSender by lazy { eventTrackerClient.createPageEventSender(pageContextWrapper) }

    /**
     * Holds the uris already reported in impressions, so each article is sent at most once until
     * reset is called.
     */
    private val impressionScrollListener = object : ImpressionScrollListener<String>() {
        override fun checkViewHolder(viewHolder: RecyclerView.ViewHolder) {
            // Rows that are not article holders are ignored.
            val articleViewHolder = (viewHolder as? ArticleViewHolder) ?: return
            val feedArticle = articleViewHolder.item
            val uri = feedArticle.uri
            val view = viewHolder.itemView
            // Each article is reported only once, the first time it is visible
            if (!impressions.contains(uri) && isVisibleOnScreen(view)) {
                impressions.add(uri)
                // The block index and the card position both use the holder's current
                // layoutPosition, so a card at row 3 reports index 3 in both.
                eventTrackerClient.sendEvent(
                    pageContextWrapper,
                    Event.Impression()
                ) {
                    CardImpression(
                        BlockInfo(
                            "Feed",
                            label = feedArticle.blockLabel,
                            index = articleViewHolder.layoutPosition
                        ),
                        CardInfo(
                            feedArticle.uri,
                            feedArticle.url,
                            articleViewHolder.layoutPosition,
                            contentType = feedArticle.contentType
                        )
                    )
                }
            }
        }
    }

    override fun sendPageView() {
        eventSender.sendPageEvent(articleEvent = ArticleEvent.FEED_VIEW)
    }

    /**
     * A null pageContext falls back to the constructor's wrapper.
     */
    override fun sendChannelTapEvent(channelName: String, channelUri: String, pageContext: PageContextWrapper?) {
        val destinationResource = EventResource(
            uri = channelUri,
            title = channelName
        )
        val custom = EventModule(
            name = "channel tap",
            resourceObject = destinationResource
        )
        val userInteraction = UserInteraction(
            elementType = "for you",
            userAction = "tap"
        )
        eventTrackerClient.sendEvent(
            pageContext ?: pageContextWrapper, Event.Interaction(),
            custom,
            userInteraction
        )
    }

    override fun observeFeedFragment(feedFragment: FeedFragment) {
        feedFragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                // Clearing first lets articles still on screen after the fragment restarts be
                // reported again; checkVisibleItems covers rows shown before any scroll happens.
                impressionScrollListener.reset()
                impressionScrollListener.checkVisibleItems(feedFragment.recyclerView)
            }
        })
    }

    override fun sendFollowArticleViewEvent(channelName: String, channelUri: String) {
        // A RuntimeException from building or logging the event is passed to Verify.errorWithTrace
        // instead of reaching the caller.
        try {
            val event = factory.createEvent(channelName, channelUri)

            analyticsClient.logEvent(event)
        } catch (exception: RuntimeException) {
            Verify.errorWithTrace(exception, "FollowArticleView failure")
        }
    }

    override fun trackImpressions(recyclerView: RecyclerView) {
        // Every call adds the same listener instance, so all attached lists share one impressions
        // set.
        recyclerView.addOnScrollListener(impressionScrollListener)
    }

    override fun sendFollowEvent(channelName: String, channelUri: String, referringSource: String, follow: Boolean) {
        // true yields action "follow" and false yields "unfollow"; referringSource becomes the
        // interaction's element type.
        val action = if (follow) "follow" else "unfollow"
        val resourceObject = EventResource(channelName, channelUri)
        val custom = EventModule(action = action, resourceObject = resourceObject)
        val userInteraction = UserInteraction(
            elementType = referringSource,
            userAction = "tap"
        )

        // Unlike sendChannelTapEvent, this builds an EventPayload and always uses the
        // constructor's page context.
        eventTrackerClient.sendEventData(
            pageContextWrapper,
            Event.Interaction(),
            EventPayload(custom, userInteraction)
                .build()
        )
    }
}
