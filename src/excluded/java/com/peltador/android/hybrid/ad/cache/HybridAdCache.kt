/*
 * Assigns ad configurations to hybrid article ad slots and loads ads into them. makeAdSlotMap
 * orders the page's ad positions by their top coordinate and stores an AdConfig per resulting
 * index, built from the matching HybridAdInfo entry. getAdSlotConfig and createAdLoadingObservable
 * read that shared adSlotMap, so makeAdSlotMap must run first, or every position reports
 * AdSlotType.NONE. Lifecycle events from the observed Lifecycle are forwarded to the base class's
 * onResume, onPause and onDestroy.
 */
package com.peltador.android.hybrid.ad.cache

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.AdSize
import com.google.common.base.Optional
import com.peltador.android.NYTApplication
import com.peltador.android.ad.AdClient
import com.peltador.android.ad.AdConfig
import com.peltador.android.ad.AdUnit
import com.peltador.android.ad.cache.AbstractAdCache
import com.peltador.android.ad.slotting.AdSlotConfig
import com.peltador.android.ad.slotting.AdSlotType
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.hybrid.ad.models.HtmlRect
import com.peltador.android.hybrid.ad.models.HybridAdInfo
import io.reactivex.Observable

open class HybridAdCache(
    activity: Activity,
    lifecycle: Lifecycle?,
    pageContext: PageContext,
    private val adInfoMap: Map<String, HybridAdInfo>
) : AbstractAdCache(activity, pageContext), LifecycleEventObserver {
    /**
     * A String is matched against the toString of known sizes, and unknown strings fall back to
     * FLUID. A List is read as width then height Doubles, so [300.0, 250.0] gives AdSize(300,
     * 250); a list with fewer than two entries or non-Double entries throws.
     */
    private fun toAdSize(size: Any?): AdSize =
        when (size) {
            is String -> {
                when (size) {
                    AdSize.FLUID.toString() -> AdSize.FLUID
                    AdSize.e.toString() -> AdSize.e
                    AdSize.f.toString() -> AdSize.f
                    AdSize.g.toString() -> AdSize.g
                    AdSize.h.toString() -> AdSize.h
                    AdSize.i.toString() -> AdSize.i
                    AdSize.j.toString() -> AdSize.j
                    AdSize.k.toString() -> AdSize.k
                    AdSize.n.toString() -> AdSize.n
                    AdSize.o.toString() -> AdSize.o
                    else -> AdSize.FLUID
                }
            }
            is List<*> -> {
                AdSize(
                    (size[0] as Double).toInt(),
                    (size[1] as Double).toInt()
                )
            }
            else -> AdSize.FLUID
        }

    /**
     * A key missing from adInfoMap yields an AdConfig with no sizes, path or tracking set.
     */
    private fun buildAdConfig(key: String): AdConfig {
        val adConfig = AdConfig()

        adInfoMap[key]?.let {
            // the first size is the primary one, the rest are added as alternatives
            it.size.forEachIndexed { index, size ->
                if (index == 0) {
                    adConfig.setAdSize(
                        toAdSize(
                            size
                        )
                    )
                } else {
                    adConfig.addAdSize(
                        toAdSize(
                            size
                        )
                    )
                }
            }
            adConfig.setAdUnitPath(it.adUnitPath)
            adConfig.setTracking(it.tracking)
        }
        return adConfig
    }

    /**
     * The slot index is the rank by top, so {"a" at top 500, "b" at top 100} maps index 0 to b and
     * index 1 to a. sortedWith is stable, so equal tops keep the map's iteration order; existing
     * indexes are overwritten but never cleared.
     */
    fun makeAdSlotMap(positions: Map<String, HtmlRect>) {
        positions.toList()
            .sortedWith(
                HtmlRectTopComparator()
            ).withIndex().forEach { indexValue ->
                indexValue.run {
                    adSlotMap[index] = buildAdConfig(value.first)
                }
            }
    }

    class HtmlRectTopComparator<T> : Comparator<T> {
        /**
         * The casts hold only for Pair<String, HtmlRect> elements, as produced by
         * positions.toList().
         */
        override fun compare(o1: T, o2: T): Int = compareValues(((o1 as Pair<String, HtmlRect>).second).top, ((o2 as Pair<String, HtmlRect>).second).top)
    }

    private val adSlotMap = HashMap<Int, AdConfig>()

    init {
        (activity.applicationContext as NYTApplication).getComponent().inject(this)
        lifecycle?.a(this)
    }

    override fun createAdLoadingObservable(adSlotConfig: AdSlotConfig): Observable<Optional<AdUnit>> =
        createAdClient().flatMap { adClient: AdClient ->
            val config = adSlotMap[adSlotConfig.position]
            // The shared AdConfig is mutated here; when no config exists, null is passed on to
            // placeArticleHybridAd.
            config?.setPosition(adSlotConfig.position.toString())

            adClient.placeArticleHybridAd(activity, config, tracking, pageLevelAdConfig)
        }

    override fun getAdSlotConfig(position: Int): AdSlotConfig = AdSlotConfig(
        position = position,
        adSlotType = if (adSlotMap.containsKey(position)) AdSlotType.FLEX_FRAME_AD else AdSlotType.NONE
    )

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Events other than these three are ignored.
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                onResume()
            }
            Lifecycle.Event.ON_PAUSE -> {
                onPause()
            }
            Lifecycle.Event.ON_DESTROY -> {
                onDestroy()
            }
            else -> {
                // NO-OP
            }
        }
    }
}
