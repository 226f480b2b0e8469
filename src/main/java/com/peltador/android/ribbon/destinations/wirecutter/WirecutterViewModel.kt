/*
 * Holds the panel's content as a FetchState flow and its ads as a map flow keyed by ad position.
 * refresh loads the section from the repository and turns its promo collection into top and
 * secondary recommendation lists. loadAds fills the ad map as prefetched ads arrive. A tap is
 * offered to the handoff manager first and otherwise opens an article. Impressions go to the event
 * reporter, and opens and returns go to the event tracker.
 */
package com.peltador.android.ribbon.destinations.wirecutter

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.ads.usecase.AdPositions
import com.peltador.android.ads.usecase.BaseAdManager
import com.peltador.android.analytics.AnalyticsClient
import com.peltador.android.api.config.model.UserPanel
import com.peltador.android.api.config.model.includePromoModule
import com.peltador.android.api.config.model.promoModuleId
import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.deeplink.types.handoff.HandoffManager
import com.peltador.android.ribbon.destinations.DestinationAssetRepository
import com.peltador.android.ribbon.destinations.promomodule.PromotionalCollection
import com.peltador.android.ribbon.destinations.sectionfront.trackDestinationEvent
import com.peltador.android.ribbon.et2.DestinationEventTracker
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.AdViewState
import unnamed.articleEvent
import unnamed.DestinationEventReporter
import unnamed.DetailNavigator
import unnamed.ItemToDetailEventSender
import unnamed.Logger

/**
 * The Wirecutter panel: the Wirecutter front (its promo module's large item and stories as the
 * top and further recommendations, and the newsletter), its ads, and the taps on a
 * recommendation, opened in the app's article view.
 */
class WirecutterViewModel(
    private val analyticsClient: AnalyticsClient,
    private val repository: DestinationAssetRepository,
    private val itemToDetailNavigator: DetailNavigator,
    private val itemToDetailEventSender: ItemToDetailEventSender,
    private val eventTracker: DestinationEventTracker,
    private val handoffManager: HandoffManager,
    private val listImpressionHelper: DestinationEventReporter,
    private val adUseCase: BaseAdManager,
) : ViewModel() {
    /**
     * The state starts empty. refresh moves it to loading, then to success or error, and loading
     * and error keep the data shown before.
     */
    private val mutableState = MutableStateFlow<FetchState<WirecutterViewState>>(FetchState.Empty.EMPTY)
    val state: StateFlow<FetchState<WirecutterViewState>> = mutableState.asStateFlow()

    private val mutableAds = MutableStateFlow<Map<AdPositions, AdViewState>>(emptyMap())
    val ads: StateFlow<Map<AdPositions, AdViewState>> = mutableAds.asStateFlow()

    fun refresh(panel: UserPanel, forceRefresh: Boolean = false) {
        // The current data is read before launching, so the loading and error states carry what
        // was shown when refresh was called.
        val current = mutableState.value.data
        // Without forceRefresh, a state that has already succeeded is kept and nothing is fetched;
        // an empty, loading or error state fetches.
        if (!forceRefresh && mutableState.value is FetchState.Success) return
        viewModelScope.launch {
            mutableState.value = FetchState.loading(current)
            mutableState.value = try {
                FetchState.Success(fetchWirecutterData(panel, forceRefresh))
            } catch (ce: CancellationException) {
                throw ce
            } catch (e: Exception) {
                Logger.e(e, "Error loading the Wirecutter panel ${panel.panelId}")
                FetchState.error(current, e)
            }
        }
    }

    private suspend fun fetchWirecutterData(panel: UserPanel, forceRefresh: Boolean): WirecutterViewState {
        val data = repository.getWirecutterSection(panel.promoModuleId(), forceRefresh)
        val front: PromotionalCollection? = data.optionalPromoHeader
        // The large item, if any, becomes the single top recommendation with its credit, and each
        // story becomes a secondary one with no credit. With no promo collection both lists are
        // empty.
        val top = listOfNotNull(front?.largeItem).map {
            WirecutterLockupData(it.url, it.uri, it.headline, it.summary, it.imageUrl, it.credit)
        }
        val secondary = front?.stories.orEmpty().map {
            WirecutterLockupData(it.url, it.uri, it.headline, it.summary, it.imageUrl, null)
        }
        // The recommendations are built from the collection either way. The panel's promo flag
        // decides only whether the header and its part count are passed on; when the header is
        // left out, the offset is 0.
        val promo = if (panel.includePromoModule()) front else null
        return WirecutterViewState(
            optionalPromoHeader = promo,
            blockIndexOffset = promo?.countParts() ?: 0,
            isPromoModuleShown = promo != null,
            topRecommendedAssets = top,
            secondaryRecommendedAssets = secondary,
            newsletterData = data.newsletterData,
        )
    }

    /**
     * Ads are fetched only when a page context exists for the panel's ET2 name and it allows ads.
     * Each arriving ad adds or replaces the entry at its position.
     */
    fun loadAds(panel: UserPanel) {
        viewModelScope.launch {
            val pageContext = adUseCase.getPageContext(panel.analytics.et2name) ?: return@launch
            if (adUseCase.isAdAllowed(pageContext)) {
                adUseCase.prefetchAds(listOf(AdPositions.Mid1, AdPositions.Bottom), pageContext.pageviewId)
                    .collect { mutableAds.value = mutableAds.value + (it.position to it.adViewState) }
            }
        }
    }

    /** A recommendation tapped: opened in the app's article view. */
    fun onItemClick(activity: ComponentActivity?, panel: UserPanel, item: WirecutterLockupData) {
        // A tap with no activity is ignored before any event is sent.
        activity ?: return
        // Both events are sent before navigation, whichever path then takes the tap.
        eventTracker.onContentOpened()
        itemToDetailEventSender.send(item)
        val url = item.url
        // A url is offered to the handoff manager first. The article view opens only if the
        // handoff manager declines it, or if there is no url, in which case the uri is used.
        if (url == null || !handoffManager.handleHandoff(activity, "wirecutter panel", url)) {
            itemToDetailNavigator.navigate(activity, articleEvent(url ?: item.uri, panel.analytics.et2name))
        }
    }

    /**
     * The impression key joins the block index and the uri, so cards with the same uri in one
     * block share a key.
     */
    fun trackImpression(panel: UserPanel, blockIndex: Int, blockLabel: String, cardIndex: Int, item: WirecutterLockupData) {
        listImpressionHelper.trackDestinationEvent(
            "wirecutter panel", "${blockIndex}_${item.uri}", panel, blockIndex, blockLabel, null, cardIndex,
            item.url.orEmpty(), item.uri, item.algos,
        )
    }

    /**
     * Called on each resume of the panel, this pairs with onContentOpened, which a tap sends.
     */
    fun trackPageView() {
        eventTracker.onReturnFromContent()
    }
}
