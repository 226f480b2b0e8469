/*
 * Keeps a flag telling the UI whether to show the terms-of-sale prompt, based on the privacy
 * configuration. On creation it collects configuration updates, starting with the current one,
 * applies the optional override, and publishes the result. Opting in sends a preference update on
 * the IO dispatcher when online, then hides the prompt whether the call was skipped, succeeded or
 * failed. All writes to the flag happen on mainDispatcher.
 */
package com.peltador.android.compliance.purr.ui.termsofsale

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.compliance.purr.PurrManager
import com.peltador.android.compliance.purr.directive.ConfigOverride
import com.peltador.android.compliance.purr.directive.PurrPrivacyPreferenceName
import com.peltador.android.compliance.purr.directive.PurrPrivacyPreferenceValue
import com.peltador.android.utils.NetworkStatus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

class TermsOfSaleViewModel(
    private val purrManager: PurrManager,
    private val configOverride: ConfigOverride?,
    private val networkStatus: NetworkStatus,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher,
    defaultDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Written only inside withContext(mainDispatcher); the UI reads it through
     * showTermsOfSaleState.
     */
    private var mutableShowTermsOfSale = MutableStateFlow(false)
    val showTermsOfSaleState = mutableShowTermsOfSale as StateFlow<Boolean>

    init {
        // Emitting the current configuration in onStart sets the flag before any change arrives.
        purrManager.privacyConfigurationFlow()
            .onStart { emit(purrManager.getPrivacyConfiguration()) }
            .onEach { config ->
                val overriddenConfig = configOverride?.override(config) ?: config
                // When configOverride is null, the manager's configuration is used unchanged.
                val shouldShow = overriddenConfig.shouldShowTermsOfSale()
                // flowOn(defaultDispatcher) runs the upstream work off the main thread, so the
                // state write switches back explicitly.
                withContext(mainDispatcher) {
                    mutableShowTermsOfSale.value = shouldShow
                }
            }
            .flowOn(defaultDispatcher)
            .launchIn(viewModelScope)
    }

    fun isOnline(): Boolean = networkStatus.isOnline()

    fun termsOfSaleOptIn() {
        viewModelScope.launch(ioDispatcher) {
            // When offline, no request is sent, yet the prompt is still dismissed below.
            if (isOnline()) {
                try {
                    purrManager.setPrivacyPreference(
                        name = PurrPrivacyPreferenceName.NYT_PRIVACY_SELL_AND_SERVICE,
                        value = PurrPrivacyPreferenceValue.OPT_IN
                    )
                } catch (e: Exception) {
                    // The exception is only logged, so a failed opt-in still hides the prompt.
                    Timber.tag("PURR").e(e, "Unable to opt into Terms of Sale")
                }
            }
            withContext(mainDispatcher) {
                mutableShowTermsOfSale.value = false
            }
        }
    }
}
