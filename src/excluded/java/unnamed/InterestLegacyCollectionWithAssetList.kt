/*
 * Holds the fields of an interest collection fragment: tone, links, name, promotional text and
 * optional media, plus its asset list fragment.
 */
package unnamed

import type.Tone

data class InterestLegacyCollectionWithAssetList(
  val __typename: String,
  val id: String,
  val tone: Tone,
  val url: String,
  val uri: String,
  val type: String,
  val name: String,
  val showPicture: Boolean,
  val promotionalHeadline: String,
  val promotionalExcerpt: String,
  val promotionalMedia: PromotionalMedia?,
  val legacyCollectionAssetsFragment: LegacyCollectionAssetsFragment
) : Fragment2 {
  /**
   * Both this wrapper and the image fragment inside it may be null.
   */
  data class PromotionalMedia(
    val __typename: String,
    val interestPromoImageFragment: InterestPromoImageFragment?
  )
}
