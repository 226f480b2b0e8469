/*
 * Exposes a boolean flag that turns true whenever the purchase client emits an event and stays
 * true until resetPurchaseState clears it. Collection runs in viewModelScope, so it stops when the
 * view model is cleared.
 */
package com.peltador.android

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.PurchaseClient

class ExternalPurchaseViewModel(
    subauthPurchaseClient: PurchaseClient
) : ViewModel() {

    private val _purchaseState = MutableStateFlow(false)
    private val _purchaseStateFlow = _purchaseState.asStateFlow()

    init {
        // Event contents are ignored, and repeated events leave the flag true.
        subauthPurchaseClient.purchaseEvents()
            .onEach { _purchaseState.value = true }
            .launchIn(viewModelScope)
    }

    fun resetPurchaseState() {
        _purchaseState.value = false
    }

    fun getPurchaseStateFlow(): StateFlow<Boolean> {
        return _purchaseStateFlow
    }
}
