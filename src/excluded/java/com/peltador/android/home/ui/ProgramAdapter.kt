/*
 * Adds ad handling to BaseCardAdapter. When an ad-layout holder binds without an ad payload,
 * loadAd asks ProgramAdCache for that slot's ad. The cache callback then calls notifyItemChanged
 * with the ad as payload. On that rebind, bindAdPayload finds the AdModel and binds it straight
 * into the ad item, skipping the base binding. Ad-layout holders are also created with a copy of
 * the parent's configuration, which is applied back to the parent's resources after the base
 * adapter creates the holder.
 */
package com.peltador.android.home.ui

import android.app.Activity
import android.content.res.Configuration
import android.view.ViewGroup
import com.peltador.android.home.ui.ads.ProgramAdCache
import com.peltador.android.home.ui.ads.ProgramAdItem
import unnamed.AdModel
import unnamed.ArticleItem
import unnamed.BaseCardAdapter
import unnamed.CardAdLayoutBinding
import unnamed.CardClickListener
import unnamed.CardViewHolder
import unnamed.LinkItem
import com.xwray.groupie.Item
import unnamed.i37

class ProgramAdapter(context: Activity, private val adCache: ProgramAdCache) : BaseCardAdapter(context) {

    /**
     * Does nothing unless a configuration was captured, which happens only for the ad layout type.
     */
    private fun applyConfiguration(configuration: Configuration?, group: ViewGroup?) {
        if (configuration != null && group != null) {
            group.resources?.updateConfiguration(configuration, null)
        }
    }

    /**
     * Returns true at the first AdModel payload when the item is a ProgramAdItem; other payloads
     * are ignored and false lets normal binding proceed.
     */
    private fun bindAdPayload(
        list: List<Any>,
        item: Item<*>,
        holder: CardViewHolder<*>
    ): Boolean {
        for (payload in list) {
            if (payload is AdModel && item is ProgramAdItem) {
                // Assumes an ad item's holder binding is a CardAdLayoutBinding; any other binding
                // fails the cast.
                item.bindAdUnit(holder.binding as CardAdLayoutBinding, payload)
                return true
            }
        }
        return false
    }

    private fun configurationFor(i: Int, group: ViewGroup?): Configuration? =
        if (i == R.id.card_ad_layout) {
            // The copy is taken before super.onCreateViewHolder runs, so the values re-applied
            // afterwards are the ones from before creation.
            Configuration(group?.resources?.configuration)
        } else null

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): CardViewHolder<out i37> {
        val configuration = configurationFor(i, parent)
        val holder = super.onCreateViewHolder(parent, i)
        applyConfiguration(configuration, parent)
        return holder
    }

    fun setClickListener(clickListener: CardClickListener) {
        setOnItemClickListener { item, _ ->
            when (item) {
                is ArticleItem -> clickListener.onArticleClick(item.id())
                is LinkItem -> clickListener.onLinkClick(item.id())
            }
            // After the click is dispatched, the clicked item's row is refreshed.
            notifyItemChanged(positionOf(item))
        }
    }

    fun loadAd(i: Int) {
        // Throws ClassCastException if the item at i is not a ProgramAdItem; here it is only
        // called for ad-layout holders.
        val item = getItem(i) as ProgramAdItem
        // The loaded value becomes the change payload that bindAdPayload consumes on the next
        // bind.
        adCache.loadAd(item.getAdSlotIndex()) { notifyItemChanged(i, it) }
    }

    override fun onBindViewHolder(holder: CardViewHolder<*>, i: Int, payloads: MutableList<Any>) {
        val item = getItem(i)

        when {
            // A bound ad payload ends binding here, so super is not called for it.
            bindAdPayload(payloads, item, holder) -> return
            // No ad payload yet: start loading the ad, then fall through to the regular bind.
            holder.itemViewType == R.id.card_ad_layout -> loadAd(i)
        }

        super.onBindViewHolder(holder, i, payloads)
    }
}
