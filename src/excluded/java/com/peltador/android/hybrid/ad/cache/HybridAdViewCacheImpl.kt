/*
 * Builds ad slots for a hybrid article page from per-tag ad info and their on-page positions, and
 * places ads into them on request. updateAdInfo stores the ad info and passes the launching
 * intent's article asset on via setPageInfo. updateAdPositions then builds slots from that stored
 * info, so it should follow updateAdInfo, or the slots come out without sizes, unit path or
 * tracking. requestAd looks up the slot by index, tags it for tracking and hands it to an ad
 * client. View holders are inflated from a layout with a presenter, and this cache is passed to
 * them on attach, detach and bind.
 */
package com.peltador.android.hybrid.ad.cache

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.i
import com.google.common.base.Optional
import com.peltador.android.ad.AdClient
import com.peltador.android.ad.cache.AbstractAdCache
import com.peltador.android.ad.params.DFPContentType
import com.peltador.android.ad.slotting.AdSlotType
import com.peltador.android.ad.ui.presenter.ArticleFrontAdPresenter
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.hybrid.ad.RealHybridAdViewHolder
import com.peltador.android.hybrid.ad.models.HtmlRect
import com.peltador.android.hybrid.ad.models.HybridAdInfo
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import unnamed.AdCache
import unnamed.AdCacheParams
import unnamed.AdSlot
import unnamed.AdSlotConfig
import unnamed.HybridAdViewHolder
import unnamed.PlacedHybridAd
import unnamed.R
import unnamed.b7
import dagger.Lazy
import unnamed.o13
import unnamed.ro4

/**
 * Responsible for retrieving ads from a cache, keeping ads in sync with client list,
 * and setting [HybridAdViewHolder.bind] on ad view holders.
 */
class HybridAdViewCacheImpl(
    activity: Activity,
    pageContext: Lazy<PageContext>,
    lifecycle: Lifecycle,
    private val presenterProvider: ro4<ArticleFrontAdPresenter>,
    adCacheParams: AdCacheParams,
    scope: CoroutineScope
) : AbstractAdCache(activity, pageContext, adCacheParams, scope), AdCache, i {

    private val inflater = LayoutInflater.from(activity)
    /**
     * Keyed by a tag's rank in top-to-bottom page order, not by tag, so index 0 is always the
     * highest ad on the page.
     */
    private val adSlots = HashMap<Int, AdSlot>()

    /**
     * Replaced as a whole by updateAdInfo and read only when updateAdPositions builds slots.
     */
    private var adInfoMap: Map<String, HybridAdInfo> = emptyMap()

    init {
        lifecycle.a(this)
    }

    /**
     * Only pause, resume and destroy are forwarded to the base cache; every other event is
     * ignored.
     */
    override fun i(source: o13, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> onPause()
            Lifecycle.Event.ON_RESUME -> onResume()
            Lifecycle.Event.ON_DESTROY -> onDestroy()
            else -> Unit
        }
    }

    /**
     * For positions {"a": top 300, "b": top 100}, "b" becomes slot 0 and "a" slot 1; sortedBy is
     * stable, so equal tops keep the map's order.
     */
    override fun updateAdPositions(adPositions: Map<String, HtmlRect>) {
        adPositions
                .toList()
                .sortedBy { (_, htmlRect) -> htmlRect.top }
                .forEachIndexed { index, (tag, _) -> adSlots.put(index, buildAdSlot(tag)) }
    }

    override fun onViewDetached(holder: HybridAdViewHolder) {
        holder.detach(this)
    }

    override fun requestAd(adSlotConfig: AdSlotConfig): Single<Optional<PlacedHybridAd>> {
        return createAdClient().flatMap { placeHybridAd(adSlotConfig, it) }
    }

    private fun placeHybridAd(adSlotConfig: AdSlotConfig, client: AdClient): Single<Optional<PlacedHybridAd>> {
        // An index with no built slot gives null here, and null is what reaches
        // placeArticleHybridAd; otherwise the tracking slot is the index as text, e.g. "2".
        val adSlot = adSlots[adSlotConfig.adSlotIndex]
        adSlot?.adTrackingSlot = adSlotConfig.adSlotIndex.toString()

        return client.placeArticleHybridAd(activity, adSlot, aliceResponse, pageLevelAdConfig)
    }

    /**
     * Maps a raw slot size (a size name or a [width, height] list) to an ad size.
     */
    private fun toAdSize(arg: Any?): b7 {
        return when {
            arg is String && arg == b7.n.toString() -> b7.n
            arg is String && arg == b7.g.toString() -> b7.g
            arg is String && arg == b7.h.toString() -> b7.h
            arg is String && arg == b7.i.toString() -> b7.i
            arg is String && arg == b7.j.toString() -> b7.j
            arg is String && arg == b7.k.toString() -> b7.k
            arg is String && arg == b7.l.toString() -> b7.l
            arg is String && arg == b7.m.toString() -> b7.m
            arg is String && arg == b7.p.toString() -> b7.p
            arg is String && arg == b7.q.toString() -> b7.q
            // A list such as [300.0, 250.0] gives b7(300, 250); the elements must be Doubles or
            // the cast throws, and any unmatched string or other type falls back to b7.n.
            arg is List<*> -> b7(
                    (arg[0] as Double).toInt(),
                    (arg[1] as Double).toInt()
            )
            else -> b7.n
        }
    }

    /**
     * Passes the article asset of the launching intent on to the ad cache.
     */
    private fun requestIntentAd() {
        val extras: Bundle? = activity.intent.extras
        // Without intent extras no page info is set.
        extras?.let {
            setPageInfo(
                DFPContentType.ContentType.ARTICLE.value,
                it.getString("com.peltador.android.extra.ASSET_URI"),
                it.getString("com.peltador.android.extra.ASSET_URL"),
                false
            )
        }
    }

    /**
     * Maps the values from our Map<String, HybridAdInfo> to native Ad slot
     */
    private fun buildAdSlot(mapKey: String): AdSlot {
        val adSlot = AdSlot()
        // A tag missing from adInfoMap yields an empty AdSlot rather than an error.
        val adInfo = adInfoMap[mapKey]

        adInfo?.let {
            // The first entry sets the primary size and each later one is added, so ["x", [320.0,
            // 50.0]] gives one primary and one extra size.
            it.size.forEachIndexed { index, any ->
                if (index == 0) {
                    adSlot.setAdSize(toAdSize(any))
                } else {
                    adSlot.addAdSize(toAdSize(any))
                }
            }
            adSlot.setAdUnitPath(it.adUnitPath)
            adSlot.setTracking(it.tracking)
        }

        return adSlot
    }

    override fun updateAdInfo(adInfoMap: Map<String, HybridAdInfo>) {
        this.adInfoMap = adInfoMap
        requestIntentAd()
    }

    override fun createAdSlotConfig(index: Int): AdSlotConfig {
        return AdSlotConfig(
            adSlotIndex = index,
            adSlotType = adSlots.takeIf { it.containsKey(index) }?.let { AdSlotType.FLEX_FRAME_AD } ?: AdSlotType.NONE
        )
    }

    override fun createViewHolder(parent: ViewGroup): HybridAdViewHolder {
        val presenter = presenterProvider.get()
        // attachToRoot is false, so parent only supplies layout params and the list adds the view
        // itself later.
        val rootView = inflater.inflate(R.layout.embedded_article_front_advertisement, parent, false)
        return RealHybridAdViewHolder(rootView, presenter)
    }

    override fun onViewAttached(holder: HybridAdViewHolder) {
        holder.attach(this)
    }

    override fun bindViewHolder(position: Int, adId: String, holder: HybridAdViewHolder) {
        holder.bind(this, adId, position)
    }
}
