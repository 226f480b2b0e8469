/*
 * Reads two AppPreferences entries to choose a forced onboarding flow. getForcedOnboardingType
 * looks up the stored type string and maps it to a ForcedOnboardingType. It then combines that
 * type with getRegistrationType to produce the OnboardingSource, so both preferences shape the
 * result.
 */
package unnamed

import com.peltador.android.onboarding.compose.ForcedOnboardingType
import com.peltador.android.onboarding.compose.OnboardingSource
import com.peltador.android.onboarding.compose.RegistrationType
import com.peltador.android.utils.AppPreferences
import javax.inject.Inject

internal class ForcedOnboardingPreferences @Inject constructor(
    private val appPreferences: AppPreferences
) {

    fun getForcedOnboardingType(): OnboardingSource {
        val forcedValue = appPreferences.getString(FORCE_ONBOARDING_TYPE_KEY, ForcedOnboardingType.Off.prefValue)
        // An unknown or stale stored string falls back to Off instead of failing, matching the
        // behaviour when the key is missing.
        val type = ForcedOnboardingType.entries.firstOrNull { it.prefValue == forcedValue }
            ?: ForcedOnboardingType.Off
        // The registration flag is read again on each call, so a change to either preference takes
        // effect on the next lookup.
        return type.toOnboardingType(getRegistrationType())
    }

    fun getRegistrationType(): RegistrationType {
        // A missing key reads as false, which gives Returning.
        return if (appPreferences.getBoolean(FORCE_ONBOARDING_AS_NEW_REGISTRATION_KEY, false)) {
            RegistrationType.New
        } else {
            RegistrationType.Returning
        }
    }

    companion object {
        private const val FORCE_ONBOARDING_TYPE_KEY = "onboarding.type.force_for_testing"
        private const val FORCE_ONBOARDING_AS_NEW_REGISTRATION_KEY = "onboarding.type.force_as_new_registration"
    }
}
