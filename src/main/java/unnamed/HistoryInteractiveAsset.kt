/*
 * Holds an Apollo fragment's data for an interactive asset: the typename, slug, desk, and the
 * published, creative-work and promotional property groups.
 */
package unnamed

import com.apollographql.apollo.api.Fragment.Data as HistoryAsset

data class HistoryInteractiveAsset(
    val __typename: String,
    val slug: String,
    val desk: String,
    val historyPublishedProperties: HistoryPublishedProperties,
    val historyCreativeWorkProperties: HistoryCreativeWorkProperties,
    val historyPromotionalProperties: HistoryPromotionalProperties
) : HistoryAsset
