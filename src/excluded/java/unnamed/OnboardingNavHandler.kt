package unnamed

import com.peltador.android.onboarding.compose.OnboardingController

class OnboardingNavHandler(private val navStateConductor: OnboardingController) : u3p() {
    private var dismissed = false

    fun dismiss() {
        // Repeated calls on one instance advance the onboarding step only once.
        if (dismissed) return
        dismissed = true
        navStateConductor.advanceStep()
    }
}
