package unnamed

/**
 * A newsletter option offered during onboarding.
 *
 * @property imageUrl Optional image URL; null if not available.
 */
data class OnboardingNewsletterOption(
    val productCode: String,
    val displayName: String,
    val frequency: String,
    val description: String,
    val imageUrl: String? = null,
)
