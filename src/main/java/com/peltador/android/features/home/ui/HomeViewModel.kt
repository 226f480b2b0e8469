package com.peltador.android.features.home.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.analytics.AnalyticsClient
import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.coroutinesutils.ParallelDownloadStrategy
import com.peltador.android.features.home.HomeViewState
import com.peltador.android.features.home.domain.HomeUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.HomeFeedStore
import unnamed.HomeTabFeedMapper
import unnamed.Logger

/**
 * The home screen's page: fetched through the home use case (from the page the app already holds,
 * so a new screen shows it at once), kept in the feed store, and published as [viewState].
 */
class HomeViewModel(
    private val homeUseCase: HomeUseCase,
    private val homeFeedStore: HomeFeedStore,
    private val feedMapper: HomeTabFeedMapper,
    private val analyticsClient: AnalyticsClient,
) : ViewModel() {

    private val mutableViewState = MutableStateFlow(feedMapper.map(FetchState.loading(homeFeedStore.latest.value)))
    val viewState: StateFlow<HomeViewState> = mutableViewState.asStateFlow()

    /** Set when the last fetch failed, so the screen can offer a retry; cleared by the next load. */
    private val mutableFailed = MutableStateFlow(false)
    val failed: StateFlow<Boolean> = mutableFailed.asStateFlow()

    private var loadJob: Job? = null

    /** Loads the page if it is stale (or always when [force]), replacing a load under way. */
    fun load(force: Boolean = false) {
        analyticsClient.setPageName(PAGE_NAME)
        val strategy = if (force) ParallelDownloadStrategy.FETCH_ALWAYS else ParallelDownloadStrategy.FETCH_IF_STALE
        mutableFailed.value = false
        loadJob?.cancel()
        loadJob = homeUseCase.retrieveData(strategy, homeFeedStore.latest.value)
            .onEach { state -> publish(state) }
            .catch { throwable ->
                Logger.logInfoThrowable(throwable)
                publish(FetchState.error(homeFeedStore.latest.value, throwable))
            }
            .launchIn(viewModelScope)
    }

    /** A refresh the reader asked for (pull or retry): always fetches. */
    fun refresh() {
        analyticsClient.trackRefresh(false)
        load(force = true)
    }

    private fun publish(state: FetchState<unnamed.HomeCacheEntry>) {
        state.data?.let { homeFeedStore.store(it) }
        mutableFailed.value = state is FetchState.Error || state is FetchState.FetchingError
        mutableViewState.value = feedMapper.map(state)
    }

    private companion object {
        const val PAGE_NAME = "homepage"
    }
}
