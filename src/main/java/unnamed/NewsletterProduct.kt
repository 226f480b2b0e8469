package unnamed

/**
 * A newsletter that the user can sign up to, as the recommended-newsletter screens show it. productCode is the
 * code that subscriptions are made and checked with.
 */
data class NewsletterProduct(
    val productCode: String,
    val name: String,
    val subheadline: String?,
    val newsletterDescription: String?,
    val frequency: String?,
    val photoUrl: String?,
    val isPublicationEnabled: Boolean,
)
