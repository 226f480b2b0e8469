package unnamed

import com.peltador.android.utils.AppPreferences

/**
 * Whether another onboarding may be offered now: not while the first onboarding was put off
 * ("DeferredOnboarding") or a sign-in again is still owed ("NeedsReloginOnboarding").
 */
object OnboardingEligibility {

    fun isEligible(preferences: AppPreferences): Boolean =
        !preferences.getBoolean("DeferredOnboarding", false) &&
            !preferences.getBoolean("NeedsReloginOnboarding", false)
}
