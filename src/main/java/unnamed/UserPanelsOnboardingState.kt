package unnamed

/**
 * The user panels onboarding step: the sections offered, the ones fixed in place (subscribers'
 * pinned sections), the reader's picks in the order made, and whether the picks are being
 * submitted.
 */
data class UserPanelsOnboardingState(
    val preselectedPanelIds: Set<String> = emptySet(),
    val options: List<OnboardingOption> = SectionCatalog.sections,
    val userSelectedPanelIds: List<String> = emptyList(),
    val isSubmitting: Boolean = false,
) {
    /** The picks can be submitted once there is one and no submission is running. */
    val canSubmit: Boolean
        get() = !isSubmitting && userSelectedPanelIds.isNotEmpty()
}
