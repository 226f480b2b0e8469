package unnamed

import com.apollographql.apollo.api.Fragment.Data as HistoryAsset

/**
 * The fragment HistoryWirecutterArticleAsset on WirecutterArticle: the three property groups.
 */
data class HistoryWirecutterArticleAsset(
    val __typename: String,
    val historyPublishedProperties: HistoryPublishedProperties,
    val historyCreativeWorkProperties: HistoryCreativeWorkProperties,
    val historyPromotionalProperties: HistoryPromotionalProperties
) : HistoryAsset
