/*
 * Forwards the entry screen's start, next and back requests to the shared OnboardingController and
 * exposes the controller's current step. The step itself is held by the controller, not by this
 * view model.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.onboarding.compose.OnboardingController
import com.peltador.android.onboarding.compose.OnboardingSource
import com.peltador.android.onboarding.compose.OnboardingStep
import com.peltador.android.onboarding.compose.OnboardingTrigger
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The onboarding entry screen's view model: starts a flow and moves through its steps on the shared controller. */
class OnboardingEntryViewModel(private val onboardingController: OnboardingController) : ViewModel() {

    val currentStep: StateFlow<OnboardingStep> = onboardingController.currentStep

    fun start(source: OnboardingSource, trigger: OnboardingTrigger) {
        onboardingController.startFlow(source, trigger)
    }

    fun onNext() {
        onboardingController.advanceStep()
    }

    fun onBack() {
        // Back runs in viewModelScope, so the retreat stops if the view model is cleared before it
        // finishes.
        viewModelScope.launch { onboardingController.retreatStep() }
    }
}
