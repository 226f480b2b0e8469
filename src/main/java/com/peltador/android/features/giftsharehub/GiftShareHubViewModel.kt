package com.peltador.android.features.giftsharehub

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.analytics.AnalyticsClient
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import com.peltador.android.utils.TimeStampUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.GiftShareService
import unnamed.GiftSharingRepository
import unnamed.GiftsResult

/**
 * The gift share hub: the reader's shared gift articles and the gifts left this month, loaded from
 * the first page of the gift history when the view model is made.
 */
class GiftShareHubViewModel(
    private val application: Application,
    private val repository: GiftSharingRepository,
    private val giftShareService: GiftShareService,
    private val eventTracker: ET2Scope,
    private val analyticsClient: AnalyticsClient,
    private val timeStampUtil: TimeStampUtil,
) : ViewModel() {

    private val mutableState = MutableStateFlow(GiftShareHubState())
    val state: StateFlow<GiftShareHubState> = mutableState.asStateFlow()

    init {
        load()
    }

    /** Loads the first page of the gift history; a failed load keeps the items shown so far. */
    fun load() {
        viewModelScope.launch {
            mutableState.update { it.copy(loading = true, failed = false) }
            when (val result = repository.getGiftHistory(0)) {
                is GiftsResult.Data -> mutableState.value =
                    GiftShareHubState(GiftShareHubState.Content(result.gifts, result.remaining))
                else -> mutableState.update { it.copy(loading = false, failed = true) }
            }
        }
    }
}

/** What the gift share hub shows: its content, and whether a load runs or failed. */
data class GiftShareHubState(
    val content: Content = Content(),
    val loading: Boolean = false,
    val failed: Boolean = false,
) {
    /** The shared gifts, newest first as the history gives them, and the gifts left. */
    data class Content(
        val items: List<GiftsResult.Data.Gift> = emptyList(),
        val remaining: Int = 0,
    )
}
