/*
 * Immutable holder that groups a typename with three property sets and can be used as a Fragment2.
 */
package unnamed

data class AthleticLiveBlogAsset(
    val __typename: String,
    val publishedProperties: PublishedProperties,
    val creativeWorkProperties: CreativeWorkProperties,
    val promotionalProperties: PromotionalProperties,
) : Fragment2
