/*
 * Both actions launch on viewModelScope, do their slow call on ioDispatcher, and then pass the
 * result through apply. apply replaces the screen state and then emits the same configuration on
 * the shared flow. Each state is built from the latest configuration and the login status at that
 * moment, with nothing merged from the old state. A failure leaves the state as it was and only
 * sets the error snackbar, which the screen clears with snackbarShown.
 */
package com.peltador.subauth.ui.purr.privacysettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.subauth.core.api.client.NYTUser
import com.peltador.android.subauth.core.purr.directive.DataProcessingPreferenceDirectiveValue
import com.peltador.android.subauth.core.purr.directive.DataSaleOptOutDirectiveValueV2
import com.peltador.android.subauth.core.purr.directive.PrivacyConfiguration
import com.peltador.android.subauth.core.purr.directive.PurrDataSaleOptOutDirectiveV2
import com.peltador.android.subauth.core.purr.directive.PurrShowCaliforniaNoticesUiDirective
import com.peltador.android.subauth.core.purr.directive.PurrShowDataProcessingPreferenceDirective
import com.peltador.android.subauth.core.purr.directive.PurrShowLimitSensitivePIUiDirective
import com.peltador.android.subauth.core.purr.directive.ToggleableDirectiveValue
import com.peltador.subauth.ui.purr.ui.screens.PrivacySettingsSnackbarState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.Logger
import unnamed.PrivacySettingsState
import unnamed.PurrManager

/**
 * The privacy settings screen's state, read from the privacy configuration's directives, and its
 * one action: the CCPA opt-out. Each configuration read is also published on
 * [privacyDirectivesFlow] for the rest of the app.
 */
class PrivacySettingsViewModel(
    private val nytUser: NYTUser,
    internal val purrManager: PurrManager,
    private val privacyDirectivesFlow: MutableSharedFlow<PrivacyConfiguration>,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Holds PrivacySettingsState's defaults until the first successful refresh or opt-out.
     */
    private val state = MutableStateFlow(PrivacySettingsState())

    /** The snackbar to show; NONE once shown. */
    val snackbarState: MutableStateFlow<PrivacySettingsSnackbarState> =
        MutableStateFlow(PrivacySettingsSnackbarState.NONE)

    /**
     * Read-only view; only apply writes the state.
     */
    fun uiState(): StateFlow<PrivacySettingsState> = state.asStateFlow()

    /** Reads the privacy configuration again; a failure keeps the state and shows the error snackbar. */
    fun refresh() {
        viewModelScope.launch {
            try {
                val configuration = withContext(ioDispatcher) { purrManager.fetchPrivacyConfiguration() }
                apply(configuration)
            } catch (e: Exception) {
                Logger.tag("PrivacySettings").e(e)
                snackbarState.value = PrivacySettingsSnackbarState.ERROR
            }
        }
    }

    /** Opts the reader out of the sale of their data, then shows the CCPA snackbar. */
    fun optOutOfSale() {
        viewModelScope.launch {
            try {
                // requestCcpaOptOut returns a new PrivacyConfiguration, which replaces the state
                // the same way a refresh does.
                val configuration = withContext(ioDispatcher) { requestCcpaOptOut(this@PrivacySettingsViewModel) }
                apply(configuration)
                // The CCPA snackbar follows only a successful apply and is told the current login
                // status.
                applyCcpaSnackbar(nytUser.isLoggedIn(), this@PrivacySettingsViewModel)
            } catch (e: Exception) {
                Logger.tag("PrivacySettings").e(e)
                snackbarState.value = PrivacySettingsSnackbarState.ERROR
            }
        }
    }

    /**
     * Resetting to NONE lets a later ERROR or CCPA value count as a change, because a StateFlow
     * ignores a value equal to its current one.
     */
    fun snackbarShown() {
        snackbarState.value = PrivacySettingsSnackbarState.NONE
    }

    /**
     * The state is set before the emit, so the screen updates even if emit suspends for
     * collectors. An exception from emit still reaches the caller's catch.
     */
    private suspend fun apply(configuration: PrivacyConfiguration) {
        state.value = stateOf(configuration)
        privacyDirectivesFlow.emit(configuration)
    }

    /**
     * A missing directive hides its option. Choices and preferences show for any value except
     * HIDE, while sensitive-information and California notices show only for SHOW. For example,
     * SHOW_OPTED_OUT shows choices and marks the reader opted out; null hides choices and leaves
     * opted-out false.
     */
    private fun stateOf(configuration: PrivacyConfiguration): PrivacySettingsState {
        val dataSale = configuration.getDirective(PurrDataSaleOptOutDirectiveV2::class.java)?.value
        val limitSensitive = configuration.getDirective(PurrShowLimitSensitivePIUiDirective::class.java)?.value
        val dataProcessing = configuration.getDirective(PurrShowDataProcessingPreferenceDirective::class.java)?.value
        val californiaNotices = configuration.getDirective(PurrShowCaliforniaNoticesUiDirective::class.java)?.value
        return PrivacySettingsState(
            showYourPrivacyChoices = dataSale != null && dataSale != DataSaleOptOutDirectiveValueV2.HIDE,
            showLimitSensitiveInformation = limitSensitive == ToggleableDirectiveValue.SHOW,
            showManagePrivacyPreferences = dataProcessing != null && dataProcessing != DataProcessingPreferenceDirectiveValue.HIDE,
            showCaliforniaNotices = californiaNotices == ToggleableDirectiveValue.SHOW,
            showDeleteAccount = nytUser.isLoggedIn(),
            isOptedOutOfSale = dataSale == DataSaleOptOutDirectiveValueV2.SHOW_OPTED_OUT,
        )
    }
}
