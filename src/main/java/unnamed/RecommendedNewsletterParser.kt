/*
 * Turns a recommended-newsletters answer into NewsletterProduct values, one per newsletter, and
 * gives an empty list when the answer has none.
 */
package unnamed

/** The recommended newsletters of a [RecommendedNewsletterDescriptionsQuery] answer, in its order. */
class RecommendedNewsletterParser {
    /**
     * Both null and false in isPublicationEnabled become false; only true stays true.
     */
    fun parse(data: RecommendedNewsletterDescriptionsQuery.Data): List<NewsletterProduct> =
        data.recommendedNewsletters.orEmpty().map { newsletter ->
            NewsletterProduct(
                productCode = newsletter.productCode,
                name = newsletter.name,
                subheadline = newsletter.subheadline,
                newsletterDescription = newsletter.description,
                frequency = newsletter.frequency,
                photoUrl = newsletter.photoUrl,
                isPublicationEnabled = newsletter.isPublicationEnabled == true,
            )
        }
}
