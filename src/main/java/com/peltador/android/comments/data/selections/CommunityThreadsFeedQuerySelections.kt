/*
 * Builds the selection tree for the communityThreadsFeed query, which reads one input variable and
 * returns a connection made of display settings plus edges. Each edge carries a published work,
 * its comment summary, a cursor and a node of threads. Threads nest replies three levels below the
 * top comment, and every comment at every level is read through the shared
 * GraphqlCommentSelections fragment. The private lists are declared before the lists that use
 * them, because object properties initialize from top to bottom and a forward reference would
 * still be null at that point.
 */
package com.peltador.android.comments.data.selections

import com.peltador.android.comments.data.fragment.selections.GraphqlCommentSelections
import com.peltador.android.comments.data.fragment.selections.OnPublishedSelections
import com.peltador.android.comments.data.type.CommunityComment
import com.peltador.android.comments.data.type.CommunityCommentsSummary
import com.peltador.android.comments.data.type.CommunityFeedDisplaySettings
import com.peltador.android.comments.data.type.CommunityFeedThread
import com.peltador.android.comments.data.type.CommunityFeedThreadConnection
import com.peltador.android.comments.data.type.CommunityFeedThreadEdge
import com.peltador.android.comments.data.type.CommunityFeedThreadNode
import com.peltador.android.comments.data.type.CommunityFeedTruncationType
import com.peltador.android.comments.data.type.GraphQLBoolean
import com.peltador.android.comments.data.type.GraphQLInt
import com.peltador.android.comments.data.type.GraphQLString
import com.peltador.android.comments.data.type.Published
import com.peltador.android.comments.data.type.Query
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

object CommunityThreadsFeedQuerySelections {
  /**
   * Every setting here is a non-null int, boolean or truncation enum, but the displayConfig object
   * that holds them is nullable.
   */
  private val __displayConfig: List<CompiledSelection> = listOf(
    CompiledField.Builder("charFuzz", GraphQLInt.type.notNull()).build(),

    CompiledField.Builder("charLimit", GraphQLInt.type.notNull()).build(),

    CompiledField.Builder("enableRecommendButton", GraphQLBoolean.type.notNull()).build(),

    CompiledField.Builder("enableFooterReplies", GraphQLBoolean.type.notNull()).build(),

    CompiledField.Builder("enableInlineReplies", GraphQLBoolean.type.notNull()).build(),

    CompiledField.Builder("enableCommentsButton", GraphQLBoolean.type.notNull()).build(),

    CompiledField.Builder("enableReplyLinks", GraphQLBoolean.type.notNull()).build(),

    CompiledField.Builder("hideShareButton", GraphQLBoolean.type.notNull()).build(),

    CompiledField.Builder("removeUsernameMentions", GraphQLBoolean.type.notNull()).build(),

    CompiledField.Builder("kickerPill", GraphQLBoolean.type.notNull()).build(),

    CompiledField.Builder("removeOpinion", GraphQLBoolean.type.notNull()).build(),

    CompiledField.Builder("sectionPill", GraphQLBoolean.type.notNull()).build(),

    CompiledField.Builder("storylinePill", GraphQLBoolean.type.notNull()).build(),

    CompiledField.Builder("enableArticlePhoto", GraphQLBoolean.type.notNull()).build(),

    CompiledField.Builder("truncationClamp", GraphQLInt.type.notNull()).build(),

    CompiledField.Builder("truncationType", CommunityFeedTruncationType.type.notNull()).build(),

    CompiledField.Builder("showSurveyLink", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * The AnyWork fragment names many concrete types, and OnPublishedSelections applies whenever
   * __typename matches one of them. A type missing from this list gets only __typename.
   */
  private val __anyWork: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),

    CompiledFragment.Builder("AnyWork",
        listOf("ExternalWork", "Article", "AthleticArticle", "AthleticLiveBlog", "Audio",
            "AudioContainer", "BestSellersList", "BestSellersOverview", "Book", "Capsule",
            "CityGuide", "CookingFranchise", "Dispatch", "EmbeddedInteractive",
            "HelixNewsletter", "Image", "Interactive", "LegacyCollection", "Page", "PaidPost",
            "ParentingArticle", "Playlist", "Slideshow", "Video", "Guide", "Podcast", "Person",
            "Recipe", "RecipeCollection", "RecipeSuperCollection", "WatchingRecommendation",
            "HelixNewsletterBodyVariant", "FeedPublication", "WirecutterArticle",
            "ReporterUpdate", "CardDeck", "Storyline", "TrustModule", "ScoopTrustModule",
            "Subject", "Misspell", "Organization", "Location", "Keyword", "Title")).selections(OnPublishedSelections.__root).build()
  )

  /**
   * totalCount and url are nullable, while uri and commentsOpen are non-null.
   */
  private val __summary: List<CompiledSelection> = listOf(
    CompiledField.Builder("totalCount", GraphQLInt.type).build(),

    CompiledField.Builder("uri", GraphQLString.type.notNull()).build(),

    CompiledField.Builder("url", GraphQLString.type).build(),

    CompiledField.Builder("commentsOpen", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * __comment through __comment3 are identical, and each serves one nesting level. __comment
   * serves the top thread comment, and __comment3 serves the deepest reply.
   */
  private val __comment: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),

    CompiledFragment.Builder("CommunityComment", listOf("CommunityComment")).selections(GraphqlCommentSelections.__root).build()
  )

  /**
   * Used by the first level of replies.
   */
  private val __comment1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),

    CompiledFragment.Builder("CommunityComment", listOf("CommunityComment")).selections(GraphqlCommentSelections.__root).build()
  )

  /**
   * Used by the second level of replies.
   */
  private val __comment2: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),

    CompiledFragment.Builder("CommunityComment", listOf("CommunityComment")).selections(GraphqlCommentSelections.__root).build()
  )

  /**
   * Used by the third and deepest level of replies.
   */
  private val __comment3: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),

    CompiledFragment.Builder("CommunityComment", listOf("CommunityComment")).selections(GraphqlCommentSelections.__root).build()
  )

  /**
   * This is the deepest level: it selects only comment and has no replies field, which ends the
   * tree. For example, take a top comment A, reply B, reply C to B and reply D to C. A, B, C and D
   * are all read, but a reply E to D is never requested.
   */
  private val __replies2: List<CompiledSelection> = listOf(
    CompiledField.Builder("comment", CommunityComment.type.notNull()).selections(__comment3).build()
  )

  /**
   * Second reply level: it selects the comment and points on to __replies2.
   */
  private val __replies1: List<CompiledSelection> = listOf(
    CompiledField.Builder("comment", CommunityComment.type.notNull()).selections(__comment2).build(),

    CompiledField.Builder("replies",
        CommunityFeedThread.type.notNull().list()).selections(__replies2).build()
  )

  /**
   * First reply level: it selects the comment and points on to __replies1.
   */
  private val __replies: List<CompiledSelection> = listOf(
    CompiledField.Builder("comment", CommunityComment.type.notNull()).selections(__comment1).build(),

    CompiledField.Builder("replies",
        CommunityFeedThread.type.notNull().list()).selections(__replies1).build()
  )

  /**
   * Top level of a thread. Its replies list, like each nested one, may be null but holds only
   * non-null threads.
   */
  private val __threads: List<CompiledSelection> = listOf(
    CompiledField.Builder("comment", CommunityComment.type.notNull()).selections(__comment).build(),

    CompiledField.Builder("replies",
        CommunityFeedThread.type.notNull().list()).selections(__replies).build()
  )

  /**
   * threads is a nullable list of non-null threads, and node itself is nullable.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder("threads", CommunityFeedThread.type.notNull().list()).selections(__threads).build()
  )

  /**
   * anyWork uses the nullable Published type, and node is nullable too, while summary and cursor
   * are always present on an edge.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder("anyWork", Published.type).selections(__anyWork).build(),

    CompiledField.Builder("summary", CommunityCommentsSummary.type.notNull()).selections(__summary).build(),

    CompiledField.Builder("cursor", GraphQLString.type.notNull()).build(),

    CompiledField.Builder("node", CommunityFeedThreadNode.type).selections(__node).build()
  )

  /**
   * edges is a non-null list whose entries may be null, and displayConfig may be absent.
   */
  private val __communityThreadsFeed: List<CompiledSelection> = listOf(
    CompiledField.Builder("displayConfig",
        CommunityFeedDisplaySettings.type).selections(__displayConfig).build(),

    CompiledField.Builder("edges", CommunityFeedThreadEdge.type.list().notNull()).selections(__edges).build()
  )

  /**
   * The root field is nullable, and the whole input variable is passed unchanged as its input
   * argument.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("communityThreadsFeed", CommunityFeedThreadConnection.type).arguments(listOf(
        CompiledArgument.Builder(Query.__communityThreadsFeed_input).value(CompiledVariable("input")).build()))
            .selections(__communityThreadsFeed).build()
  )
}
