package unnamed

import com.peltador.android.onboarding.compose.OnboardingViewModel

/** The welcome screen's actions: the onboarding host's view model takes them. */
typealias OnboardingActions = OnboardingViewModel
