/*
 * Holds one GraphQL fragment result: its type name plus saved published, creative-work and
 * promotional property groups.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class SavedWirecutterArticleAsset(
    val __typename: String,
    val savedPublishedProperties: SavedPublishedProperties,
    val savedCreativeWorkProperties: SavedCreativeWorkProperties,
    val savedPromotionalProperties: SavedPromotionalProperties,
) : Fragment.Data
