/*
 * Declares, as a tree of compiled selections, which fields the conversations promo query reads
 * from a GraphQL response, starting at communityThreadsFeed with the operation variable input.
 * Data runs from the root to edges, node and threads, then to a comment whose replies nest two
 * levels deep, while each edge also reads the headline of its anyWork. Every comment level reads
 * __typename and hands the rest to the shared comment fragment selections. Each list is built from
 * lists declared above it, and Kotlin initialises object properties in textual order, so a child
 * list must stay above its parent or the parent would read null.
 */
package com.peltador.android.comments.data.selections

import com.peltador.android.comments.data.fragment.selections.GraphqlCommentSelections
import com.peltador.android.comments.data.type.CommunityComment
import com.peltador.android.comments.data.type.CommunityFeedThread
import com.peltador.android.comments.data.type.CommunityFeedThreadConnection
import com.peltador.android.comments.data.type.CommunityFeedThreadEdge
import com.peltador.android.comments.data.type.CommunityFeedThreadNode
import com.peltador.android.comments.data.type.CreativeWorkHeadline
import com.peltador.android.comments.data.type.GraphQLString
import com.peltador.android.comments.data.type.Published
import com.peltador.android.comments.data.type.Query

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object ConversationsPromoQuerySelections {
  /**
   * Top-level thread comment: __typename lets the response be checked against the CommunityComment
   * type condition before the fragment fields are read.
   */
  private val __comment: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("CommunityComment", listOf("CommunityComment")).selections(GraphqlCommentSelections.__root).build()
      )

  /**
   * Same selection as __comment, used for first-level replies.
   */
  private val __comment1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("CommunityComment", listOf("CommunityComment")).selections(GraphqlCommentSelections.__root).build()
      )

  /**
   * Same selection again, for replies to replies.
   */
  private val __comment2: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("CommunityComment", listOf("CommunityComment")).selections(GraphqlCommentSelections.__root).build()
      )

  /**
   * The deepest level reads only the comment and no replies field, so nesting stops at a thread,
   * its replies and their replies.
   */
  private val __replies1: List<CompiledSelection> = listOf(
    CompiledField.Builder("comment", CommunityComment.type.notNull()).selections(__comment2).build()
      )

  private val __replies: List<CompiledSelection> = listOf(
    CompiledField.Builder("comment", CommunityComment.type.notNull()).selections(__comment1).build(),
    CompiledField.Builder("replies", CommunityFeedThread.type.notNull().list()).selections(__replies1).build()
      )

  private val __threads: List<CompiledSelection> = listOf(
    CompiledField.Builder("comment", CommunityComment.type.notNull()).selections(__comment).build(),
    CompiledField.Builder("replies", CommunityFeedThread.type.notNull().list()).selections(__replies).build()
      )

  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder("threads", CommunityFeedThread.type.notNull().list()).selections(__threads).build()
      )

  /**
   * The headline may be null, but when present its default text must be non-null.
   */
  private val __headline: List<CompiledSelection> = listOf(
    CompiledField.Builder("default", GraphQLString.type.notNull()).build()
      )

  private val __onCreativeWork: List<CompiledSelection> = listOf(
    CompiledField.Builder("headline", CreativeWorkHeadline.type).selections(__headline).build()
      )

  /**
   * Published is abstract here: the headline is read only when __typename is one of the listed
   * types, and for any other type only __typename comes back.
   */
  private val __anyWork: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("CreativeWork", listOf("Article", "AthleticArticle", "AthleticLiveBlog", "Audio", "AudioContainer", "Capsule", "CardDeck", "CityGuide", "Dispatch", "EmbeddedInteractive", "FeedPublication", "Guide", "HelixNewsletter", "HelixNewsletterBodyVariant", "Image", "Interactive", "LegacyCollection", "Page", "PaidPost", "ParentingArticle", "Playlist", "Podcast", "Recipe", "RecipeCollection", "RecipeSuperCollection", "ReporterUpdate", "Slideshow", "Storyline", "Video", "WatchingRecommendation", "WirecutterArticle")).selections(__onCreativeWork).build()
      )

  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder("node", CommunityFeedThreadNode.type).selections(__node).build(),
    CompiledField.Builder("anyWork", Published.type).selections(__anyWork).build()
      )

  /**
   * The edges list itself is non-null, while each edge in it may be null.
   */
  private val __communityThreadsFeed: List<CompiledSelection> = listOf(
    CompiledField.Builder("edges", CommunityFeedThreadEdge.type.list().notNull()).selections(__edges).build()
      )

  /**
   * Entry point: the feed argument is bound to the variable input, so the operation's variables
   * must supply it, and the feed itself may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("communityThreadsFeed", CommunityFeedThreadConnection.type).arguments(listOf(
          CompiledArgument.Builder(Query.__communityThreadsFeed_input).value(CompiledVariable("input")).build()
        )
      ).selections(__communityThreadsFeed).build()
      )
}
