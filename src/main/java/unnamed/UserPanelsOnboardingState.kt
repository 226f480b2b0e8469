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

    /** Whether the reader has picked any section. */
    val hasSelectedPanels: Boolean
        get() = userSelectedPanelIds.isNotEmpty()

    /** "Decide for me" stays available until a submission starts. */
    val isDecideForMeEnabled: Boolean
        get() = !isSubmitting

    /** The picks have reached the cap of three: the grid then leaves only the picks enabled. */
    val showSelections: Boolean
        get() = userSelectedPanelIds.size >= 3

    /** The labels of the reader's picks, in the order made, as the illustration's tabs show them. */
    val heroSelectedPanels: List<String>
        get() = userSelectedPanelIds.mapNotNull { id -> options.find { it.id == id }?.label }

    /** The illustration's tabs: the preselected sections' labels, then the picks'. */
    val heroPreselectedPanels: List<String>
        get() = options.filter { it.id in preselectedPanelIds }.map { it.label } + heroSelectedPanels
}
