/*
 * Advances the onboarding controller by one step on the first dismiss() call; the flag turns every
 * later call into a no-op.
 */
package unnamed

import com.peltador.android.onboarding.compose.OnboardingController
import androidx.lifecycle.ViewModel

class OnboardingNavHandler(private val navStateConductor: OnboardingController) : ViewModel() {
    private var dismissed = false

    fun dismiss() {
        if (dismissed) return
        dismissed = true
        navStateConductor.advanceStep()
    }
}
