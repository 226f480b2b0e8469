/*
 * Recipe fragment data bundling its type name with published, creative-work and promotional
 * property groups.
 */
package unnamed


data class RecipeAsset(
        val __typename: String,
        val publishedProperties: PublishedProperties,
        val creativeWorkProperties: CreativeWorkProperties,
        val promotionalProperties: PromotionalProperties
) : Fragment2
