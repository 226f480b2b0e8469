/*
 * Publishes the PURR manager's terms-of-sale opt-in state through stateFlow, updated on each
 * privacy configuration change, and sends analytics events to a shared flow. termsOfSaleOptIn
 * passes the current state's string to recordOptIn, so before the init collection first emits it
 * passes null.
 */
package com.peltador.subauth.ui.purr.termsofsale

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import unnamed.NetworkStateReceiver
import unnamed.PurrManager
import unnamed.TosAnalyticsEvent
import unnamed.TosAnalyticsEventFactory

public class TermsOfSaleViewModel(
    private val purrManager: PurrManager,
    private val networkStatus: NetworkStateReceiver,
    private val tosAnalyticsEventFlow: MutableSharedFlow<TosAnalyticsEvent>,
    private val tosAnalyticsEventFactory: TosAnalyticsEventFactory,
) : ViewModel() {

    /**
     * Holds false and null until the first configuration has been processed.
     */
    private val mutableStateFlow: MutableStateFlow<Pair<Boolean, String?>> =
        MutableStateFlow(false to null)
    public val stateFlow: StateFlow<Pair<Boolean, String?>> = mutableStateFlow

    init {
        // The fetched configuration is emitted first, so the state is set without waiting for a
        // change. Each configuration only triggers a fresh optInState query, and repeated pairs
        // are dropped, so analytics fire once per distinct pair.
        purrManager.privacyConfigurationFlow()
            .onStart { emit(purrManager.fetchPrivacyConfiguration()) }
            .map { purrManager.optInState() }
            .distinctUntilChanged()
            .onEach {
                mutableStateFlow.value = it
                if (it.first) {
                    // Only a true flag emits an event, with null text passed as an empty string.
                    tosAnalyticsEventFactory.create(it.second.orEmpty()).let { event ->
                        tosAnalyticsEventFlow.emit(event)
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    public fun isOnline(): Boolean = networkStatus.isNetworkAvailable()

    public fun hasConnection(): Boolean = networkStatus.isNetworkAvailable()

    public fun termsOfSaleOptIn() {
        viewModelScope.launch {
            purrManager.recordOptIn(stateFlow.value.second).also {
                tosAnalyticsEventFactory.createOptInEvent(it).let { optInTrackingEvent ->
                    tosAnalyticsEventFlow.emit(optInTrackingEvent)
                }
            }
        }
    }
}
