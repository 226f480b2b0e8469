/*
 * Describes the GraphQL query that fetches the user's gift history: how many gifts remain and up
 * to first shared gifts, each with share dates, code, view count and the article it points to. The
 * client sends id or document with the first variable written by serializeVariables, then parses
 * the reply through the adapter into GiftHistoryData, which nests user, giftHistory, gifts and
 * asset. Each asset fills only the fragment fields that match its server type and leaves the
 * others null.
 */
package com.peltador.android.giftsharing

import unnamed.ArticleCreativeWork
import unnamed.ArticlePromotionalProperties
import unnamed.ArticlePublished
import unnamed.GiftHistoryDataAdapter
import unnamed.GiftHistoryVariablesAdapter
import unnamed.GiftHistoryQuerySelections
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField

/**
 * first becomes the non-null Int argument of giftHistory and caps how many gifts come back.
 */
data class GiftHistoryQuery(val first: Int) : Query<GiftHistoryQuery.GiftHistoryData> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = QUERY_DOCUMENT

  override fun name(): String = "GiftHistory"

  override fun adapter(): Adapter<GiftHistoryData> = GiftHistoryDataAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.peltador.android.comments.data.type.Query.type)
      .selections(GiftHistoryQuerySelections.__root)
      .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    GiftHistoryVariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * user and giftHistory are nullable, so a missing level leaves no record; GiftSharingApiImpl
   * turns that into GiftHistoryFetchException.
   */
  data class GiftHistoryData(val user: GiftHistoryUser?) : Query.Data {
    override fun toString(): String = "Data(user=$user)"
  }

  data class GiftHistoryUser(val __typename: String, val giftHistory: GiftHistoryRecord?) {
    override fun toString(): String = "User(__typename=$__typename, giftHistory=$giftHistory)"
  }

  data class GiftHistoryRecord(val __typename: String, val remaining: Int, val gifts: List<GiftHistoryGift>) {
    override fun toString(): String =
        "GiftHistory(__typename=$__typename, remaining=$remaining, gifts=$gifts)"
  }

  /**
   * Share dates arrive as Any? and every share field may be null, so callers must check each one
   * before use.
   */
  data class GiftHistoryGift(val __typename: String, val shareCreationDate: Any?,
      val shareExpirationDate: Any?, val shareIsExpired: Boolean?, val shareCode: String?,
      val shareViews: Int?, val asset: GiftHistoryAsset?) {
    override fun toString(): String =
        "Gift(__typename=$__typename, shareCreationDate=$shareCreationDate, shareExpirationDate=$shareExpirationDate" +
            ", shareIsExpired=$shareIsExpired, shareCode=$shareCode, shareViews=$shareViews, asset=$asset)"
  }

  /**
   * Only the fragment fields matching the asset's __typename are set; for example, an asset that
   * is Published but not CreativeWork has articleCreativeWork null.
   */
  data class GiftHistoryAsset(val __typename: String, val articlePublished: ArticlePublished?,
      val articleCreativeWork: ArticleCreativeWork?,
      val articlePromotionalProperties: ArticlePromotionalProperties?) {
    override fun toString(): String =
        "Asset(__typename=$__typename, articlePublished=$articlePublished, articleCreativeWork=$articleCreativeWork" +
            ", articlePromotionalProperties=$articlePromotionalProperties)"
  }

  companion object {
    const val OPERATION_ID: String = "1603a8f421cbe160afa0a38af368834e53b201fc9aeaf196b1cd760bff39e9d4"

    /**
     * The promotional image is requested through the renditionPriority list shown, and these
     * selections must match GiftHistoryDataAdapter.
     */
    val QUERY_DOCUMENT: String
      get() = "query GiftHistory(\$first: Int!) { user { __typename giftHistory(first: \$first) { __typename remaining gifts { __typename shareCreationDate shareExpirationDate shareIsExpired shareCode shareViews asset { __typename ...articlePublished ...articleCreativeWork ...articlePromotionalProperties } } } } }  fragment articlePublished on Published { __typename uri url }  fragment articleCreativeWork on CreativeWork { __typename headline { __typename default } bylines { __typename renderedRepresentation } }  fragment articlePromotionalProperties on HasPromotionalProperties { __typename promotionalImage { __typename signableRendition(renditionPriority: [\"thumbLarge\",\"mediumSquare149\",\"smallSquare168\"]) { __typename rendition { __typename name url height width } } } }"
  }
}
