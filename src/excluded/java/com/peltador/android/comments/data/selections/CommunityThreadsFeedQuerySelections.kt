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
import unnamed.m33
import unnamed.n33
import unnamed.o33
import unnamed.s33
import unnamed.u33

object CommunityThreadsFeedQuerySelections {
  /**
   * charFuzz, charLimit and truncationClamp are integers, truncationType is an enum, and the rest
   * are flags.
   */
  private val __displayConfig: List<s33> = listOf(
    m33.a("charFuzz", o33.b(GraphQLInt.type)).b(),

    m33.a("charLimit", o33.b(GraphQLInt.type)).b(),

    m33.a("enableRecommendButton", o33.b(GraphQLBoolean.type)).b(),

    m33.a("enableFooterReplies", o33.b(GraphQLBoolean.type)).b(),

    m33.a("enableInlineReplies", o33.b(GraphQLBoolean.type)).b(),

    m33.a("enableCommentsButton", o33.b(GraphQLBoolean.type)).b(),

    m33.a("enableReplyLinks", o33.b(GraphQLBoolean.type)).b(),

    m33.a("hideShareButton", o33.b(GraphQLBoolean.type)).b(),

    m33.a("removeUsernameMentions", o33.b(GraphQLBoolean.type)).b(),

    m33.a("kickerPill", o33.b(GraphQLBoolean.type)).b(),

    m33.a("removeOpinion", o33.b(GraphQLBoolean.type)).b(),

    m33.a("sectionPill", o33.b(GraphQLBoolean.type)).b(),

    m33.a("storylinePill", o33.b(GraphQLBoolean.type)).b(),

    m33.a("enableArticlePhoto", o33.b(GraphQLBoolean.type)).b(),

    m33.a("truncationClamp", o33.b(GraphQLInt.type)).b(),

    m33.a("truncationType", o33.b(CommunityFeedTruncationType.type)).b(),

    m33.a("showSurveyLink", o33.b(GraphQLBoolean.type)).b()
  )

  /**
   * Every listed type shares the published-field selection. A type missing from this list returns
   * only __typename.
   */
  private val __anyWork: List<s33> = listOf(
    m33.a("__typename", o33.b(GraphQLString.type)).b(),

    n33.a("AnyWork",
        listOf("ExternalWork", "Article", "AthleticArticle", "AthleticLiveBlog", "Audio",
            "AudioContainer", "BestSellersList", "BestSellersOverview", "Book", "Capsule",
            "CityGuide", "CookingFranchise", "Dispatch", "EmbeddedInteractive",
            "HelixNewsletter", "Image", "Interactive", "LegacyCollection", "Page", "PaidPost",
            "ParentingArticle", "Playlist", "Slideshow", "Video", "Guide", "Podcast", "Person",
            "Recipe", "RecipeCollection", "RecipeSuperCollection", "WatchingRecommendation",
            "HelixNewsletterBodyVariant", "FeedPublication", "WirecutterArticle",
            "ReporterUpdate", "CardDeck", "Storyline", "TrustModule", "ScoopTrustModule",
            "Subject", "Misspell", "Organization", "Location", "Keyword", "Title")).b(OnPublishedSelections.__root).a()
  )

  private val __summary: List<s33> = listOf(
    m33.a("totalCount", GraphQLInt.type).b(),

    m33.a("uri", o33.b(GraphQLString.type)).b(),

    m33.a("url", GraphQLString.type).b(),

    m33.a("commentsOpen", o33.b(GraphQLBoolean.type)).b()
  )

  /**
   * __comment through __comment3 are identical, one per nesting level. A change to one level's
   * comment selection must be made in all four to keep levels alike.
   */
  private val __comment: List<s33> = listOf(
    m33.a("__typename", o33.b(GraphQLString.type)).b(),

    n33.a("CommunityComment", listOf("CommunityComment")).b(GraphqlCommentSelections.__root).a()
  )

  private val __comment1: List<s33> = listOf(
    m33.a("__typename", o33.b(GraphQLString.type)).b(),

    n33.a("CommunityComment", listOf("CommunityComment")).b(GraphqlCommentSelections.__root).a()
  )

  private val __comment2: List<s33> = listOf(
    m33.a("__typename", o33.b(GraphQLString.type)).b(),

    n33.a("CommunityComment", listOf("CommunityComment")).b(GraphqlCommentSelections.__root).a()
  )

  private val __comment3: List<s33> = listOf(
    m33.a("__typename", o33.b(GraphQLString.type)).b(),

    n33.a("CommunityComment", listOf("CommunityComment")).b(GraphqlCommentSelections.__root).a()
  )

  private val __replies2: List<s33> = listOf(
    m33.a("comment", o33.b(CommunityComment.type)).d(__comment3).b()
  )

  private val __replies1: List<s33> = listOf(
    m33.a("comment", o33.b(CommunityComment.type)).d(__comment2).b(),

    m33.a("replies",
        o33.a(o33.b(CommunityFeedThread.type))).d(__replies2).b()
  )

  private val __replies: List<s33> = listOf(
    m33.a("comment", o33.b(CommunityComment.type)).d(__comment1).b(),

    m33.a("replies",
        o33.a(o33.b(CommunityFeedThread.type))).d(__replies1).b()
  )

  /**
   * Threads nest as comment, replies, replies, replies: a top comment plus three levels of
   * replies. __replies2 selects no replies field, so nothing deeper is requested. Adding a level
   * needs a new replies list and a new comment list.
   */
  private val __threads: List<s33> = listOf(
    m33.a("comment", o33.b(CommunityComment.type)).d(__comment).b(),

    m33.a("replies",
        o33.a(o33.b(CommunityFeedThread.type))).d(__replies).b()
  )

  private val __node: List<s33> = listOf(
    m33.a("threads", o33.a(
        o33.b(CommunityFeedThread.type))).d(__threads).b()
  )

  /**
   * Each edge pairs a work and its comment summary with a cursor string and the thread node.
   */
  private val __edges: List<s33> = listOf(
    m33.a("anyWork", Published.type).d(__anyWork).b(),

    m33.a("summary", o33.b(CommunityCommentsSummary.type)).d(__summary).b(),

    m33.a("cursor", o33.b(GraphQLString.type)).b(),

    m33.a("node", CommunityFeedThreadNode.type).d(__node).b()
  )

  private val __communityThreadsFeed: List<s33> = listOf(
    m33.a("displayConfig",
        CommunityFeedDisplaySettings.type).d(__displayConfig).b(),

    m33.a("edges", o33.b(
        o33.a(CommunityFeedThreadEdge.type))).d(__edges).b()
  )

  /**
   * The whole feed request, including any paging values, arrives through the single "input"
   * variable.
   */
  val __root: List<s33> = listOf(
    m33.a("communityThreadsFeed", CommunityFeedThreadConnection.type).a(listOf(
        CompiledArgument.Builder(Query.__communityThreadsFeed_input).value(u33("input")).build()))
            .d(__communityThreadsFeed).b()
  )
}
