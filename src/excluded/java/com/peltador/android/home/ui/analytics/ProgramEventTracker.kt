/*
 * Sends one page view and card impression events for a fragment whose content is a RecyclerView. A
 * scroll listener inspects each view holder's item. Article and link cards are sent once their
 * view is visible and their key is not already recorded, while recycler and carousel items pass
 * their nested lists back through the same check. trackPageView sends the page view and adds a
 * lifecycle observer that resets and rechecks the list on every start. The page sender and
 * impression events share one lazily built page context.
 */
package com.peltador.android.home.ui.analytics

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.peltador.android.analytics.eventtracker.EventTrackerClient
import com.peltador.android.home.ui.items.CarouselBindableItem
import unnamed.ArticleItem
import unnamed.BlockContext
import unnamed.Element
import unnamed.ElementContext
import com.peltador.android.eventtracker.model.EventType
import unnamed.FastlyHeaders
import unnamed.ImpressionEvent
import unnamed.ImpressionTracker
import unnamed.ItemViewHolder
import unnamed.LinkItem
import unnamed.PageKind
import unnamed.PageReferral
import unnamed.ReferrerParser
import unnamed.RecyclerItem
import unnamed.SectionKey
import com.peltador.android.eventtracker.context.PageContextWrapper

class ProgramEventTracker(
    private val eventTrackerClient: EventTrackerClient,
    private val fragment: Fragment,
    private val fastlyHeadersManager: FastlyHeaders
) {
    /**
     * Keys are pairs: articles use id and uri, links use name and uri, so two cards with the same
     * pair give one impression until the next reset.
     */
    private val impressionScrollListener = object : ImpressionTracker<Pair<String, String>>() {
        override fun checkViewHolder(viewHolder: RecyclerView.ViewHolder) {
            // Holders that are not ItemViewHolder yield null and match no branch, so they are
            // ignored.
            when (val item = (viewHolder as? ItemViewHolder<*, *>)?.item()) {
                is ArticleItem -> {
                    val key = item.element().id() to item.element().uri
                    val view = viewHolder.itemView
                    if (!impressions.contains(key) && isVisible(view)) {
                        impressions.add(key)
                        trackImpression(item.element())
                    }
                }
                is LinkItem -> {
                    val key = item.element().name() to item.element().uri
                    val view = viewHolder.itemView
                    if (!impressions.contains(key) && isVisible(view)) {
                        impressions.add(key)
                        trackImpression(item.element())
                    }
                }
                is RecyclerItem -> item.recyclerViews().forEach { checkView(it) }
                is CarouselBindableItem -> {
                    val trackImpression = {
                        item.recyclerViews().forEach { checkView(it) }
                    }
                    // Checked again on every later bind, and once right away
                    item.setOnBindListener(trackImpression)
                    trackImpression()
                }
            }
        }
    }

    /**
     * Shared by the page sender and impression events so both report under one page context.
     * Nothing is built until the first event needs it.
     */
    private val pageContextWrapper by lazy {
        PageContextWrapper.forFragment(fragment)
    }

    private val pageEventSender by lazy {
        eventTrackerClient.createPageEventSender(pageContextWrapper)
    }

    private fun trackImpression(card: Element) {
        // The event is built inside the lambda, so impressionInfo is read only when the client
        // invokes it.
        eventTrackerClient.sendEvent(pageContextWrapper, EventType.Impression()) {
            val impressionInfo = card.impressionInfo()
            ImpressionEvent(
                BlockContext(impressionInfo.blockId(), SectionKey(impressionInfo.sectionId()), impressionInfo.index(), impressionInfo.blockName()),
                ElementContext(card.uri, card.url, card.section(), card.position())
            )
        }
    }

    fun attachScrollListener(recyclerView: RecyclerView) = recyclerView.addOnScrollListener(impressionScrollListener)

    /**
     * The list is passed as a function so each onStart reads the current RecyclerView instead of
     * one captured now.
     */
    fun trackPageView(savedInstanceState: Bundle?, recyclerView: () -> RecyclerView) {
        // Referral is null when there is no saved state or no string under that key.
        pageEventSender.sendPageView(
            "https://www.publisher.example/",
            referral = savedInstanceState
                ?.getString("ARTICLE_REFERRING_SOURCE")
                ?.let(::PageReferral),
            pageKind = PageKind.Section.Default,
            referrer = ReferrerParser.parse(fragment.requireActivity().intent),
            headers = fastlyHeadersManager.headers()
        )
        // onStart also fires when the fragment returns to the foreground, so visible cards are
        // counted again after each reset.
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                impressionScrollListener.reset()
                impressionScrollListener.checkView(recyclerView())
            }
        })
    }

    /**
     * If trackPageView never ran, this first access creates the sender before stopping it.
     */
    fun stopTracking() {
        pageEventSender.stop()
    }
}
