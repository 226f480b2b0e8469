/*
 * Sends feed article impressions and channel-tap interactions through EventTrackerClient. One
 * ImpressionScrollListener per client keeps the set of article uris already reported.
 * attachImpressionListener hooks it to scrolling. observeFeedLifecycle clears that set on every
 * fragment start and rescans the visible list. As a result, each article is reported at most once
 * per start of the feed. Channel taps use a caller-supplied page context when there is one.
 */
package com.peltador.android.follow.analytics

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.peltador.android.analytics.eventtracker.BlockData
import com.peltador.android.analytics.eventtracker.ChannelData
import com.peltador.android.analytics.eventtracker.EventTrackerClient
import com.peltador.android.analytics.eventtracker.ImpressionData
import com.peltador.android.analytics.eventtracker.ImpressionScrollTracker
import com.peltador.android.analytics.eventtracker.InteractionData
import com.peltador.android.analytics.eventtracker.ItemData
import com.peltador.android.analytics.eventtracker.ReferringData
import com.peltador.android.eventtracker.context.PageContextWrapper
import com.peltador.android.eventtracker.model.EventType
import com.peltador.android.follow.common.ArticleViewHolder
import com.peltador.android.follow.feed.FeedFragment
import unnamed.ValueProvider

class FollowFragmentAnalyticsClient(
    private val eventTrackerClient: EventTrackerClient,
    private val pageContextWrapper: ValueProvider<PageContextWrapper>
) {

    /**
     * This single instance is shared by the scroll hook and the lifecycle observer, so they both
     * read and reset the same impressedItems set.
     */
    private val impressionScrollListener = ImpressionScrollListener(this)

    fun attachImpressionListener(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(impressionScrollListener)
    }

    /**
     * Holds the outer client so it can reach its private eventTrackerClient and
     * pageContextWrapper; holders other than ArticleViewHolder are ignored.
     */
    private class ImpressionScrollListener(private val client: FollowFragmentAnalyticsClient) :
        ImpressionScrollTracker<String>() {
        // Sends one impression per article uri, once its view counts as seen.
        override fun checkViewHolder(viewHolder: RecyclerView.ViewHolder) {
            (viewHolder as? ArticleViewHolder)?.let {
                val item = it.item
                val uri = item.uri
                val view = it.itemView
                // The uri is recorded before sending, so a second holder with the same uri sends
                // nothing. For example, if two visible rows share uri "a", only the first one
                // checked emits an impression.
                if (!impressedItems.contains(uri) && isReallyImpressed(view)) {
                    impressedItems.add(uri)
                    // The page context is fetched fresh for each impression, and both the block
                    // position and indexInChannel come from the holder's layoutPosition.
                    val pageViewContext = client.pageContextWrapper.get()
                    client.eventTrackerClient.sendEvent(
                        pageViewContext,
                        EventType.Impression(),
                        eventData = {
                            ImpressionData(
                                BlockData("Feed", pageName = item.pageName, position = it.layoutPosition),
                                ItemData(
                                    referringURL = item.uri,
                                    targetURL = item.url,
                                    indexInChannel = it.layoutPosition,
                                    channel = item.channel
                                )
                            )
                        }
                    )
                }
            }
        }
    }

    fun observeFeedLifecycle(feedFragment: FeedFragment) {
        feedFragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                // Clearing first makes articles count again after the fragment returns. The
                // immediate check reports rows that are already visible, since they may never be
                // scrolled.
                impressionScrollListener.clearImpressions()
                impressionScrollListener.checkRecyclerView(feedFragment.getFeedList())
            }
        })
    }

    fun trackChannelTap(channelName: String, channelUri: String, externalPageContextWrapper: PageContextWrapper?) {
        // A non-null external context takes precedence; null falls back to the provider's current
        // context.
        val pageViewContext = externalPageContextWrapper ?: pageContextWrapper.get()
        eventTrackerClient.sendEvent(
            pageViewContext,
            EventType.Interaction(),
            InteractionData(
                elementName = "channel tap",
                hasChannel = ChannelData(
                    channelUrl = channelUri,
                    channelName = channelName
                )
            ),
            ReferringData(source = "for you", action = "tap")
        )
    }
}
