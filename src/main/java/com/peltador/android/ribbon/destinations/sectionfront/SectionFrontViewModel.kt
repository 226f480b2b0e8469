/*
 * Loads a section front for a panel, converts it into list items and publishes the result as a
 * fetch state for the screen. Each refresh sets a loading state that keeps the previous content,
 * then publishes either success or an error that still holds that content. After a success, the
 * number of ad items decides how many ad flows are prefetched. The screen reads these flows by ad
 * index through getAdFlow. The view model also forwards content opens, returns and card
 * impressions to the event tracker and reporter.
 */
package com.peltador.android.ribbon.destinations.sectionfront

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.ads.SectionFrontAdManager
import com.peltador.android.ads.usecase.AdPositions
import com.peltador.android.api.cms.SectionFront
import com.peltador.android.api.config.model.UserPanel
import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.ribbon.et2.DestinationEventTracker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.AdViewState
import unnamed.AssetTrackingData
import unnamed.DestinationEventReporter
import unnamed.DetailNavigator
import unnamed.FrontContent
import unnamed.LayoutConfigProvider
import unnamed.Logger
class SectionFrontViewModel(
    private val repository: SectionFrontCollectionRepository,
    private val converter: SectionFrontItemConverter,
    private val layoutConfigProvider: LayoutConfigProvider,
    private val destinationEventTracker: DestinationEventTracker,
    private val sendListImpressionEventHelper: DestinationEventReporter,
    private val itemToDetailNavigator: DetailNavigator,
    private val adManager: SectionFrontAdManager,
): ViewModel() {

    /**
     * Starts empty and is written only inside refresh; outside code sees the read-only state.
     */
    private val mutableState = MutableStateFlow<FetchState<FrontContent>>(FetchState.Empty.EMPTY)
    val state: StateFlow<FetchState<FrontContent>> = mutableState.asStateFlow()
    /** The destination's name of [state]. */
    val fetchState: StateFlow<FetchState<FrontContent>> get() = state

    /**
     * Keyed by the ad's order among ad items (0 for the first ad), not by its position in the full
     * list.
     */
    private val adFlows = mutableMapOf<Int, Flow<AdViewState>>()

    /**
     * Returns null for an index with no ad, and until initAdCache's coroutine has stored that
     * flow.
     */
    fun getAdFlow(position: Int): Flow<AdViewState>? = adFlows[position]

    private fun initAdCache(panel: UserPanel, sectionFront: SectionFront, adCount: Int) {
        // A front with no ads returns here, before the map is cleared.
        if (adCount == 0) return

        adFlows.clear()
        // Prefetching runs asynchronously, so refresh publishes success before any ad flow exists.
        viewModelScope.launch {
            adManager.applySectionFrontLazily { sectionFront }
            val analyticsContext = adManager.getPageContextForXpnPanel(panel.analytics.et2name)
            // If no page context comes back, no flows are stored and every getAdFlow call returns
            // null.
            analyticsContext?.let {
                for(index in 0..<adCount) {
                    // The last ad is always "bottom" and the others count up from mid1; for
                    // example, three ads give mid1, mid2 and bottom, while one ad gives only
                    // bottom.
                    val adPosition = when (index) {
                        adCount - 1 -> AdPositions.CustomAdPosition("bottom")
                        else -> AdPositions.CustomAdPosition("mid${index + 1}")
                    }

                    // Ad flows are collected in this coroutine's scope, not the view model's
                    adFlows[index] = adManager.prefetchAd(adPosition, it.pageviewId)
                        .map { (adViewState, _) -> adViewState }
                        .also { flow ->
                            flow.launchIn(this)
                        }
                }
            }
        }
    }

    /**
     * A null activity skips both the open event and the navigation.
     */
    fun navigateToItem(activity: ComponentActivity?, item: AssetTrackingData) {
        activity?.let {
            destinationEventTracker.onContentOpened()
            itemToDetailNavigator.navigate(it, item)
        }
    }

    /**
     * Pairs with the onContentOpened call in navigateToItem.
     */
    fun trackViewEnd() {
        destinationEventTracker.onReturnFromContent()
    }

    fun refresh(
        panel: UserPanel,
        forceRefresh: Boolean = false,
    ) {
        viewModelScope.launch {
            // Keeps the current data so the loading and error states can still show the previous
            // content.
            val oldData = mutableState.value.data
            mutableState.value = FetchState.loading(oldData)
            try {
                val sectionFront = repository.getSectionFront(panel, forceRefresh)
                val listItems = converter.convert(
                    sectionFront
                    , layoutConfigProvider.get()
                )
                mutableState.value = FetchState.Success(
                    FrontContent(sectionFront.title, listItems)
                )

                // Counted from the converted items, so the number of ads matches the slots the
                // list actually shows.
                val adCount = listItems.count { it is SectionFrontItem.AdItem }
                initAdCache(panel, sectionFront, adCount)
            } catch (err: Exception) {
                // Any failure in fetching or converting ends here, and the previous data is kept
                // alongside the error.
                Logger.e(err, "Error loading section front for ${panel.panelId}")
                mutableState.value = FetchState.error(oldData, err)
            }
        }
    }

    fun sendCardImpression(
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
        // The feed type comes from the panel's analytics name; the other arguments are passed
        // through unchanged.
        sendListImpressionEventHelper.trackDestinationEvent(
            feedType = panel.analytics.et2name,
            formatterId = key,
            panel = panel,
            blockIndex = blockIndex,
            blockId = blockLabel,
            contentType = eventLabel,
            cardIndex = cardIndex,
            contentUrl = cardContentUrl,
            uri = cardContentUri,
            algos = algos,
        )
    }
}
