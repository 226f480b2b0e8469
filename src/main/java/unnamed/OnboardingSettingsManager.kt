package unnamed

import android.content.Context

/**
 * A binding of the app graph. No code in the tree reads a member of it, and none shows what more
 * it holds.
 */
class OnboardingSettingsManager(
    private val subauthClient: SubauthClient,
    private val onboardingState: UserPanelsOnboardingState2,
    private val settingsSource: SettingsSource,
    private val toggleState: ToggleState,
    private val context: Context,
)
