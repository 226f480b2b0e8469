/*
 * Runs a one-time free-month redemption gate on a background dispatcher and publishes where it
 * ends as an Exit state that says whether onboarding continues. runGate launches the work,
 * executeRedemptionGate or handleGateFailure picks the route, and finishGate writes the state.
 * navigateAfterSplash then reads that Exit state once and either advances or inserts trailing
 * steps on the onboarding controller. The two tracking methods are separate launches on the same
 * scope. The flags gateCompleted and navigated stop work from repeating, and navigateAfterSplash
 * does nothing until the gate has finished.
 */
package com.peltador.android.onboarding.compose.freemonth

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.peltador.android.onboarding.compose.OnboardingController
import unnamed.Et2Event
import unnamed.DockEventBuilder
import unnamed.PageName as Et2Page
import unnamed.EventSender
import unnamed.FreeMonthLogger
import unnamed.FreeMonthOnboardingTestOverrides
import unnamed.FreeMonthRedemptionRepository
import unnamed.PageTrackerScope
import unnamed.pageId
import unnamed.prepare
import unnamed.trackPage
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel

class FreeMonthRedemptionViewModel(
    private val redemptionRepository: FreeMonthRedemptionRepository,
    private val navStateConductor: OnboardingController,
    private val freeMonthOnboardingTestOverrides: FreeMonthOnboardingTestOverrides,
    private val freeMonthRedemptionSession: FreeMonthViewModel,
    private val et2Scope: PageTrackerScope,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Starts as Loading, and only finishGate replaces it, always with an Exit state.
     */
    private val mutableUiState = MutableStateFlow<FreeMonthState>(FreeMonthState.Loading.INSTANCE)
    val uiState: StateFlow<FreeMonthState> = mutableUiState.asStateFlow()

    /**
     * Holds the gate coroutine that is in flight, so a second runGate while it is active returns
     * early.
     */
    private var gateJob: Job? = null
    /**
     * Set after success or after a handled exception, so any later runGate call returns at once.
     */
    private var gateCompleted = false
    /**
     * Makes navigateAfterSplash act on the controller at most once.
     */
    private var navigated = false

    // Runs the redemption gate once; a gate that is still running is not started again.
    fun runGate() {
        if (gateCompleted) return
        if (gateJob?.isActive == true) return

        // Runs on the calling thread before launch, each time a new gate coroutine is started.
        freeMonthRedemptionSession.onCorrectAccountConfirmed()
        gateJob = this.viewModelScope.launch(ioDispatcher) {
            try {
                executeRedemptionGate()
                gateCompleted = true
            } catch (ce: CancellationException) {
                throw ce
            } catch (throwable: Exception) {
                handleGateFailure(throwable)
                gateCompleted = true
            }
        }
    }

    fun navigateAfterSplash() {
        if (navigated) return
        // During Loading this returns without setting navigated, so the same call can succeed
        // later once Exit is published.
        val exit = mutableUiState.value as? FreeMonthState.Exit ?: return
        navigated = true
        if (exit.continueToOnboarding) {
            FreeMonthLogger.info("Navigating after redemption splash: continue free-month onboarding")
            navStateConductor.advanceStep()
        } else {
            FreeMonthLogger.info("Navigating after redemption splash: divert to standard notifications")
            navStateConductor.insertTrailingSteps()
        }
    }

    fun trackImpression() = this.viewModelScope.launch(ioDispatcher) {
        with(et2Scope) {
            prepare(Et2Page.FreeMonthRedemption)
            EventSender.send(
                et2Scope,
                Et2Event.Impression(),
                DockEventBuilder(Et2Page.FreeMonthRedemption.entry.pageId())
            )
        }
    }

    fun trackPage() = this.viewModelScope.launch(ioDispatcher) {
        et2Scope.trackPage(Et2Page.FreeMonthRedemption, scope = this)
    }

    /**
     * Example: Success gives Exit(true) whether or not force-show is on, while Failure with
     * force-show off gives Exit(false).
     */
    private suspend fun executeRedemptionGate() {
        FreeMonthLogger.info("Free month gate started")
        val forceShow = freeMonthOnboardingTestOverrides.isForceShowEnabled()

        if (forceShow) {
            FreeMonthLogger.warn("Force-show test override enabled for free month onboarding")
        }

        when (val result = redemptionRepository.redeemFreeMonth()) {
            is RedemptionResult.Success -> {
                freeMonthRedemptionSession.onRedeemResult(result)
                finishGate(continueToOnboarding = true, reason = "redeem success")
            }

            is RedemptionResult.Failure -> {
                // Force-show changes only the failure route, by treating the failure like a
                // success and passing it to the session.
                if (forceShow) {
                    freeMonthRedemptionSession.onRedeemResult(result)
                    finishGate(continueToOnboarding = true, reason = "redeem failed but force-show enabled: ${result.debugMessage}")
                } else {
                    FreeMonthLogger.warn("Gate redeem failed; navigating to notifications. reason=${result.debugMessage}")
                    finishGate(continueToOnboarding = false, reason = "redeem failure")
                }
            }
        }
    }

    private fun handleGateFailure(throwable: Exception) {
        FreeMonthLogger.error("Free month redemption gate failed", throwable)
        // Force-show is read again here because the exception may have come before or during
        // executeRedemptionGate's own read.
        if (freeMonthOnboardingTestOverrides.isForceShowEnabled()) {
            freeMonthRedemptionSession.onError(throwable.message)
            finishGate(continueToOnboarding = true, reason = "gate exception but force-show enabled")
        } else {
            finishGate(continueToOnboarding = false, reason = "gate exception")
        }
    }

    /**
     * Every gate route ends here, and setting the state is what lets navigateAfterSplash proceed.
     */
    private fun finishGate(continueToOnboarding: Boolean, reason: String) {
        FreeMonthLogger.info("Free month redemption gate complete ($reason); fading out splash")
        mutableUiState.value = FreeMonthState.Exit(continueToOnboarding)
    }
}
