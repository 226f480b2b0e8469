package unnamed

/**
 * A section the user can pick while setting up their panels: its [id], the [label] shown on its
 * button, and its full [title] (the two differ for sections shown under a shorter name, e.g.
 * "Sports" for "The Athletic").
 */
data class OnboardingOption(
    val id: String,
    val label: String,
    val title: String,
)
