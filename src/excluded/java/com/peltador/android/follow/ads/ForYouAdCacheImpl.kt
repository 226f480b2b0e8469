/*
 * Serves ads for the For You feed on top of AbstractAdCache. Each feed position is mapped to a
 * slot index, and a slot config is built and stored for that index before its ad is preloaded.
 * loadAd finds the slot from the item, fetches the ad off the main thread and reports back on the
 * main dispatcher. placeAd builds the request from the stored config and the shared sectionName.
 * initializeAdSlot must run for a slot before getAdSlotConfig is asked for it.
 */
package com.peltador.android.follow.ads

import android.app.Activity
import com.google.common.base.Optional
import com.peltador.android.ad.AdLoadFailedException
import com.peltador.android.ad.PlacedAd
import com.peltador.android.ad.cache.AbstractAdCache
import com.peltador.android.ad.cache.AdCacheParams
import com.peltador.android.ad.cache.CachedAd
import com.peltador.android.ad.params.DFPContentType
import com.peltador.android.ad.slotting.AdSlotConfig
import com.peltador.android.ad.slotting.AdSlotProcessor
import com.peltador.android.ad.slotting.ForYouPageSize
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.follow.feed.FeedItem
import io.reactivex.Single
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.Logger as ErrorLogger
import unnamed.Integers
import unnamed.y91

class ForYouAdCacheImpl(
    activity: Activity,
    pageContext: y91<PageContext>,
    adCacheParams: AdCacheParams,
    private val adConfigProvider: ForYouAdConfigProvider,
    private val isAliceEnabled: Boolean,
    private val adSlotProcessor: AdSlotProcessor,
    scope: CoroutineScope): AbstractAdCache(activity, pageContext, adCacheParams, scope), ForYouAdCache {

    /**
     * Shared by every slot: placeAd uses the value from the most recent initializeAdSlot call, not
     * the section the slot was created for.
     */
    private var sectionName: String? = null
    /**
     * Slot numbering starts at 1, so the first new position gets slot 1 and the next gets 2.
     */
    private val slotIndexCounter = AtomicInteger(1)
    private val adSlotConfigMap = hashMapOf<Int, ForYouAdSlotConfig>()
    /**
     * Repeat calls for a position reuse its slot: if position 5 first got slot 3, calling again
     * for position 5 still gives 3 and leaves the counter unchanged.
     */
    private val slotIndexByPosition = hashMapOf<Int, Int>()

    override fun loadAd(
        adItem: Any,
        position: Int,
        onSuccess: (Any) -> Unit,
        onFailure: () -> Unit
    ) {
        val card = adItem as ForYouAdItem
        // The slot comes from the item itself, not from slotIndexByPosition, so the item must
        // already carry a slot set up through initializeAdSlot.
        val adSlot = card.getAdSlotIndex(position)
        getScope().launch(Dispatchers.Main) {
            try {
                // getAd runs on the IO dispatcher. A null result skips onSuccess and calls nothing
                // else.
                withContext(Dispatchers.IO) { getAd(adSlot) }
                    ?.let { adView -> onSuccess(adView) }
            } catch (e: Throwable) {
                ErrorLogger.logError(e, "Error loading an ad card")
                // Only AdLoadFailedException triggers onFailure. Other errors are logged and
                // otherwise ignored.
                if(e is AdLoadFailedException) {
                    try {
                        // An exception thrown by the failure callback is logged and swallowed so
                        // it does not escape the coroutine.
                        onFailure()
                    } catch (f: Throwable) {
                        ErrorLogger.logException(Exception("Remove ad slot failure: ${f.message}", f))
                    }
                }
            }
        }
    }

    /**
     * Fails loudly for any index that initializeAdSlot has not stored.
     */
    override fun getAdSlotConfig(adSlotIndex: Int): ForYouAdSlotConfig {
        return adSlotConfigMap[adSlotIndex] ?: throw RuntimeException(
            "initializeForYouAdSlot was not called for adSlotIndex=$adSlotIndex"
        )
    }

    override fun initializeAdSlot(position: Int, sectionName: String?): Int {
        this.sectionName = sectionName
        // a position keeps the slot index it was given first
        val adSlotIndex = slotIndexByPosition[position] ?: slotIndexCounter.getAndIncrement()
        slotIndexByPosition[position] = adSlotIndex
        // The page size is read from resources on every call, so it follows the current
        // configuration.
        val pageSize = ForYouPageSize.fromValue(getActivity().resources.getInteger(Integers.size_for_ads))
        // Re-initializing a slot replaces its stored config with a newly built one.
        adSlotProcessor.createAdSlotConfig(adSlotIndex, pageSize).also {
            adSlotConfigMap[adSlotIndex] = it
        }
        preloadAd(adSlotIndex)
        return adSlotIndex
    }

    override fun loadSectionAds(sectionName: String) {
        // When the flag is false, no section ads are requested at all.
        if (isAliceEnabled) {
            super.loadPageAds(DFPContentType.ContentType.FOR_YOU.value, "follow/$sectionName", null, true)
        }
    }

    /**
     * Returns true at the first CachedAd only when the item is a ForYouAdItem. An empty list or an
     * item of another type yields false.
     */
    override fun bindPayloads(payloads: List<Any>, item: FeedItem): Boolean {
        payloads.forEach {
            if(it is CachedAd && item is ForYouAdItem) {
                item.setAd(it)
                return true
            }
        }
        return false
    }

    /**
     * The cast requires a ForYouAdSlotConfig; any other AdSlotConfig type throws
     * ClassCastException.
     */
    override fun placeAd(adSlotConfig: AdSlotConfig): Single<Optional<PlacedAd>> =
        createAdClient().flatMap { adClient ->
            adClient.placeForYouAd(
                getActivity(),
                adConfigProvider.createAdConfig(adSlotConfig as ForYouAdSlotConfig, sectionName),
                getFluidViewFactory(),
                getRecyclerViewFactory())
        }
}
