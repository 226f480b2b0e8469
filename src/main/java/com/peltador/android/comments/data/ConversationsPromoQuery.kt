/*
 * Describes one GraphQL query that fetches a community threads feed for a given input and turns
 * the response into nested Kotlin classes. The Apollo runtime calls the Query overrides for the
 * operation text, name and id, for a response adapter that builds Data, and for a writer that
 * serializes the input variable. Threads nest to two reply levels, each comment carrying the
 * shared GraphqlComment fragment, and each edge may also carry a creative work's headline.
 */
package com.peltador.android.comments.data

import com.peltador.android.comments.data.adapter.ConversationsPromoQuery_ResponseAdapter
import com.peltador.android.comments.data.adapter.ConversationsPromoQuery_VariablesAdapter
import com.peltador.android.comments.data.fragment.GraphqlComment
import com.peltador.android.comments.data.selections.ConversationsPromoQuerySelections
import com.peltador.android.comments.data.type.CommunityThreadsFeedInput
import com.peltador.android.comments.data.type.Query
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * The one constructor property, input, is sent as the query's required $input variable.
 */
data class ConversationsPromoQuery(
  val input: CommunityThreadsFeedInput,
) : com.apollographql.apollo.api.Query<ConversationsPromoQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> = ConversationsPromoQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passing this lets the adapter read input and write it as the JSON variables object.
    ConversationsPromoQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * Describes the selection tree as data, rooted at a field named data of the Query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",Query.type)
  .selections(ConversationsPromoQuerySelections.__root).build()

  data class Data(
    val communityThreadsFeed: CommunityThreadsFeed?,
  ) : com.apollographql.apollo.api.Query.Data

  /**
   * The list itself is non-null, but any edge in it may be null.
   */
  data class CommunityThreadsFeed(
    val edges: List<Edge?>,
  )

  data class Edge(
    val node: Node?,
    val anyWork: AnyWork?,
  )

  data class Node(
    val threads: List<Thread>?,
  )

  data class Thread(
    val comment: Comment,
    val replies: List<Reply>?,
  )

  /**
   * Comment, Comment1 and Comment2 share one shape; each matches one nesting depth in the query
   * text.
   */
  data class Comment(
    val __typename: String,
    val graphqlComment: GraphqlComment,
  )

  data class Reply(
    val comment: Comment1,
    val replies: List<Reply1>?,
  )

  data class Comment1(
    val __typename: String,
    val graphqlComment: GraphqlComment,
  )

  /**
   * Has no replies, so nesting stops at a reply to a reply.
   */
  data class Reply1(
    val comment: Comment2,
  )

  data class Comment2(
    val __typename: String,
    val graphqlComment: GraphqlComment,
  )

  /**
   * onCreativeWork is filled only when the work matches the CreativeWork inline fragment.
   */
  data class AnyWork(
    val __typename: String,
    val onCreativeWork: OnCreativeWork?,
  )

  data class OnCreativeWork(
    val headline: Headline?,
  )

  data class Headline(
    val default: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "89e22d0aa3772d29a6376406344b41e23bd5479ce9a1b5950f2fcd93d2659fd4"

    /**
     * The ${'$'} form puts a literal dollar sign into the Kotlin string for the GraphQL variable.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ConversationsPromo(${'$'}input: CommunityThreadsFeedInput!) { communityThreadsFeed(input: ${'$'}input) { edges { node { threads { comment { __typename ...graphqlComment } replies { comment { __typename ...graphqlComment } replies { comment { __typename ...graphqlComment } } } } } anyWork { __typename ... on CreativeWork { headline { default } } } } } }  fragment graphqlComment on CommunityComment { __typename id text replyToID replyCount replyIDs recommendedCount author { avatarColor { dark light } threadLineColor { dark light } avatarURL id isReporter location name title } timesPick reporterReply acceptedAt threadDepth visible { ALL NYT_REPLIES } }"

    const val OPERATION_NAME: String = "ConversationsPromo"
  }
}
