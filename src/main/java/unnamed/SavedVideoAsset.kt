/*
 * Immutable holder for a saved video's typename, slug, desk, optional duration and three saved
 * property groups, typed as Apollo fragment data.
 */
package unnamed

import com.apollographql.apollo.api.Fragment.Data as Asset2

data class SavedVideoAsset(
    val __typename: String,
    val slug: String,
    val desk: String,
    val duration: Int?,
    val savedPublishedProperties: SavedPublishedProperties,
    val savedCreativeWorkProperties: SavedCreativeWorkProperties,
    val savedPromotionalProperties: SavedPromotionalProperties,
) : Asset2
