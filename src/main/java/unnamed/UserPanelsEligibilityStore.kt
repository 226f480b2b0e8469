package unnamed

import com.peltador.android.utils.AppPreferences

/** Keeps, in the app preferences, whether the reader went through the user-panels onboarding step, so it is offered once. */
class UserPanelsEligibilityStore(private val appPreferences: AppPreferences) : UserPanelsEligibility {

    fun isEligible(): Boolean = !appPreferences.getBoolean(KEY_COMPLETED, false)

    override fun markUserPanelsOnboardingCompleted() {
        appPreferences.setBoolean(KEY_COMPLETED, true)
    }

    private companion object {
        const val KEY_COMPLETED = "UserPanelsOnboarding.completed"
    }
}
