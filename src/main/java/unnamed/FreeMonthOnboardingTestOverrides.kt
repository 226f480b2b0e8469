package unnamed

import com.peltador.android.utils.AppPreferences
import javax.inject.Inject

/**
 * The free-month onboarding's test override, set from the developer settings: with force-show on,
 * the free-month onboarding goes on even when the redemption fails.
 */
class FreeMonthOnboardingTestOverrides @Inject constructor(
    private val appPreferences: AppPreferences
) {

    // Off when the key was never written.
    fun isForceShowEnabled(): Boolean = appPreferences.getBoolean(FORCE_SHOW_KEY, false)

    companion object {
        private const val FORCE_SHOW_KEY = "onboarding.free_month.force_show_for_testing"
    }
}
