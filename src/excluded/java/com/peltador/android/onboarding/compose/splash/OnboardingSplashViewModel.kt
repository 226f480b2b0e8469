/*
 * Lets the splash screen move onboarding forward: nextScreen asks the shared screen conductor to
 * show the continue screen.
 */
package com.peltador.android.onboarding.compose.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.onboarding.compose.OnboardingScreen
import com.peltador.android.onboarding.compose.OnboardingScreenConductor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class OnboardingSplashViewModel(
    private val onboardingScreenConductor: OnboardingScreenConductor,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {
    fun nextScreen() {
        // Runs on the injected dispatcher in viewModelScope, so the coroutine is cancelled when
        // this view model is cleared.
        viewModelScope.launch(ioDispatcher) {
            onboardingScreenConductor.navigate(OnboardingScreen.ContinueScreen)
        }
    }
}
