/*
 * Immutable onboarding UI state whose derived fields are computed once from the constructor
 * values, so copy() recomputes them.
 */
package unnamed

data class UserPanelsOnboardingUiState(
    val options: List<OnboardingOption> = SectionCatalog.instance.sections,
    val preselectedPanelIds: Set<String> = SectionCatalog.instance.defaultSectionIds,
    val userSelectedPanelIds: List<String> = emptyList(),
    val isSubmitting: Boolean = false
) {
    /**
     * Three or more user picks are needed, so two picks give false.
     */
    val hasMinimumSelections: Boolean = userSelectedPanelIds.size >= 3

    /**
     * Keeps the options whose b() is preselected and maps each to c(), in options order.
     */
    val selectedOptionIds: List<String> =
        options.filter { preselectedPanelIds.contains(it.b()) }.map { it.c() }

    val errors: List<String> = OnboardingValidator.a(
        options = options,
        preselectedIds = preselectedPanelIds,
        userSelectedIds = userSelectedPanelIds
    )

    val canSubmit: Boolean = userSelectedPanelIds.isNotEmpty() && !isSubmitting

    val hasSelectedPanels: Boolean
        get() = userSelectedPanelIds.isNotEmpty()
}
