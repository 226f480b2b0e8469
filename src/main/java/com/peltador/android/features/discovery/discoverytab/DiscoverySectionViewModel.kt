package com.peltador.android.features.discovery.discoverytab

import com.peltador.android.coroutinesutils.FetchState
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
        // Loading starts at creation, using FETCH_IF_STALE.
        reloadFeed()
    }

    fun reloadFeed(strategy: ParallelDownloadStrategy = ParallelDownloadStrategy.FETCH_IF_STALE) {
        // The last loaded data is passed in, and a failure keeps it alongside the error, so a
        // failed reload need not blank the feed.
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
}
