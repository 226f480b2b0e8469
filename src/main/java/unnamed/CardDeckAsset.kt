/*
 * Holds a deck asset's typename and three property groups as a Fragment2.
 */
package unnamed

data class CardDeckAsset(
  val __typename: String,
  val publishedProperties: PublishedProperties,
  val creativeWorkProperties: CreativeWorkProperties,
  val promotionalProperties: PromotionalProperties
) : Fragment2
