/*
 * Feeds a RecyclerView with article rows and ad rows. updateItems has AdIntersperser fill the
 * adapter's list, and then every row is redrawn. Article rows bind through the save, share, detail
 * and recently-viewed helpers. Ad rows load through AdCache, which later either refreshes an ad
 * with a payload or drops it. Save and lifecycle hooks are registered at construction and released
 * on destroy.
 */
package com.peltador.android.follow.feed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.peltador.android.follow.ads.AdCache
import com.peltador.android.follow.ads.AdFactory
import com.peltador.android.follow.ads.AdIntersperser
import com.peltador.android.follow.common.ArticleViewHolder
import com.peltador.android.follow.common.ArticleViewHolderFactory
import com.peltador.android.follow.common.ItemConfiguration
import com.peltador.android.follow.common.view.FollowAdapter
import com.peltador.android.follow.detail.DetailListener
import com.peltador.android.follow.detail.FollowDetailClickListener
import com.peltador.android.follow.persistance.ArticleItem
import com.peltador.android.follow.persistance.FeedItem
import com.peltador.android.follow.persistance.ItemType
import com.peltador.android.recentlyviewed.RecentlyViewedManager
import unnamed.SharingManager
import com.peltador.android.utils.SaveBehavior
import com.peltador.android.utils.SaveIconManager
import com.peltador.android.utils.SaveOrigin
import com.peltador.android.utils.ShareOrigin

class FeedAdapter(
    context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val detailNavigator: DetailListener,
    private val configuration: ItemConfiguration,
    private val viewHolderFactory: ArticleViewHolderFactory,
    private val saveIconManager: SaveIconManager,
    private val saveBehavior: SaveBehavior,
    private val sharingManager: SharingManager,
    private val followDetailClickListener: FollowDetailClickListener,
    private val recentlyViewedManager: RecentlyViewedManager,
    private val adCache: AdCache,
    private val adFactory: AdFactory,
    private val adIntersperser: AdIntersperser
) : FollowAdapter<FollowViewHolder>(), SaveBehavior.Listener, DefaultLifecycleObserver {
    /**
     * The adapter's own copy of rows, ads included. Only updateItems and a failed ad load change
     * it, and every adapter position indexes into it.
     */
    private val items = ArrayList<FeedItem>()
    private val inflater = LayoutInflater.from(context)

    init {
        saveBehavior.bind(this)
        lifecycleOwner.lifecycle.addObserver(this)
        adCache.prefetch()
    }

    override fun onCreate(owner: LifecycleOwner) {}
    override fun onResume(owner: LifecycleOwner) {}
    override fun onPause(owner: LifecycleOwner) {}
    override fun onStart(owner: LifecycleOwner) {}

    /**
     * Releases what init set up in saveBehavior and AdCache.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        saveBehavior.unbind()
        adCache.onDestroy()
    }

    override fun onStop(owner: LifecycleOwner) {}

    // Ads get their own view type; every other item uses type 0.
    override fun getItemViewType(position: Int): Int {
        return if (items[position].type === ItemType.AD) ItemType.AD.ordinal else 0
    }

    /**
     * Forwards an empty payload list so both bind paths share one body.
     */
    override fun onBindViewHolder(holder: FollowViewHolder, position: Int) {
        onBindViewHolder(holder, position, ArrayList())
    }

    override fun onBindViewHolder(holder: FollowViewHolder, position: Int, payloads: MutableList<Any>) {
        // AdCache looks at payloads first, including those sent by bindAd's refresh callback. When
        // it reports them handled, the row is not rebound.
        if (adCache.handlePayloads(payloads, holder)) {
            return
        }

        when (items[position].type) {
            ItemType.AD -> bindAd(holder, position)
            else -> (items[position] as ArticleItem).let {
                (holder as ArticleViewHolder).bindItem(
                        it,
                        followDetailClickListener,
                        saveIconManager,
                        saveBehavior,
                        sharingManager,
                        recentlyViewedManager.hasBeenViewed(items[position].uri),
                        detailNavigator)
            }
        }
    }


    private fun bindAd(holder: FollowViewHolder, position: Int) {
        val adItem = items[position]
        adCache.loadAd(holder,
                position,
                {
                    // The callbacks can run after rows have moved, so the ad is found again by
                    // identity. For example, if an earlier ad at 2 was dropped, an ad bound at 5
                    // is now updated at 4.
                    val current = items.indexOfFirst { item -> item === adItem }
                    if (current >= 0) {
                        notifyItemChanged(current, it)
                    }
                },
                {
                    // When the ad cannot be shown it is dropped from the list, and the removal is
                    // announced at its current position.
                    val current = items.indexOfFirst { item -> item === adItem }
                    // An index of -1 means the ad is already gone, so nothing is removed or
                    // announced.
                    if (current >= 0) {
                        items.removeAt(current)
                        notifyItemRemoved(current)
                    }
                })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowViewHolder =
        if (viewType == ItemType.AD.ordinal) {
            // The ad ordinal gets an ad holder tied to the cache. Any other type gets an article
            // holder tagged with the follow save and share origins.
            adFactory.createAdViewHolder(inflater, parent, adCache)
        } else {
            viewHolderFactory.createArticleViewHolder(
                    inflater,
                    parent,
                    configuration,
                    lifecycleOwner,
                    showPublication,
                    SaveOrigin.FOLLOW,
                    ShareOrigin.FOLLOW
            )
        }

    override fun onViewRecycled(holder: FollowViewHolder) {
        holder.unbind()
    }

    fun updateItems(otherItems: List<FeedItem>) {
        // The intersperser writes into items directly, so a full redraw follows rather than
        // per-row events.
        adIntersperser.intersperseFeedAds(otherItems, items)
        notifyDataSetChanged()
    }

    override fun refreshItems() {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size
}
