package com.peltador.android.ad.cache

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.common.base.Optional
import com.peltador.android.ad.AdClient
import com.peltador.android.ad.AdClientFactory
import com.peltador.android.ad.AdResult
import com.peltador.android.ad.AdTargetingDecorator
import com.peltador.android.ad.alice.AliceRepository
import com.peltador.android.ad.slotting.AdSlotType
import com.peltador.android.ad.slotting.BaseAdSlot
import com.peltador.android.api.cms.LatestFeed
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.latestfeed.feed.FeedStore
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import unnamed.Logger as AppLogger
import unnamed.LoggingDisposableObserver
import com.google.android.gms.ads.admanager.AdManagerAdView
import javax.inject.Provider

/**
 * Base class for caching ads per slot.
 *
 * Subclasses implement [getSlotConfig] and [loadAdUnit].
 */
abstract class AbstractAdCache(
    activity: Activity,
    pageContext: Provider<PageContext>,
    adCacheParams: AdCacheParams,
    scope: CoroutineScope,
    lifecycle: Lifecycle = (activity as AppCompatActivity).lifecycle
) : AdCache, DefaultLifecycleObserver {

    protected var adClient: AdClient? = null

    private val feedStore: FeedStore = adCacheParams.feedStore
    val adClientFactory: AdClientFactory
    val adConfig: AdTargetingDecorator
    private val observeScheduler: Scheduler
    val subscribeScheduler: Scheduler

    private val aliceClient: AliceRepository

    /**
     * key: position of the ad slot
     */
    protected val cacheItems: MutableMap<Int, CacheItem> = ConcurrentHashMap()
    /**
     * Disposables handed to the ad client; recreated by [resetDisposables]
     */
    protected var disposables: CompositeDisposable
    protected val subscriptions: CompositeDisposable = CompositeDisposable()

    /**
     * Targeting from Alice
     */

    var targetingSubject: BehaviorSubject<Map<String, String>> = BehaviorSubject.createDefault(HashMap())
        private set

    protected val activity: Activity
    protected val pageContext: Provider<PageContext>
    protected val scope: CoroutineScope
    private val lifecycle: Lifecycle

    init {
        this.activity = activity
        this.adClientFactory = adCacheParams.adClientFactory
        adConfig = adCacheParams.pageLevelAdConfig
        observeScheduler = adCacheParams.mainScheduler
        subscribeScheduler = adCacheParams.ioScheduler
        this.pageContext = pageContext
        this.scope = scope
        this.disposables = CompositeDisposable()
        aliceClient = adCacheParams.aliceHelper
        this.lifecycle = lifecycle
        // Register as lifecycle observer on the main thread
        Handler(Looper.getMainLooper()).post { lifecycle.addObserver(this) }
    }

    protected fun observeLatestFeed() {
        subscriptions.add(feedStore.observe().asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : LoggingDisposableObserver<LatestFeed>(AbstractAdCache::class.java) {
                    // Every feed emission retires the previous client before a new one is built
                    // from the new feed.
                    override fun onNext(latestFeed: LatestFeed) {
                        adClient?.onAdCacheCleared()
                        adClient = adClientFactory.createAdClient(latestFeed, pageContext, disposables)
                    }
                }))
    }

    /**
     * Starts loading ads for the given slots that are not cached yet
     *
     * @param adSlots positions of the ad slots
     */
    open fun prefetchSlots(vararg adSlots: Int) {
        for (slot in adSlots) {
            // Slots already cached, including repeats within the same call, are not loaded again.
            if (!cacheItems.containsKey(slot)) {
                preloadSlot(slot)
            }
        }
    }

    /**
     * Clears pending subscriptions and destroys all cached ads
     */
    fun clearCache() {
        // clear(), unlike dispose(), leaves both containers usable for later subscriptions.
        if (!disposables.isDisposed) {
            disposables.clear()
        }
        if (!subscriptions.isDisposed) {
            subscriptions.clear()
        }
        val cacheItemSet: MutableCollection<CacheItem> = cacheItems.values
        // Views must be destroyed while the items are still reachable, before the map is cleared.
        for (item in cacheItemSet) {
            destroyItem(item)
        }
        cacheItems.clear()
        adClient?.onAdCacheCleared()
        cacheItemSet.clear()
    }

    /**
     * Pauses all cached ad views
     */
    fun pauseCachedAds() {
        for (adCacheParams in cacheItems.values) {
            pauseItem(adCacheParams)
        }
    }

    /**
     * Recreates the disposables and resumes all cached ad views
     */
    fun resetDisposables() {
        disposables.clear()
        disposables = CompositeDisposable()
        for (adCacheParams in cacheItems.values) {
            resumeItem(adCacheParams)
        }
    }

    open fun pauseAllSlots() {
        // ConcurrentHashMap iteration tolerates entries being added or removed while looping.
        for (id in cacheItems.keys) {
            onPageChanged(id!!)
        }
    }

    open fun updatePausedState(pause: Boolean, isPaused: Boolean) {
        // Acts only on a change of state; a request matching the current state does nothing.
        if (pause && !isPaused) {
            pauseAllSlots()
        } else if (!pause && isPaused) {
            resumeAllSlots()
        }
    }

    open fun reloadAllSlots() {
        // Both are copied before clearing, because the new loaders repopulate cacheItems while the
        // old views still need pausing and destroying.
        val items: MutableList<CacheItem> = ArrayList(cacheItems.values)
        val ids: List<Int> = ArrayList(cacheItems.keys)

        cacheItems.clear()
        disposables.clear()
        for (i in ids) {
            val adLoader = createSlotLoader(i!!)
            val cacheItem = CacheItem(adLoader)
            // createSlotLoader has already stored its own item for normal slots, so this only
            // fills in NONE slots, keeping the item that populate writes to.
            if (!cacheItems.containsKey(i)) {
                cacheItems[i] = cacheItem
            }
        }

        // Old views are torn down only after their replacements are queued, and their data is
        // dropped.
        for (item in items) {
            pauseItem(item)
            destroyItem(item)
            item.data = null
        }
    }

    open fun resumeAllSlots() {
        for (id in cacheItems.keys) {
            resumeSlot(id!!)
        }
    }

    open fun resumeSlot(slotId: Int) {
        val item = cacheItems[slotId]
        if (item != null) {
            resumeItem(item)
        }
    }

    override fun updatePositions(adSlotIndexList: List<Int>) {
        // An empty list would prefetch nothing, so it returns early.
        if (adSlotIndexList.isEmpty()) {
            return
        }
        prefetchSlots(*adSlotIndexList.toIntArray())
    }

    override fun onCreate(owner: LifecycleOwner) {}
    override fun initializeAlice(pageType: String, pageUrl: String?, fallbackUrl: String?, isNewsSF: Boolean) {
        // Falls back to the URL lookup when pageUrl is null or the first lookup returns null;
        // fallbackUrl must then be non-null.
        val map = (if (pageUrl == null) null else aliceClient.fetchAliceData(pageType, pageUrl, isNewsSF))
                ?: aliceClient.fetchAliceDataByUrl(pageType, fallbackUrl!!)
        // The subject object itself is replaced, so only code that reads targetingSubject after
        // this call sees the new targeting.
        targetingSubject = map
    }

    override fun onPause(r: LifecycleOwner) {}

    override fun refreshCache(): Boolean {
        for (id in cacheItems.keys) {
            preloadSlot(id!!)
        }
        return true
    }

    override fun onPageChanged(slotId: Int) {
        val item = cacheItems[slotId]
        if (item != null) {
            pauseItem(item)
        }
    }

    override fun onStart(owner: LifecycleOwner) {}

    override suspend fun fetchAd(slotId: Int): SlotCacheParams? {
        val adCacheParams = cacheItems[slotId]

        // A cached loader that yields null, whether for an AdSlotType.NONE slot or an absent ad,
        // falls through to a fresh createSlotLoader, so every such call retries and replaces the
        // slot's cache entry.
        return adCacheParams?.loadingAsync?.await() ?: createSlotLoader(slotId).await()
    }

    /**
     * Loads [AdClient] that is used throughout lifecycle of this cache
     * @return [Single] that will return content AdClient
     */
    protected fun loadAdClient(): Single<AdClient> {
        // fromObservable succeeds only if the feed emits exactly one item and completes; otherwise
        // the Single errors or never succeeds.
        return Single.fromObservable(feedStore.observe().asObservable())
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .map { feed -> adClientFactory.createAdClient(feed, pageContext, disposables) }
                .doOnSuccess {
                    adClient?.onAdCacheCleared()
                    adClient = it
                }
    }

    override fun onResume(owner: LifecycleOwner) {}
    override fun onStop(owner: LifecycleOwner) {}
    /**
     * Client should override this method and provide proper creation of ad units
     *
     * @param adConfig contains all targeting and unit that needs to be created
     * @return [Single] that will contain either ad that was loaded or [com.google.common.base.Optional.absent] if request was not successful
     */
    abstract fun loadAdUnit(adConfig: BaseAdSlot): Single<Optional<AdResult>>
    /**
     * Client should provide an instance of [BaseAdSlot] which will be passed to [loadAdUnit].
     * @param adSlotId position of view in abstract list for which [BaseAdSlot] is created
     * @return adSlot
     */
    abstract fun getSlotConfig(adSlotId: Int): BaseAdSlot
    override fun onDestroy(owner: LifecycleOwner) {
        clearCache()
    }

    /**
     * Pauses the ad view of the item
     * @param item [CacheItem]
     */
    private fun pauseItem(item: CacheItem?) {
        item?.data?.cache?.pause()
    }

    /**
     * Loads the ad of a slot in the background before it is shown
     *
     * @param adSlot position of the ad slot
     */
    private fun preloadSlot(adSlot: Int) {
        val cacheParams = cacheItems[adSlot]
        val deferred = cacheParams?.loadingAsync ?: createSlotLoader(adSlot)

        // Awaiting starts the lazy loader; failures are logged and never reach the caller.
        scope.launch {
            try {
                withContext(Dispatchers.IO) { deferred.await() }
            } catch (throwable: Throwable) {
                AppLogger.logDebugWithThrowable(throwable, "Error while preloading ads: ${throwable.message} ")
            }
        }
    }

    private fun resumeItem(item: CacheItem?) {
        item?.data?.cache?.resume()
    }

    /**
     * Creates a lazy loader of [SlotCacheParams] for a slot and stores it in the cache
     *
     * @param adSlot position of the ad slot
     * @return [Deferred] that will contain [SlotCacheParams], or null if the slot has type [AdSlotType.NONE]
     */
    internal fun createSlotLoader(adSlot: Int): Deferred<SlotCacheParams?> {
        val slotParams = getSlotConfig(adSlot)

        return if (AdSlotType.NONE == slotParams.adSlotType) {
            AppLogger.logDebug("Ad can not be served for slot with type AdSlotType.NONE")
            scope.async { null }
        } else {
            val slotLoader = loadAdUnit(slotParams)
                    .map(PublisherAdViewMapper)
                    .map { publisherAdView ->
                        if (publisherAdView.isPresent) {
                            // Looks up the entry present when the ad arrives and fills it, so the
                            // caller and the cache share the same SlotCacheParams.
                            cacheItems[adSlot]?.run {
                                populate(publisherAdView.get(), slotParams)
                                data?.let {
                                    return@map Optional.of(it)
                                }
                            }
                        }
                        // Reached when the ad is absent or the slot has no entry; this result is
                        // not stored in the cache.
                        Optional.of(SlotCacheParams(publisherAdView.orNull(), slotParams))
                    }.cache()
            // Nothing is requested until the first await, and cache() above makes later awaits
            // share that one request instead of loading the ad again.
            val deferred = scope.async(start = CoroutineStart.LAZY) {
                slotLoader.await().orNull()
            }
            // Replaces any existing entry for the slot; the NONE branch stores nothing.
            cacheItems[adSlot] = CacheItem(deferred)
            deferred
        }
    }

    /**
     * Destroys resources connected with ads on view
     *
     * @param item [CacheItem] that contains info about ad
     */
    private fun destroyItem(item: CacheItem?) {
        val cache = item?.data?.cache
        cache?.run {
            setAdListener(null)
            setAppEventListener(null)
            destroy()
        }
    }

    /**
     * Holds the loading [Deferred] and the loaded [SlotCacheParams] of an ad slot
     */
    class CacheItem(val loadingAsync: Deferred<SlotCacheParams?>) {
        var data: SlotCacheParams? = null
        fun populate(adView: AdManagerAdView?, slotParams: BaseAdSlot) {
            data = SlotCacheParams(adView, slotParams)
        }
    }

    /**
     * Takes the view of an [AdResult] when it is a [AdManagerAdView]
     */
    private object PublisherAdViewMapper : Function<Optional<AdResult>, Optional<AdManagerAdView>> {
        /**
         * Results whose view is not a AdManagerAdView become absent, so they are cached with a null view.
         */
        override fun apply(adUnit: Optional<AdResult>): Optional<AdManagerAdView> =
            if (adUnit.isPresent) {
                if (adUnit.get().view is AdManagerAdView) {
                    Optional.of((adUnit.get().view as AdManagerAdView))
                } else {
                    Optional.absent()
                }
            } else Optional.absent()
    }
}
