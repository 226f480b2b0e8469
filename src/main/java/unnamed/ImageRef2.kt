package unnamed

/**
 * A promoted card read through the shared property fragments: published, creative-work and
 * promotional properties, all required.
 */
data class ImageRef2(
    val __typename: String,
    val publishedProperties: PublishedProperties,
    val creativeWorkProperties: CreativeWorkProperties,
    val promotionalProperties: PromotionalProperties,
) : Fragment2
