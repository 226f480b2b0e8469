package com.peltador.android.onboarding.compose

import androidx.lifecycle.ViewModel
import com.peltador.android.analytics.AnalyticsClient
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The onboarding host's view model: the welcome screen's two actions and the steps' "continue" move
 * the flow on through the flow coordinator; the reader's answers that outlive one step (the
 * notification permission, the alerts switch) and whether the host has left the flow are held here.
 */
class OnboardingViewModel(
    private val analyticsClient: AnalyticsClient,
    private val navStateConductor: OnboardingController,
    private val flowCoordinator: OnboardingFlowCoordinator,
    private val et2Scope: ET2Scope,
) : ViewModel() {

    private val mutablePermissionGranted = MutableStateFlow<Boolean?>(null)

    /** The answer to the notification permission request; null until the reader answers. */
    val permissionGranted: StateFlow<Boolean?> = mutablePermissionGranted.asStateFlow()

    private val mutableNotificationsEnabled = MutableStateFlow(false)

    /** Whether the reader turned alerts on in a notifications step. */
    val notificationsEnabled: StateFlow<Boolean> = mutableNotificationsEnabled.asStateFlow()

    private val mutableFinished = MutableStateFlow(false)

    /** Whether the host has left the flow (the current step is none the host draws). */
    val finished: StateFlow<Boolean> = mutableFinished.asStateFlow()

    fun setPermissionGranted(granted: Boolean) {
        mutablePermissionGranted.value = granted
    }

    fun setNotificationsEnabled(enabled: Boolean) {
        mutableNotificationsEnabled.value = enabled
    }

    /** Moves on to the next step of the current flow. */
    fun onContinue() {
        flowCoordinator.advance()
    }

    /** The welcome screen's main action: on to the next step (the sign-in step of the default flow). */
    fun onPrimaryClick() {
        flowCoordinator.advance()
    }

    /** The welcome screen's log-in action: on to the sign-in step as well. */
    fun onSecondaryClick() {
        flowCoordinator.advance()
    }

    fun onFinished() {
        mutableFinished.value = true
    }
}
