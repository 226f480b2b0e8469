package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * The fragment SavedInteractiveAsset on Interactive: the three property groups plus slug and desk.
 */
data class SavedInteractiveAsset(
    val __typename: String,
    val slug: String,
    val desk: String,
    val savedPublishedProperties: SavedPublishedProperties,
    val savedCreativeWorkProperties: SavedCreativeWorkProperties,
    val savedPromotionalProperties: SavedPromotionalProperties
) : Fragment.Data
