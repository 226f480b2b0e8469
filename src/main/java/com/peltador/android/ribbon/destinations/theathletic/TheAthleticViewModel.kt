/*
 * Loads this destination's content through a cached store and publishes it as a view state with a
 * hero item, a short list and grouped article blocks. refreshAthleticAssets drives each load, and
 * the store calls fetchTheAthleticData whenever it needs fresh data. The click, impression and
 * handoff methods pass user actions to the event trackers, the handoff manager or the detail
 * navigator. prefetchAds fills a separate map of ad states keyed by ad position, which is exposed
 * as items.
 */
package com.peltador.android.ribbon.destinations.theathletic

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.ads.usecase.AdPositions
import com.peltador.android.api.cms.Asset
import com.peltador.android.api.config.model.UserPanel
import com.peltador.android.api.config.model.includePromoModule
import com.peltador.android.api.config.model.promoModuleId
import com.peltador.android.coroutinesutils.CachedParallelStore
import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.coroutinesutils.ParallelDownloadStrategy
import com.peltador.android.deeplink.types.handoff.HandoffManager
import com.peltador.android.deeplink.types.handoff.HandoffSource
import com.peltador.android.deeplink.types.handoff.installState as appInstallState
import com.peltador.android.deeplink.types.handoff.impressionDetails as handoffImpressionData
import com.peltador.android.deeplink.types.handoff.interactionDetails as handoffInteractionData
import com.peltador.android.ribbon.destinations.DestinationAssetRepository
import com.peltador.android.ribbon.destinations.promomodule.PromotionalCollection
import com.peltador.android.ribbon.destinations.sectionfront.trackDestinationEvent
import com.peltador.android.ribbon.et2.DestinationEventTracker
import com.peltador.navigation.deeplink.NytUrl
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.TrackableItem as AnalyticsEvent
import unnamed.AthleticItem
import unnamed.DatadogTraceSpan
import unnamed.DestinationEventReporter
import unnamed.DetailNavigator
import unnamed.ItemToDetailEventSender
import com.peltador.android.ribbon.destinations.theathletic.ads.TheAthleticAdManager as TheAthleticAdUseCase
import unnamed.logInfoThrowable

class TheAthleticViewModel(
    private val repository: DestinationAssetRepository,
    private val itemToDetailNavigator: DetailNavigator,
    private val handoffManager: HandoffManager,
    private val eventTracker: DestinationEventTracker,
    private val adUseCase: TheAthleticAdUseCase,
    private val listImpressionHelper: DestinationEventReporter,
    private val tracerBuilder: DatadogTraceSpan.Factory,
    private val itemToDetailEventSender: ItemToDetailEventSender
) : ViewModel() {
    /**
     * The store is built during construction with fetchTheAthleticData as its fetch function, so
     * every refresh that reaches the network runs through that method.
     */
    private val cachedStore: CachedParallelStore<UserPanel, TheAthleticViewState> =
        repository.createCustomStore(
            "the_athletic",
            TheAthleticViewState.serializer(),
            ::fetchTheAthleticData
        )

    /**
     * Holds FetchState.Empty.EMPTY until the first refresh emits a value.
     */
    private val mutableState = MutableStateFlow<FetchState<TheAthleticViewState>>(FetchState.Empty.EMPTY)
    val state: StateFlow<FetchState<TheAthleticViewState>> = mutableState.asStateFlow()
    private val handoffSource = HandoffSource.CachedEvent
    /**
     * Each prefetched ad result replaces the entry for its position, so a later result for the
     * same position overwrites the earlier one.
     */
    private val mutableItems = MutableStateFlow<Map<AdPositions, Any>>(emptyMap())
    val items = mutableItems.asStateFlow()

    /**
     * A null activity passes a null package manager to appInstallState. The only caller,
     * handleHandoff, has already ruled that out.
     */
    private fun trackPanelView(panel: UserPanel, activity: ComponentActivity?) {
        val pMan = activity?.packageManager
        val headline = handoffInteractionData(handoffSource, appInstallState(handoffSource, pMan))
        eventTracker.sendHandoffInteractionEvent(panel, headline)
    }

    /**
     * forceRefresh picks FETCH_ALWAYS over FETCH_IF_STALE, and data is handed to the store as the
     * current data. Every emitted FetchState replaces state. Each call launches its own collector,
     * and the returned Job lets the caller cancel or join it.
     */
    fun refreshAthleticAssets(
        panel: UserPanel,
        data: TheAthleticViewState? = null,
        forceRefresh: Boolean = false
    ): Job = viewModelScope.launch {
        cachedStore
            .load(
                if (forceRefresh) ParallelDownloadStrategy.FETCH_ALWAYS else ParallelDownloadStrategy.FETCH_IF_STALE,
                { panel },
                currentData = data,
                tracer = tracerBuilder.create(
                    "The_athleticDataStore",
                    "The_athleticDataStore"
                )
            )
            .collect { mutableState.value = it }
    }

    /**
     * Builds handoff impression data from the install state and sends it as an impression event
     * under the given key.
     */
    fun trackPanelClick(
        key: String,
        panel: UserPanel,
        activity: ComponentActivity?
    ) {
        val pMan = activity?.packageManager
        val target = handoffImpressionData(handoffSource, appInstallState(handoffSource, pMan))
        eventTracker.sendImpressionEvent(key, panel, target)
    }

    fun sendListImpression(
        key: String,
        panel: UserPanel,
        blockIndex: Int,
        blockLabel: String,
        eventLabel: String?,
        cardIndex: Int,
        cardContentUrl: String,
        cardContentUri: String?,
        algos: Map<String, String>?
    ) {
        // Forwards every argument unchanged and adds the fixed label "the athletic panel".
        listImpressionHelper.trackDestinationEvent(
            "the athletic panel",
            key,
            panel,
            blockIndex,
            blockLabel,
            eventLabel,
            cardIndex,
            cardContentUrl,
            cardContentUri,
            algos
        )
    }

    /**
     * A null asset uri becomes an empty string, and the unnamed last argument is always an empty
     * string.
     */
    fun toListItem(asset: Asset): ListItem {
        return ListItem(
            imgUrl16x9 = asset.youTabImageUrl(),
            description = asset.summary,
            uri = asset.uri.orEmpty(),
            assetId = asset.url,
            headline = asset.displayTitle,
            ""
        )
    }

    /**
     * With 12 assets, the hero is asset 0 and the list is assets 1 to 3. The blocks are assets 4
     * to 8 and 9 to 11. When a connections asset is found, the list becomes assets 1 and 2 plus
     * that asset.
     */
    internal suspend fun fetchTheAthleticData(
        panel: UserPanel
    ): TheAthleticViewState {
        val promoColl = if (panel.includePromoModule()) getPromoModuleData(panel) else null
        // A null result becomes an empty list, and null entries are removed.
        val assets = repository.getTheAthleticAssets(panel).orEmpty().filterNotNull()
        // Any failure here yields an empty list, so no connections item is added.
        val additionalAssets = getSportsConnectionsAssets()
        val connectionsAsset = additionalAssets.firstOrNull {
            // Assets with a null url never match.
            it.url?.endsWith("connections-sports-edition") == true
        }
        val connectionsListItem = connectionsAsset?.let(::toListItem)
        val hero = assets.toLargeItem()
        // The sports connections entry takes the place of the last list item
        val items =
            if (connectionsListItem != null) assets.toListItems()
                .dropLast(1) + connectionsListItem else assets.toListItems()
        // Dropping four skips the hero and the three list slots. Each block of five puts its first
        // asset on top and up to four headlines below. chunked never produces an empty block, so
        // topText comes from a real asset.
        val main = assets.drop(4).chunked(5).map {
            ContentItem(
                topText = it.firstOrNull().toArticleItem(),
                bottomText = it.drop(1).toHeadlineItems()
            )
        }
        return TheAthleticViewState(
            promoModule = promoColl,
            promoNumber = promoColl?.countParts() ?: 0,
            hasLargeHeadline = promoColl?.hasLargeItem() == true,
            hero = hero,
            items = items,
            main = main
        )
    }

    /**
     * Prefers the square640 image and falls back to square320. A null receiver gives null.
     */
    fun AthleticItem?.toArticleItem(): ArticleItem? {
        if (this == null) return null
        return ArticleItem(
            imgUrl16x9 = lookupImage("square640") ?: lookupImage("square320"),
            credit = this.credit,
            uri = this.uri,
            assetId = this.url,
            headline = this.headline.orEmpty(),
            null,
            null,
            trackingParams = trackingParams
        )
    }

    fun List<AthleticItem>.toLargeItem(): LargeItem? {
        // Uses the first asset, and an empty list gives no hero.
        return if (this.isEmpty()) null else this.firstOrNull()?.let {
            LargeItem(
                imgUrl16x9 = it.lookupImage("square640") ?: it.lookupImage("square320"),
                description = it.summary.orEmpty(),
                credit = it.credit,
                uri = it.uri,
                assetId = it.url,
                headline = it.headline.orEmpty(),
                trackingParams = it.trackingParams
            )
        }
    }

    /**
     * Cancellation is rethrown so that cancelling the coroutine still stops the load. Any other
     * exception is logged and turned into null, which leaves the promo module out of the state.
     */
    private suspend fun getPromoModuleData(panel: UserPanel): PromotionalCollection? {
        return try {
            repository.getPromoModule(panel.promoModuleId())
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            logInfoThrowable(e)
            null
        }
    }

    fun List<AthleticItem>.toListItems(): List<ListItem> {
        // Takes only the assets at indices 1 to 3. A list of exactly three assets returns an empty
        // list, even though it has entries at indices 1 and 2. List items use the square320 image
        // and an empty description.
        return if (this.size <= 3) emptyList() else this.slice(1..3)
            .map {
                ListItem(
                    imgUrl16x9 = it.lookupImage("square320"),
                    description = "",
                    uri = it.uri,
                    assetId = it.url,
                    headline = it.headline.orEmpty(),
                    trackingParams = it.trackingParams
                )
            }
    }

    /**
     * Maps every asset without images, and the two unnamed arguments are always null.
     */
    fun List<AthleticItem>.toHeadlineItems(): List<HeadlineItem> {
        return this
            .map {
                HeadlineItem(
                    uri = it.uri,
                    assetId = it.url,
                    headline = it.headline.orEmpty(),
                    null,
                    null,
                    trackingParams = it.trackingParams
                )
            }
    }

    /**
     * Unlike the promo fetch, failures here are not logged. Cancellation is still rethrown.
     */
    private suspend fun getSportsConnectionsAssets(): List<Asset> {
        return try {
            val uri = "section/sports"
            repository.getSectionFront(uri)
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Does nothing without an activity. Otherwise it records the panel view first and then asks
     * the handoff manager to open the app or the store.
     */
    fun handleHandoff(panel: UserPanel, activity: ComponentActivity?) {
        if (activity != null) {
            trackPanelView(panel, activity)
            handoffManager.openAppOrStore(activity, handoffSource)
        }
    }

    fun initAdsCriticalTargeting() {
        // Runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            adUseCase.initCriticalTargeting()
        }
    }

    /**
     * A null activity skips everything, including the content-opened event. The lambda that sends
     * the detail event is given to the handoff manager. When the in-app open fails, the item opens
     * through the detail navigator instead.
     */
    fun onItemClick(activity: ComponentActivity?, item: AnalyticsEvent) {
        activity?.let {
            eventTracker.onContentOpened()
            val opened =
                handoffManager.tryOpenInApp(
                    activity,
                    handoffSource,
                    NytUrl.from(item.uri)
                ) {
                    itemToDetailEventSender.send(item)
                }

            if (!opened) {
                itemToDetailNavigator.navigate(it, item)
            }
        }
    }

    /**
     * Reports the user's return from content to the tracker.
     */
    fun trackPageView() {
        eventTracker.onReturnFromContent()
    }

    fun prefetchAds(
        panel: UserPanel
    ) {
        viewModelScope.launch {
            val et2Name = panel.analytics.et2name
            // Without a page context for the panel's et2 name, nothing is prefetched.
            val pageContext = adUseCase.getPageContext(et2Name) ?: return@launch
            if (adUseCase.isAdAllowed(pageContext)) {
                // Only the Mid1 and Bottom positions are requested, each under the page context's
                // pageview id.
                adUseCase
                    .prefetchAds(
                        listOf(AdPositions.Mid1, AdPositions.Bottom),
                        pageContext.pageviewId
                    )
                    .collect { mutableItems.value = mutableItems.value + (it.position to it.adViewState) }
            }
        }
    }
}
