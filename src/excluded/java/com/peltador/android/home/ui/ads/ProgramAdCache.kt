/*
 * Keeps ad slot configurations for program cards on top of AbstractAdCache. Registering a slot
 * gives it the next sequential index, stores its config under that index and starts a prefetch;
 * getAdSlotConfig maps the index back to its config. placeAd builds the request from the
 * provider's config for that slot. loadAd fetches the unit on ioDispatcher and hands it back on
 * the scope's own context, so an index must be registered before it is looked up.
 */
package com.peltador.android.home.ui.ads

import android.app.Activity
import androidx.fragment.app.Fragment
import com.peltador.android.ad.cache.AbstractAdCache
import com.peltador.android.ad.slotting.AdSlotType
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.home.ui.styles.PageSize
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AdCacheParams
import unnamed.AdConfigProvider
import unnamed.AdSlotConfig
import unnamed.AdUnit
import unnamed.Logger
import unnamed.PageContextProvider
import unnamed.ProgramAdSlotConfig

open class ProgramAdCache(
        activity: Activity,
        pageContext: PageContextProvider<PageContext>,
        adCacheParams: AdCacheParams,
        open val adConfigProvider: AdConfigProvider,
        coroutineScope: CoroutineScope,
        private val ioDispatcher: CoroutineDispatcher,
        fragment: Fragment
) : AbstractAdCache(
        activity,
        pageContext,
        adCacheParams,
        coroutineScope,
        fragment.lifecycle
) {
    /**
     * getAndIncrement hands out 0, 1, 2… in registration order, so this cache never issues the
     * same index twice.
     */
    private val adSlotCounter = AtomicInteger(0)
    /**
     * Entries are only added here, never removed, so a registered index stays resolvable for the
     * cache's lifetime.
     */
    private val adSlots = HashMap<Int, ProgramAdSlotConfig>()

    override fun getAdSlotConfig(adSlotIndex: Int): AdSlotConfig {
        // Any index not issued by initializeProgramAdSlot throws; for example, asking for 5 when
        // only 0 to 2 were registered.
        return adSlots[adSlotIndex] ?: throw RuntimeException("initializeProgramAdSlot was not called for adSlotIndex=$adSlotIndex")
    }

    open fun initializeProgramAdSlot(adPosition: String, pageSize: PageSize): Int {
        val index = adSlotCounter.getAndIncrement()
        val adSlot = ProgramAdSlotConfig(adPosition, pageSize, index, AdSlotType.FLEX_FRAME_AD, true)

        // The config is stored before prefetchAd so that getAdSlotConfig already answers for this
        // index when the prefetch starts.
        adSlots[index] = adSlot
        prefetchAd(index)

        return index
    }

    /**
     * The cast holds because every config stored in adSlots is a ProgramAdSlotConfig.
     */
    override fun placeAd(adSlotConfig: AdSlotConfig) =
            createAdClient().flatMap { client ->
                client.placeProgramAd(
                        activity,
                        adConfigProvider.provideAdConfig(adSlotConfig as ProgramAdSlotConfig),
                        aliceResponse,
                        pageLevelAdConfig
                )
            }

    // Fetches the ad on the io dispatcher and hands it to onSuccess only when one was returned.
    open fun loadAd(adSlot: Int, onSuccess: (AdUnit) -> Unit) {
        coroutineScope.launch {
            try {
                // A null unit skips onSuccess, and onSuccess runs after withContext returns, back
                // on coroutineScope's context rather than the io dispatcher.
                withContext(ioDispatcher) { getAdUnit(adSlot) }?.also(onSuccess)
            } catch (t: Throwable) {
                // Any failure in the fetch or in onSuccess is logged and swallowed, so the caller
                // gets no callback.
                Logger.e(t, "error loading a card ad")
            }
        }
    }
}
