package unnamed

import androidx.lifecycle.ViewModel
import com.peltador.android.onboarding.compose.OnboardingController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The onboarding welcome step's view model: its texts, and moving on from it. */
class WelcomeViewModel(
    private val onboardingController: OnboardingController,
    private val contentRepository: WelcomeContentRepository,
) : ViewModel() {

    private val _content = MutableStateFlow(contentRepository.content())
    val content: StateFlow<WelcomeContent> = _content.asStateFlow()

    /** The welcome step is done: onboarding goes on to its next step. */
    fun onContinue() {
        onboardingController.advanceStep()
    }
}
