/*
 * Drives a developer preview screen for programmed feeds: it lists the available feeds, loads one
 * chosen by URL and serves ad results for that feed's ad slots. All UI state sits in one
 * MutableStateFlow, and each operation updates it by copying the current value. A loaded feed that
 * carries an ad config gets a new ad manager, and the positions of its ad nodes are published.
 * fetchAds must have been called for those positions to be prefetched. Prefetch results build up
 * in a map keyed by position, which requestAd reads one slot at a time.
 */
package com.peltador.android.programmedfeed.ui.devsettings

import com.peltador.android.ads.usecase.AdPositions
import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.coroutinesutils.ParallelDownloadStrategy
import com.peltador.android.programmedfeed.common.ProgrammedFeedAdManager
import com.peltador.android.programmedfeed.data.ProgrammedFeedFetcher
import com.peltador.android.programmedfeed.data.ProgrammedFeedRepository
import com.peltador.android.programmedfeed.domain.model.AdModel
import com.peltador.android.programmedfeed.domain.model.ComponentModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.AdComponentActionHandler
import unnamed.NullLogger
import unnamed.FeedViewState
import unnamed.Logger
import unnamed.ProgrammedFeedPreviewState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import unnamed.walk
import java.util.UUID

class ProgrammedFeedPreviewViewModel(
    private val feedFetcher: ProgrammedFeedFetcher,
    private val feedRepository: ProgrammedFeedRepository,
    private val programmedFeedAdManagerFactory: ProgrammedFeedAdManager.ProgrammedFeedAdManagerFactory,
) : ViewModel() {

    private val uiStateFlow = MutableStateFlow(value = ProgrammedFeedPreviewState())
    val uiState = uiStateFlow.asStateFlow()

    private var adManager: ProgrammedFeedAdManager? = null

    private var adCollectJob: Job? = null
    private var fetchAdsJob: Job? = null

    /**
     * Null until a feed with an ad config has been handled; fetchAds ignores null.
     */
    private val adPositionsFlow = MutableStateFlow<List<AdPositions>?>(value = null)
    private val adsMapFlow = MutableStateFlow<Map<AdPositions, Any?>>(emptyMap())
    val adsMapState: StateFlow<Map<AdPositions, Any?>> =
        adsMapFlow.asStateFlow()

    val adComponentActionHandler: AdComponentActionHandler = object : AdComponentActionHandler {
        override fun requestAd(adPositions: AdPositions): Flow<Any?> {
            // A missing key maps to null, and distinctUntilChanged means a slot's flow emits only
            // when its own entry changes, not when other positions update.
            return adsMapState.map { it[adPositions] }.distinctUntilChanged()
        }
    }

    private suspend fun collectAds(positions: List<AdPositions>) {
        // With no ad manager yet (no feed with an ad config loaded), nothing is prefetched.
        val instance = adManager ?: return
        val renderId = UUID.randomUUID().toString()
        instance.prefetchAds(positions, renderId)
            .collect { result ->
                val currentMap = adsMapFlow.value.toMutableMap()
                currentMap[result.position] = result.adViewState
                adsMapFlow.value = currentMap
            }
    }

    fun fetchAds() {
        // Cancels any earlier watch and prefetch, so repeated calls leave only one prefetch
        // running.
        adCollectJob?.cancel()
        fetchAdsJob?.cancel()
        fetchAdsJob = viewModelScope.launch {
            adPositionsFlow.collect { adPositions ->
                adPositions?.let {
                    // This job is launched in viewModelScope rather than inside fetchAdsJob, so
                    // cancelling fetchAdsJob next stops watching positions while the prefetch
                    // keeps running. Only the first non-null position list is prefetched per call
                    // to fetchAds.
                    adCollectJob = viewModelScope.launch {
                        fetchAdsJob?.cancel()
                        collectAds(it)
                    }
                }
            }
        }
    }

    fun loadAvailableFeeds() {
        viewModelScope.launch {
            // Clears any earlier error before the request.
            uiStateFlow.value = uiStateFlow.value.copy(isLoading = true, errorMessage = null)

            try {
                val feedsFromApi = feedFetcher.fetchScoopNodes()
                uiStateFlow.value = uiStateFlow.value.copy(
                    feeds = feedsFromApi,
                    isLoading = false
                )
            } catch (e: Exception) {
                // On failure the feed list is emptied and the exception message is added to the
                // error text.
                val errorMessage = "Failed to load feeds from API, using sample data: ${e.message}"
                uiStateFlow.value = uiStateFlow.value.copy(
                    feeds = emptyList(),
                    isLoading = false,
                    errorMessage = errorMessage
                )
            }
        }
    }

    private fun updateAdPositions(feed: ComponentModel) {
        // Keeps the positions of AdModel nodes in the order walk visits them, duplicates included;
        // a list equal to the current value does not re-emit.
        adPositionsFlow.value = buildList {
            feed.walk {
                if (it is AdModel) {
                    add(it)
                }
                true
            }
        }.map { it.position }
    }

    fun selectFeed(feedUrl: String) {
        viewModelScope.launch {
            uiStateFlow.value = uiStateFlow.value.copy(feedUrl = feedUrl, isLoading = true, errorMessage = null)

            try {
                // FETCH_ALWAYS is passed along with the feed data already on screen, if any.
                feedRepository.loadFeed(
                    strategy = ParallelDownloadStrategy.FETCH_ALWAYS,
                    feedUrl = feedUrl,
                    record = uiStateFlow.value.feedData?.feedData,
                    NullLogger(),
                ).collect {
                    // Both error states are rethrown so the catch block below reports them; other
                    // states are ignored.
                    when (it) {
                        is FetchState.Error -> throw it.error
                        is FetchState.Success -> {
                            val feedData = it.data
                            val feed = feedData.feed
                            val adConfig = feedData.adConfig

                            adConfig?.let {
                                // Runs in its own coroutine, so the state update below does not
                                // wait for ad setup; each Success with an ad config replaces
                                // adManager.
                                viewModelScope.launch {
                                    adManager = programmedFeedAdManagerFactory.create(adConfig)
                                        .apply { prepare() }
                                    updateAdPositions(feed)
                                }
                            }

                            uiStateFlow.value = uiStateFlow.value.copy(
                                feedData = FeedViewState(feedData),
                                isLoading = false,
                                errorMessage = null
                            )
                        }

                        is FetchState.FetchingError -> {
                            // Without an underlying error, an exception is built from the state's
                            // message.
                            throw (it.error
                                ?: IllegalStateException(it.message.toString()))
                        }

                        else -> Unit
                    }
                }
            } catch (e: Exception) {
                val errorMessage =
                    "Error loading preview data for feedUrl: ${feedUrl}"
                Logger.logInfoWithArgs(e, errorMessage)

                // feedData is left as it was, so an earlier feed stays visible next to the error
                // and stack trace.
                uiStateFlow.value = uiStateFlow.value.copy(
                    isLoading = false,
                    errorMessage = "${errorMessage}\n${e.stackTraceToString()}"
                )
            }
        }
    }
}
