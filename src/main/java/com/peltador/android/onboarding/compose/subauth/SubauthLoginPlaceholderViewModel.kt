package com.peltador.android.onboarding.compose.subauth

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.onboarding.compose.OnboardingController
import com.peltador.android.onboarding.compose.OnboardingFlowCoordinator
import com.peltador.android.onboarding.compose.OnboardingTrigger
import kotlinx.coroutines.launch
import unnamed.PageInfo2
import unnamed.SignInOutcome

// ViewModel for the subauth-login-placeholder step. Owns the one-time trigger flag and the launch
// itself, not the Composable.
//
// `setInterruptsActivity(true)` is set while the login runs, and the `try/finally` resets it on every
// path. A successful login fires `InteractiveLogin` to advance; any other result steps the
// coordinator back.
internal class SubauthLoginPlaceholderViewModel(
    private val context: Application,
    private val navStateConductor: OnboardingController,
    private val subAuthClient: PageInfo2,
    private val flowCoordinator: OnboardingFlowCoordinator,
) : ViewModel() {
    // One-time flag so the login is launched only once per ViewModel.
    private var launched = false

    fun launchIfNeeded() {
        if (launched) return
        // Set before the coroutine starts, so a second call made before signIn returns still exits
        // early.
        launched = true
        navStateConductor.setInterruptsActivity(true)
        viewModelScope.launch {
            try {
                // If signIn throws, neither branch below runs; only the finally resets the
                // interrupt flag.
                val result =
                    subAuthClient.signIn(
                        context,
                        signInId = "regiPrimer",
                    )
                if (result is SignInOutcome.LoginSuccess) {
                    flowCoordinator.handleTrigger(OnboardingTrigger.InteractiveLogin)
                } else {
                    navStateConductor.stepBack()
                }
            } finally {
                // Also runs when viewModelScope is cancelled as the ViewModel is cleared, so an
                // abandoned login does not leave the flag set.
                navStateConductor.setInterruptsActivity(false)
            }
        }
    }

    companion object
}
