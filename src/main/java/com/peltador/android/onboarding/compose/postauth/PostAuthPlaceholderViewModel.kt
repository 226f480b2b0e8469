/*
 * Starts the post-auth offer at most once for each view model instance, then waits on the IO
 * dispatcher for the first post-auth event before advancing the onboarding flow. The offer id
 * comes from the controller and falls back to AllAccessPostLogin when that returns null.
 */
package com.peltador.android.onboarding.compose.postauth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.growthui.common.models.DataConfigId
import com.peltador.android.onboarding.compose.OnboardingController
import com.peltador.android.onboarding.compose.OnboardingFlowCoordinator
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.PostAuthEvents

class PostAuthPlaceholderViewModel(
    private val navStateConductor: OnboardingController,
    private val flowCoordinator: OnboardingFlowCoordinator,
    private val postAuthActivityObserver: PostAuthEvents,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    private var launched = false

    fun launchIfNeeded(launchOffer: (DataConfigId) -> Unit) {
        if (launched) return
        // The flag is set before the callback runs, so a later call on the same instance returns
        // early even if the callback throws.
        launched = true

        val offerId = navStateConductor.offerDataConfigId() ?: DataConfigId.AllAccessPostLogin

        launchOffer(offerId)

        // The coroutine belongs to viewModelScope, so if the view model is cleared before any
        // event arrives, advance() is never called.
        viewModelScope.launch(ioDispatcher) {
            // Wait for the first post-auth activity event before moving the flow on
            postAuthActivityObserver.eventFlow.first()

            flowCoordinator.advance()
        }
    }
}
