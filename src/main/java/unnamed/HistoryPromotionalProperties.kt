/*
 * Holds a GraphQL fragment's data as nested classes: an optional promotional image, its optional
 * image, and a typed wrapper around the imported image fragment data.
 */
package unnamed

import com.apollographql.apollo.api.Fragment
import unnamed.ImageModels as HistoryPromoImageFragment

data class HistoryPromotionalProperties(val promotionalImage: PromotionalImage?) : Fragment.Data {
    data class PromotionalImage(val image: Image?)

    data class Image(val __typename: String, val onImage: OnImage)

    data class OnImage(val __typename: String, val historyPromoImageFragment: HistoryPromoImageFragment)
}
