package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * The fragment SavedAthleticArticleAsset on AthleticArticle: the three property groups.
 */
data class SavedAthleticArticleAsset(
    val __typename: String,
    val savedPublishedProperties: SavedPublishedProperties,
    val savedCreativeWorkProperties: SavedCreativeWorkProperties,
    val savedPromotionalProperties: SavedPromotionalProperties
) : Fragment.Data
