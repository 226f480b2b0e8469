/*
 * Holds the asset list for the lifestyle screen, starting from an empty list. Each refresh fetches
 * the section front at a fixed path and, on success, replaces only the assets in the current
 * state. On error it logs and leaves the list as it was.
 */
package com.peltador.android.ribbon.destinations.lifestyle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.api.cms.Asset
import com.peltador.android.logging.NYTLogger
import com.peltador.android.ribbon.destinations.DestinationArticleFetcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AssetListState

class LifestyleViewModel(val fetcher: DestinationArticleFetcher) : ViewModel() {
    private val mutableState = MutableStateFlow(AssetListState(emptyList()))
    val state: StateFlow<AssetListState> = mutableState.asStateFlow()

    private fun setAssets(assets: List<Asset>) {
        mutableState.apply {
            // update applies the copy atomically against the latest value, so the state's other
            // fields are kept and concurrent writes are not lost.
            update { state ->
                val newState = state.copy(assets = assets)
                newState
            }
        }
    }

    fun refreshLifestyleAssets(): Job {
        return viewModelScope.launch {
            fetcher.fetchUnDefinedSectionFront("spotlight/lifestyle")
                .doOnSuccess { data ->
                    setAssets(data)
                }
                .doOnError {
                    NYTLogger.logError(it)
                }
                .subscribe({ }, { })
        }
    }

    companion object

}
