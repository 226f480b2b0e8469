/*
 * Apollo fragment data carrying optional promotional media, which holds a GraphQL typename and an
 * optional search image.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class SearchProperties(
    val promotionalMedia: PromotionalMedia?
) : Fragment.Data {
    data class PromotionalMedia(
        val __typename: String,
        val searchImage: SearchImage?
    )
}
