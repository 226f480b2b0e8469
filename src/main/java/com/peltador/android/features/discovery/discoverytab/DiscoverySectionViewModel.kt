/*
 * Holds the discovery tab's feed in a state flow and maps it to the page state the screen
 * observes. Construction starts a load, and reloadFeed or fetch start further ones. pageState maps
 * every state as it arrives and stamps the load time on each success.
 */
package com.peltador.android.features.discovery.discoverytab

import com.peltador.android.coroutinesutils.DownloadState
import com.peltador.android.coroutinesutils.FetchState
import java.time.Instant
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import unnamed.PageModel
import com.peltador.android.coroutinesutils.ParallelDownloadStrategy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.Logger
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

class DiscoverySectionViewModel(private val useCase: DiscoverySectionsUseCase) : ViewModel() {
    private val mutableState = MutableStateFlow<FetchState<Pair<Feed, DiscoveryTabFeed?>>>(FetchState.Empty.EMPTY)
    val state = mutableState.asStateFlow()

    init {
        reloadFeed()
    }

    /**
     * Passes the data already held to the use case, and each call launches its own collection in
     * viewModelScope. On failure, the last data is kept next to the error.
     */
    fun reloadFeed(strategy: ParallelDownloadStrategy = ParallelDownloadStrategy.FETCH_IF_STALE) {
        useCase
            .fetchSections(strategy, state.value.data)
            .onEach {
                mutableState.value = it
            }
            .catch { error ->
                mutableState.emit(FetchState.withError(mutableState.value.data, error))
                Logger.v(error, "Failed to fetch discovery feed: $error")
            }
            .launchIn(viewModelScope)
    }

    /** The screen's name of [reloadFeed]. */
    fun fetch(strategy: ParallelDownloadStrategy) = reloadFeed(strategy)

    /** When the data the screen shows was loaded; set at each successful load. */
    private var loadedAt: Instant = Instant.EPOCH

    /**
     * Eagerly starts mapping as soon as the view model is built, so loadedAt updates on success
     * even while nothing collects. IdleState holds until the first mapping.
     */
    private val pageState: StateFlow<DownloadState> = state
        .map { fetchState -> fetchState.toDownloadState() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, DownloadState.IdleState)

    /**
     * The state as the screen shows it: the page of the list and carousels with the time they were
     * loaded, kept while a refresh runs and after it fails.
     */
    fun downloadState(): StateFlow<DownloadState> = pageState

    /**
     * Only Success moves loadedAt. Background loads and fetch errors pair their page with the last
     * success's time, or Instant.EPOCH if there was none. Error carries no page.
     */
    private fun FetchState<Pair<Feed, DiscoveryTabFeed?>>.toDownloadState(): DownloadState = when (this) {
        is FetchState.Success -> {
            loadedAt = Instant.now()
            DownloadState.Success(data.toPage() to loadedAt)
        }
        is FetchState.LoadingInBackground -> DownloadState.LoadingInBackground(data.toPage() to loadedAt)
        is FetchState.FetchingError -> DownloadState.FetchingError(data.toPage() to loadedAt, message, error)
        is FetchState.Error -> DownloadState.Error(error)
        is FetchState.Empty -> DownloadState.IdleState
    }

    /**
     * A null DiscoveryTabFeed gives an empty carousel list, while recently viewed items and links
     * still come from the Feed.
     */
    private fun Pair<Feed, DiscoveryTabFeed?>.toPage() = PageModel(
        carousels = second?.carousels.orEmpty(),
        recentlyViewed = first.recentlyViewed,
        links = first.sectionLinks,
    )
}
