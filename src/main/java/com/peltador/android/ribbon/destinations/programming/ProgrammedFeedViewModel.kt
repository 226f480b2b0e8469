/*
 * Loads a programmed feed for a user panel and exposes it as view state, while tracing the load
 * and fetching ads for the feed's ad slots. loadData starts or reuses a tracing journey and
 * collects repository emissions into viewStateFlow. When data with an ad config arrives, it builds
 * an ad manager and publishes the feed's ad positions to adsParamsFlow. restartFetchAds waits for
 * those params, and fetchAdsForParams fills adsMapFlow, which adComponentActionHandler serves per
 * position. Ads are fetched only after restartFetchAds has been called and params and an ad
 * manager both exist.
 */
package com.peltador.android.ribbon.destinations.programming

import com.peltador.android.ads.usecase.AdPositions
import com.peltador.android.api.config.model.PanelConfig
import com.peltador.android.api.config.model.UserPanel
import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.coroutinesutils.ParallelDownloadStrategy
import com.peltador.android.programmedfeed.common.ProgrammedFeedAdManager
import com.peltador.android.programmedfeed.common.ProgrammedFeedAdManager.ProgrammedFeedAdManagerFactory
import com.peltador.android.programmedfeed.data.ProgrammedFeedRepository
import com.peltador.android.programmedfeed.domain.model.AdModel
import com.peltador.android.programmedfeed.domain.model.ComponentModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.AdComponentActionHandler
import unnamed.AdsFetchParams
import unnamed.AdViewState as Ad2
import unnamed.ComponentWalker
import unnamed.Journey
import unnamed.ProgrammingViewState
import unnamed.TraceSpan
import unnamed.Tracing
import androidx.lifecycle.viewModelScope
import unnamed.logInfoThrowable
import unnamed.logInfoWithArgs
import unnamed.logVerboseMessage
import androidx.lifecycle.ViewModel

class ProgrammedFeedViewModel(
    private val feedFetcher: ProgrammedFeedRepository,
    private val tracerBuilder: Tracing.Factory,
    private val journeyFactory: Journey.JourneyFactory,
    private val programmedFeedAdManagerFactory: ProgrammedFeedAdManagerFactory,
) : ViewModel() {
    /**
     * Holds the current tracing journey; getOrStartJourney replaces it and onCleared releases it.
     */
    var journey: Journey? = null
        private set
    private var adManager: ProgrammedFeedAdManager? = null
    /**
     * adsJob runs one ad prefetch, and fetchAdsJob collects params until the first non-null value;
     * restartFetchAds cancels both.
     */
    private var adsJob: Job? = null
    private var fetchAdsJob: Job? = null

    /**
     * Trace span cached by getDataStore for the life of the view model.
     */
    private var dataStore: TraceSpan? = null
    /**
     * Starts as Empty and is overwritten on every repository emission or failure in loadData.
     */
    private val viewStateFlow = MutableStateFlow<FetchState<ProgrammingViewState>>(FetchState.Empty.EMPTY)
    val viewState = viewStateFlow.asStateFlow()


    /**
     * Null until publishAds first runs, and null values are skipped by the collector in
     * restartFetchAds.
     */
    private val adsParamsFlow: MutableStateFlow<AdsFetchParams?> = MutableStateFlow(null)
    /**
     * Ad view states keyed by slot, filled one ad at a time by fetchAdsForParams.
     */
    private val adsMapFlow = MutableStateFlow<Map<AdPositions, Ad2>>(emptyMap())

    private val adsMap = adsMapFlow.asStateFlow()
    val adComponentActionHandler: AdComponentActionHandler =
        object : AdComponentActionHandler {
            // Emits null until an ad for this position arrives, then re-emits only when that
            // position's entry changes, not when other slots fill.
            override fun requestAd(position: AdPositions): Flow<Ad2?> {
                return adsMap
                    .map { it[position] }
                    .distinctUntilChanged()
            }
        }

    override fun onCleared() {
        super.onCleared()
        journey?.release()
    }

    /**
     * Does nothing when no ad manager has been created yet or no page context is found for the
     * panel.
     */
    private suspend fun fetchAdsForParams(params: AdsFetchParams) {
        val adManager = adManager ?: return
        val userPanel = params.panel
        val panelIndex = params.panelIndex
        val adPositions = params.adPositions
        val pageContext = adManager.getPageContextForProgrammedFeed(userPanel, panelIndex)
        if (pageContext == null) return
        // Each prefetched ad is written into a fresh copy of the map, so the StateFlow sees a new
        // value and emits; mutating the current map in place would not emit. For example {TOP=a}
        // plus an ad for BOTTOM gives {TOP=a, BOTTOM=b}, and a second ad for TOP replaces a.
        adManager.prefetchAds(adPositions, pageContext.pageviewId)
            .collect { ad ->
                val adsMap = adsMapFlow.value.toMutableMap()
                adsMap.put(ad.position, ad.adViewState)
                adsMapFlow.value = adsMap
            }
    }

    /**
     * Because adsParamsFlow is a StateFlow, a collector started after params were published
     * receives them at once and starts fetching without waiting for another publish.
     */
    fun restartFetchAds() {
        adsJob?.cancel()
        fetchAdsJob?.cancel()
        fetchAdsJob =
            this.viewModelScope.launch {
                adsParamsFlow.collect { params ->
                    if (params == null) return@collect
                    adsJob =
                        this@ProgrammedFeedViewModel.viewModelScope.launch {
                            // Stops collecting further params; restartFetchAds() starts collecting again.
                            fetchAdsJob?.cancel()
                            fetchAdsForParams(params)
                        }
                }
            }
    }

    /**
     * An active journey is reused unless this is a refresh; a refresh cancels it and starts a new
     * one, as does the case where no journey is active.
     */
    private fun getOrStartJourney(
        panel: UserPanel,
        isRefresh: Boolean,
    ): Journey {
        journey?.takeIf { it.isActive }?.let { existing ->
            if (!isRefresh) return existing
            existing.cancel(reason = "superseded_by_refresh")
        }
        return journeyFactory.create(panel.panelId).also { displayJourney ->
            displayJourney.start(resumePrevious = false)
            journey = displayJourney
        }
    }

    @Suppress("TooGenericExceptionCaught")
    fun loadData(
        panel: UserPanel,
        panelIndex: Int?,
        viewState: ProgrammingViewState? = null,
        strategy: ParallelDownloadStrategy = ParallelDownloadStrategy.FETCH_IF_STALE,
    ) {
        // Only FETCH_ALWAYS counts as a refresh, so other strategies keep any active journey.
        val forceNetwork = (strategy == ParallelDownloadStrategy.FETCH_ALWAYS)
        val displayJourney = getOrStartJourney(panel, forceNetwork)
        // Marked here and recorded as an event when the first Success arrives below.
        displayJourney.markEvent("FirstItemVisible")

        this.viewModelScope.launch {
            val dataFetch =
                displayJourney.createChild("DataFetch").apply {
                    start()
                }

            // Makes sure dataFetch is ended or marked failed exactly once across the error,
            // success, catch and finally paths.
            var firstDataReceived = false
            try {
                // A panel whose config is not a ProgrammedPanel, or has no feed identifier, falls
                // through to the error branch below.
                val feedIdentifier =
                    (panel.config as? PanelConfig.ProgrammedPanel)
                        ?.feedIdentifier ?.also {
                    feedFetcher
                        .loadFeed(strategy, it, viewState?.feed, getDataStore(panel))
                        .collect { newState ->
                            if (newState is FetchState.Error) {
                                logInfoThrowable(newState.error)
                                // Only the first Error or Success closes the DataFetch span; later
                                // emissions still update the view state.
                                if (!firstDataReceived) {
                                    firstDataReceived = true
                                    dataFetch.error(newState.error)
                                    displayJourney.error(newState.error)
                                }
                            } else if (newState is FetchState.Success) {
                                if (!firstDataReceived) {
                                    firstDataReceived = true
                                    dataFetch.end()
                                    displayJourney.recordEvent("FirstItemVisible")
                                }
                            }
                            val viewState =
                                when (newState) {
                                    is FetchState.Empty -> {
                                        newState
                                    }
                                    is FetchState.Success -> {
                                        val data = newState.data
                                        val feed = data.feed
                                        val config = data.adConfig
                                        // For Success, firstDataReceived was just set above, so
                                        // this depends only on the ad config being present. Every
                                        // such emission launches a new ad manager and republishes
                                        // the feed's ad positions.
                                        if (firstDataReceived && config != null) {
                                            this@ProgrammedFeedViewModel.viewModelScope.launch {
                                                adManager =
                                                    programmedFeedAdManagerFactory.create(config).apply {
                                                        prepare()
                                                    }
                                                publishAds(feed, panel, panelIndex)
                                            }
                                        }
                                        FetchState.Success(
                                            ProgrammingViewState(data, ComponentWalker.hasListComponent(feed)),
                                        )
                                    }
                                    is FetchState.LoadingInBackground -> {
                                        val data = newState.data
                                        val feed = data.feed
                                        val config = data.adConfig
                                        // Here firstDataReceived is true only if an earlier
                                        // Success or Error emission was already received, so a
                                        // first LoadingInBackground does not set up ads.
                                        if (firstDataReceived && config != null) {
                                            this@ProgrammedFeedViewModel.viewModelScope.launch {
                                                adManager =
                                                    programmedFeedAdManagerFactory.create(config).apply {
                                                        prepare()
                                                    }
                                                publishAds(feed, panel, panelIndex)
                                            }
                                        }
                                        FetchState.LoadingInBackground(
                                            ProgrammingViewState(
                                                feed = data,
                                                hasAiList = ComponentWalker.hasListComponent(feed),
                                            ),
                                        )
                                    }
                                    is FetchState.FetchingError -> {
                                        val data = newState.data
                                        val feed = data.feed
                                        val config = data.adConfig
                                        if (firstDataReceived && config != null) {
                                            this@ProgrammedFeedViewModel.viewModelScope.launch {
                                                adManager =
                                                    programmedFeedAdManagerFactory.create(config).apply {
                                                        prepare()
                                                    }
                                                publishAds(feed, panel, panelIndex)
                                            }
                                        }
                                        FetchState.FetchingError(
                                            ProgrammingViewState(feed = data, hasAiList = ComponentWalker.hasListComponent(feed)),
                                            newState.message,
                                            newState.error,
                                        )
                                    }
                                    is FetchState.Error -> newState
                                }
                            // This is the local state built from the emission, which shadows the
                            // viewState parameter.
                            viewStateFlow.value = viewState
                        }
                } ?: run {
                    logVerboseMessage("Error fetching Feed data: feed identifier null for panelID: ${panel.panelId}")
                    // Here viewState is the parameter passed in, so the error state is built from
                    // the caller's previous state.
                    viewStateFlow.value =
                        FetchState.fromError(
                            viewState,
                            Throwable("Error fetching Feed data: feed identifier null"),
                        )
                }
            } catch (e: Exception) {
                logInfoWithArgs(e, "Error fetching Feed data")
                if (!firstDataReceived) {
                    firstDataReceived = true
                    dataFetch.error(e)
                    displayJourney.error(e)
                }
                // Uses the passed-in viewState parameter, not any state emitted before the
                // exception.
                viewStateFlow.value = FetchState.fromError(viewState, e)
            } finally {
                // Covers paths that never received a Success or Error emission, such as a missing
                // feed identifier or a flow that completes without one, so the span is always
                // ended.
                if (!firstDataReceived) {
                    firstDataReceived = true
                    dataFetch.end()
                }
            }
        }
    }

    /**
     * Collects the positions of every AdModel that ComponentWalker reaches in the feed, in walk
     * order, and publishes them with the panel and index. A feed with no ads still publishes
     * params with an empty position list.
     */
    private fun publishAds(
        feed: ComponentModel,
        panel: UserPanel,
        panelIndex: Int?,
    ) {
        val currentParams = adsParamsFlow.value
        val updatedParams =
            buildList {
                ComponentWalker.walk(feed) { item ->
                    if (item is AdModel) {
                        add(item)
                    }
                    // The callback returns true for every item.
                    true
                }
            }.map { ad ->
                ad.position
            }
        adsParamsFlow.value =
            AdsFetchParams(
                panel,
                panelIndex,
                updatedParams,
            )
    }

    /**
     * Created on first use and named from that panel's id, for example panelId "news" gives
     * "newsDataStore". Later calls reuse it even for a different panel.
     */
    private fun getDataStore(panel: UserPanel): TraceSpan =
        dataStore ?: tracerBuilder
            .create("${panel.panelId}DataStore", "${panel.panelId}DataStore")
            .also { dataStore = it }
}
