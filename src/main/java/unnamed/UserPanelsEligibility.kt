package unnamed

/** Whether the user panels onboarding step is still to be shown. */
interface UserPanelsEligibility {
    /** Records that the reader went through the panels step, so it is not offered again. */
    fun markUserPanelsOnboardingCompleted()
}
