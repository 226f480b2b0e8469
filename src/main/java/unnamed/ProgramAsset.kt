package unnamed

/**
 * A program block read through the shared property fragments: published, creative-work and
 * promotional properties, all required.
 */
data class ProgramAsset(
    val __typename: String,
    val publishedProperties: PublishedProperties,
    val creativeWorkProperties: CreativeWorkProperties,
    val promotionalProperties: PromotionalProperties,
) : Fragment2
