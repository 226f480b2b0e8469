package unnamed

import android.content.Context

/**
 * A binding of the app graph. No code reads a member of it.
 */
class OnboardingSettingsManager(
    private val subauthClient: SubauthClient,
    private val onboardingState: UserPanelsOnboardingState2,
    private val settingsSource: SettingsSource,
    private val toggleState: ToggleState,
    private val context: Context,
)
