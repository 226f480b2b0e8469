/*
 * Defines a GraphQL query that, for one id string, fetches the matching work together with the
 * community comments summary for that same id. The `id` property is the only variable:
 * `serializeVariables` writes it as `$id` through the variables adapter, and the document passes
 * it both as `anyWork(id:)` and as `communityCommentsSummary(uri:)`. Apollo sends the request
 * using `document()`, `id()` and `name()`. It then parses the JSON through `adapter()` into
 * `Data`, and `rootField()` supplies the selection tree.
 */
package com.peltador.android.comments.data

import com.peltador.android.comments.data.adapter.CommentsByArticleQuery_ResponseAdapter
import com.peltador.android.comments.data.adapter.CommentsByArticleQuery_VariablesAdapter
import com.peltador.android.comments.data.fragment.ArticleAssetWithCommentsBody
import com.peltador.android.comments.data.fragment.InteractiveAssetWithCommentsBody
import com.peltador.android.comments.data.fragment.LegacyCollectionAssetWithCommentsBody
import com.peltador.android.comments.data.fragment.VideoAssetWithCommentsBody
import com.peltador.android.comments.data.selections.CommentsByArticleQuerySelections
import com.peltador.android.comments.data.type.Query
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj

/**
 * `id` must be non-null because the document declares `$id` as `String!`.
 */
data class CommentsByArticleQuery(val id: String) : com.apollographql.apollo.api.Query<CommentsByArticleQuery.Data> {
  override fun id() = OPERATION_ID

  override fun document() = OPERATION_DOCUMENT

  override fun name() = OPERATION_NAME

  /**
   * The root field is named "data" and typed `Query`, and its selections come from
   * `CommentsByArticleQuerySelections.__root`, so they must match the fields requested in
   * `OPERATION_DOCUMENT`.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
      .selections(CommentsByArticleQuerySelections.__root)
      .build()

  /**
   * `obj()` wraps the `Data` adapter as an object adapter, so the response's "data" object is read
   * into `Data`.
   */
  override fun adapter() = CommentsByArticleQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // Passes `withDefaultValues` through unchanged to the variables adapter, which writes the
    // `$id` variable.
    CommentsByArticleQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * `anyWork` is nullable and callers must handle it being absent, while
   * `communityCommentsSummary` is typed non-null.
   */
  data class Data(
    val anyWork: AnyWork?,
    val communityCommentsSummary: CommunityCommentsSummary
  ) : com.apollographql.apollo.api.Query.Data

  /**
   * Each fragment has a different type condition (Article, Interactive, LegacyCollection, Video).
   * For example, a `__typename` of "Video" matches only the video fragment, so the other three
   * properties are expected to be null.
   */
  data class AnyWork(
    val __typename: String,
    val articleAssetWithCommentsBody: ArticleAssetWithCommentsBody?,
    val interactiveAssetWithCommentsBody: InteractiveAssetWithCommentsBody?,
    val legacyCollectionAssetWithCommentsBody: LegacyCollectionAssetWithCommentsBody?,
    val videoAssetWithCommentsBody: VideoAssetWithCommentsBody?
  )

  data class CommunityCommentsSummary(
    val showReporterReplySignal: Boolean
  )

  companion object {
    /**
     * `id()` returns this fixed string to identify the operation.
     */
    const val OPERATION_ID: String =
        "7ac7911137f9a647a0f53fdee4f43e3ee54a95eb176e868dabc94e029f7c03a9"

    /**
     * Holds the query plus all six fragments it spreads, including the nested `CommentProperties`
     * and `CuratedAssetCommentsBody`. Only the video fragment omits `curatedAssetComments`, and
     * only the article fragment also selects `uri`.
     */
    val OPERATION_DOCUMENT: String
      get() = "query CommentsByArticle(\$id: String!) { anyWork(id: \$id) { __typename ...ArticleAssetWithCommentsBody ...InteractiveAssetWithCommentsBody ...LegacyCollectionAssetWithCommentsBody ...VideoAssetWithCommentsBody } communityCommentsSummary(uri: \$id) { showReporterReplySignal } }  fragment CommentProperties on CreativeWorkCommentProperties { status approvedCommentsCount }  fragment CuratedAssetCommentsBody on CuratedAssetComments { reporterReplies { author { commenterId isStaffCommenter displayName avatarUrl isAssetAuthor } createdAt } }  fragment ArticleAssetWithCommentsBody on Article { url uri commentProperties { __typename ...CommentProperties } curatedAssetComments { __typename ...CuratedAssetCommentsBody } }  fragment InteractiveAssetWithCommentsBody on Interactive { url commentProperties { __typename ...CommentProperties } curatedAssetComments { __typename ...CuratedAssetCommentsBody } }  fragment LegacyCollectionAssetWithCommentsBody on LegacyCollection { url commentProperties { __typename ...CommentProperties } curatedAssetComments { __typename ...CuratedAssetCommentsBody } }  fragment VideoAssetWithCommentsBody on Video { url commentProperties { __typename ...CommentProperties } }"

    const val OPERATION_NAME: String = "CommentsByArticle"
  }
}
