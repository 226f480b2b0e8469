package unnamed

import com.apollographql.apollo.api.Fragment.Data as HistoryAsset

/**
 * The fragment HistoryArticleAsset on Article: the three property groups plus slug and desk.
 */
data class HistoryArticleAsset(
    val __typename: String,
    val slug: String,
    val desk: String,
    val historyPublishedProperties: HistoryPublishedProperties,
    val historyCreativeWorkProperties: HistoryCreativeWorkProperties,
    val historyPromotionalProperties: HistoryPromotionalProperties
) : HistoryAsset
