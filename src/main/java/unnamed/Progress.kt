package unnamed

/**
 * The onboarding step position: [current] is 1-based among the counted steps, [total] is how many
 * steps are counted.
 */
data class Progress(val current: Int, val total: Int)
