/*
 * Exposes an interstitial ad's state to the UI as a read-only StateFlow, filled by a collector
 * that starts at construction and copies each state the use case emits.
 */
package com.peltador.android.ads.ui

import com.peltador.android.ads.usecase.InterstitialAdsUseCase

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import unnamed.AdState
import unnamed.BaseViewModel
import androidx.lifecycle.viewModelScope

class InterstitialViewModel(private val adUseCase: InterstitialAdsUseCase) : BaseViewModel() {
    /**
     * Holds Undefined until the use case emits its first state.
     */
    private val mutableState = MutableStateFlow<AdState>(AdState.Undefined)

    val state: StateFlow<AdState> = mutableState

    init {
        // Collection is tied to viewModelScope, so it stops when the ViewModel is cleared.
        viewModelScope.launch {
            // Mirror every use-case state; reaching Done is reported back to the use case
            adUseCase.states().collect { k ->
                mutableState.value = k
                // Done is written to the state before onDone runs.
                if (k is AdState.Done) {
                    adUseCase.onDone()
                }
            }
        }
    }
}
