package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * The fragment SavedAthleticLiveBlogAsset on AthleticLiveBlog: the three property groups.
 */
data class SavedAthleticLiveBlogAsset(
    val __typename: String,
    val savedPublishedProperties: SavedPublishedProperties,
    val savedCreativeWorkProperties: SavedCreativeWorkProperties,
    val savedPromotionalProperties: SavedPromotionalProperties
) : Fragment.Data
