/*
 * Holds an Apollo fragment's data for an athletic article: the typename plus its published,
 * creative-work and promotional property groups.
 */
package unnamed

import com.apollographql.apollo.api.Fragment.Data as HistoryAsset

data class HistoryAthleticArticleAsset(
    val __typename: String,
    val historyPublishedProperties: HistoryPublishedProperties,
    val historyCreativeWorkProperties: HistoryCreativeWorkProperties,
    val historyPromotionalProperties: HistoryPromotionalProperties
) : HistoryAsset
