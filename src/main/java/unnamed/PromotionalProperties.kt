/*
 * Holds a fragment result with optional promotional media, which carries its typename and one
 * nullable field for each asset kind.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class PromotionalProperties(
    val promotionalMedia: PromotionalMedia?
) : Fragment.Data {
    data class PromotionalMedia(
        val __typename: String,
        val videoAsset: VideoAsset2?,
        val interactiveAsset: InteractiveAsset2?,
        val imageAsset: ImageAsset2?,
        val slideshowAsset: SlideshowAsset2?,
        val embeddedInteractiveAsset: EmbeddedInteractiveAsset?
    )
}
