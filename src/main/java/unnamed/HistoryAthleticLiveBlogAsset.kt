package unnamed

import com.apollographql.apollo.api.Fragment.Data as HistoryAsset

/**
 * The fragment HistoryAthleticLiveBlogAsset on AthleticLiveBlog: the three property groups.
 */
data class HistoryAthleticLiveBlogAsset(
    val __typename: String,
    val historyPublishedProperties: HistoryPublishedProperties,
    val historyCreativeWorkProperties: HistoryCreativeWorkProperties,
    val historyPromotionalProperties: HistoryPromotionalProperties
) : HistoryAsset
