/*
 * Fragment data for an optional promotional image whose image, when present, carries its image
 * fields through an OnImage wrapper as ImageModels.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class SavedPromotionalProperties(
    val promotionalImage: PromotionalImage?,
) : Fragment.Data {
    data class Image(
        val __typename: String,
        val onImage: OnImage,
    )

    data class OnImage(
        val __typename: String,
        val savedPromoImageFragment: ImageModels,
    )

    data class PromotionalImage(
        val image: Image?,
    )
}
