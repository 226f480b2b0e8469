/*
 * Data model for a fragment holding optional promotional media, which wraps a type name and an
 * optional ImageAsset2.
 */
package unnamed

import unnamed.ImageAsset2 as ImageAsset

data class EmbeddedInteractiveAsset(
    val promotionalMedia: PromotionalMedia?,
) : Fragment2 {
    data class PromotionalMedia(
        val __typename: String,
        val imageAsset: ImageAsset?,
    )
}
