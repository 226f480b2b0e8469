/*
 * Backs the free-month onboarding placeholder screen. It chooses how many free days to show and
 * hands control to the onboarding controller when the user continues. It also sends page,
 * impression and interaction events, all under the placeholder page id. If the controller has a
 * pending redirect when this is built, it tells the redemption session onDevPreviewSelected, but
 * it leaves the redirect in place.
 */
package com.peltador.android.onboarding.compose.freemonth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.onboarding.compose.OnboardingController
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import unnamed.Et2Event
import unnamed.DockEventBuilder
import unnamed.PageName
import unnamed.PageTrackerScope
import unnamed.SubscriptionState2
import unnamed.pageId
import unnamed.trackPage

class FreeMonthOnboardingPlaceholderViewModel(
    private val navStateConductor: OnboardingController,
    private val freeMonthRedemptionSession: FreeMonthViewModel,
    private val subauthEntitlementClient: SubscriptionState2,
    private val et2Scope: PageTrackerScope,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    init {
        if (navStateConductor.pendingRedirect) {
            freeMonthRedemptionSession.onDevPreviewSelected()
        }
    }

    /**
     * Falls back to 30 when the entitlement reports no positive days. For example, 12 remaining
     * shows 12, while 0 or -3 shows 30.
     */
    fun getFreeMonthDays(): Int {
        return subauthEntitlementClient.daysRemaining.takeIf { it > 0 } ?: FREE_PREVIEW_DURATION
    }

    fun continueOnboarding() {
        navStateConductor.advanceStep()
    }

    /** The placeholder's animations have run: onboarding moves on. */
    fun onAnimationsComplete() = continueOnboarding()

    /** Records the placeholder's impression (the event whose subject is "impression") once all its text has shown. */
    fun trackImpression() {
        et2Scope.sendEvent(Et2Event.Impression(), DockEventBuilder(PageName.Placeholder.entry.pageId()))
    }

    /**
     * Only sends an interaction event for the placeholder page; no dialog is opened here.
     */
    fun showRedemptionDialog() {
        et2Scope.sendEvent(Et2Event.Interaction(), DockEventBuilder(PageName.Placeholder.entry.pageId()))
    }

    /**
     * Page tracking runs on the IO dispatcher, launched in viewModelScope, so it is cancelled when
     * the view model is cleared.
     */
    fun trackPage() = viewModelScope.launch(ioDispatcher) {
        et2Scope.trackPage(PageName.Placeholder.entry, scope = this)
    }

    companion object {
        private const val FREE_PREVIEW_DURATION = 30
    }
}
