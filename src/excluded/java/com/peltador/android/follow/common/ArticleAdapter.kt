/*
 * Shows a channel's article list in a RecyclerView, with ad rows mixed in. updateItems replaces
 * the adapter's own row list, and each row becomes either an ad holder or an article holder
 * depending on its item type. Ads are loaded through AdCache, and an ad that gets no fill removes
 * its own row. Articles are bound with save, share and recently-viewed state. The adapter observes
 * the lifecycle so that onDestroy releases the save binding and the ad cache.
 */
package com.peltador.android.follow.common

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.peltador.android.follow.ads.AdCache
import com.peltador.android.follow.ads.AdFactory
import com.peltador.android.follow.ads.AdIntersperser
import com.peltador.android.follow.common.view.BaseFollowAdapter
import com.peltador.android.follow.detail.DetailListener
import com.peltador.android.follow.detail.ItemCallback
import com.peltador.android.follow.feed.FeedViewHolder
import com.peltador.android.follow.persistance.ArticleItem
import com.peltador.android.follow.persistance.ChannelDetailItem
import com.peltador.android.follow.persistance.ItemType
import com.peltador.android.recentlyviewed.RecentlyViewedManager
import unnamed.SharingManager
import com.peltador.android.utils.SaveBehavior
import com.peltador.android.utils.SaveIconManager
import com.peltador.android.utils.SaveOrigin
import com.peltador.android.utils.ShareOrigin

class ArticleAdapter(
    context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val configuration: ItemConfiguration,
    private val itemCallback: ItemCallback,
    private val factory: ChannelStatus,
    private val saveIconManager: SaveIconManager,
    private val saveBehavior: SaveBehavior,
    private val sharingManager: SharingManager,
    private val recentlyViewedManager: RecentlyViewedManager,
    private val adCache: AdCache,
    private val adFactory: AdFactory,
    private val adIntersperser: AdIntersperser,
    private val channelName: String,
    private val detailNavigator: DetailListener? = null
) : BaseFollowAdapter<FeedViewHolder>(), SaveBehavior.Callback, DefaultLifecycleObserver {

    private val layoutInflater = LayoutInflater.from(context)
    /**
     * Rows in display order: the given articles plus any ad items the intersperser adds. Every
     * position the adapter reports indexes into this list.
     */
    private val items = ArrayList<ChannelDetailItem>()

    init {
        // Registering here is what makes onDestroy below run when the owner is destroyed.
        lifecycleOwner.lifecycle.addObserver(this)
        // This is set before any ad holder exists; onCreateViewHolder passes the same channel name
        // to the ad factory.
        adCache.setChannelName(channelName)
    }

    override fun getItemCount(): Int = items.size

    /**
     * There are only two view types: AD rows get AD.ordinal and every other item type shares 0,
     * which onCreateViewHolder maps to the article factory.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position].type === ItemType.AD) {
            ItemType.AD.ordinal
        } else {
            0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        ItemType.AD.ordinal -> adFactory.create(layoutInflater, parent, adCache, channelName)
        else ->
            factory.create(
                layoutInflater,
                parent,
                configuration,
                lifecycleOwner,
                eventDispatcher(),
                SaveOrigin.FOLLOW_CHANNEL,
                ShareOrigin.FOLLOW_CHANNEL
            )
    }

    override fun onBindViewHolder(holder: FeedViewHolder, position: Int) {
        // Delegates with an empty payload list, so full binds and partial binds share one path.
        onBindViewHolder(holder, position, mutableListOf())
    }

    override fun onBindViewHolder(holder: FeedViewHolder, position: Int, payloads: MutableList<Any>) {
        // A true result means the cache applied the payloads to this holder as a partial update,
        // so the full rebind is skipped.
        if (adCache.handlePayloads(payloads, holder)) {
            return
        }

        if (items[position].type === ItemType.AD) {
            // A no-fill looks up the ad item's current index, drops that slot from items and
            // notifies, so later rows shift up by one.
            val adItem = items[position]
            // The notifyItemChanged lambda keeps the position from bind time. The cache's payload
            // comes back through the three-argument onBindViewHolder, where handlePayloads sees
            // it.
            adCache.loadAd(
                holder,
                position,
                notifyItemChanged = { notifyItemChanged(position, it) },
                noFillCallback = {
                    val index = items.indexOfFirst { it === adItem }
                    if (index >= 0) {
                        items.removeAt(index)
                        notifyItemRemoved(index)
                    }
                }
            )
        } else {
            // Hands this adapter to the save behavior as its SaveBehavior.Callback on each article
            // bind.
            saveBehavior.bind(this)
            (holder as ArticleViewHolder).bindItem(
                items[position] as ArticleItem,
                itemCallback,
                saveIconManager,
                saveBehavior,
                sharingManager,
                recentlyViewedManager.isRecentlyViewed(items[position].uri),
                detailNavigator
            )
        }
    }

    /**
     * Drops the holder's bindings before the view is reused.
     */
    override fun onViewRecycled(holder: FeedViewHolder) {
        holder.unbind()
    }

    /**
     * Replaces every row: the elements are copied in first, then the intersperser receives both
     * the source list and the live list to place ads into.
     */
    fun updateItems(elements: List<ChannelDetailItem>) {
        items.clear()
        items.addAll(elements)
        adIntersperser.intersperseDetailAds(elements, items)
        notifyDataSetChanged()
    }

    override fun onDataChanged() {
        // Any save-related change redraws every row rather than a single item.
        notifyDataSetChanged()
    }

    /**
     * Empties the rows without touching the ad cache or the save binding; the driver calls this
     * when its owner is destroyed.
     */
    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        saveBehavior.unbind()
        adCache.onDestroy()
    }
}
