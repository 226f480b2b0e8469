package com.peltador.android.comments.data.selections

import com.peltador.android.comments.data.fragment.selections.ArticleAssetWithCommentsBodySelections
import com.peltador.android.comments.data.fragment.selections.InteractiveAssetWithCommentsBodySelections
import com.peltador.android.comments.data.fragment.selections.LegacyCollectionAssetWithCommentsBodySelections
import com.peltador.android.comments.data.fragment.selections.VideoAssetWithCommentsBodySelections
import com.peltador.android.comments.data.type.AnyWork
import com.peltador.android.comments.data.type.CommunityCommentsSummary
import com.peltador.android.comments.data.type.GraphQLBoolean
import com.peltador.android.comments.data.type.GraphQLString
import com.peltador.android.comments.data.type.Query
import com.apollographql.apollo.api.CompiledArgument
import unnamed.m33
import unnamed.n33
import unnamed.o33
import unnamed.s33
import unnamed.u33

object CommentsByArticleQuerySelections {
  /**
   * Only Article, Interactive, LegacyCollection and Video get a body fragment. Any other type
   * yields just __typename.
   */
  private val __anyWork: List<s33> = listOf(
    m33.a("__typename", o33.b(GraphQLString.type)).b(),

    n33.a("Article", listOf("Article")).b(ArticleAssetWithCommentsBodySelections.__root).a(),

    n33.a("Interactive", listOf("Interactive")).b(InteractiveAssetWithCommentsBodySelections.__root).a(),

    n33.a("LegacyCollection", listOf("LegacyCollection")).b(LegacyCollectionAssetWithCommentsBodySelections.__root).a(),

    n33.a("Video", listOf("Video")).b(VideoAssetWithCommentsBodySelections.__root).a()
  )

  private val __communityCommentsSummary: List<s33> = listOf(
    m33.a("showReporterReplySignal", o33.b(GraphQLBoolean.type)).b()
  )

  /**
   * Both fields are bound to the same "id" variable. anyWork takes it as its id and
   * communityCommentsSummary as its uri, so the caller must pass a value that fits both.
   */
  val __root: List<s33> = listOf(
    m33.a("anyWork", AnyWork.type).a(listOf(
        CompiledArgument.Builder(Query.__anyWork_id).value(u33("id")).build())).d(__anyWork).b(),

    m33.a("communityCommentsSummary",
        o33.b(CommunityCommentsSummary.type)).a(listOf(
        CompiledArgument.Builder(Query.__communityCommentsSummary_uri).value(u33("id")).build()))
            .d(__communityCommentsSummary).b()
  )
}
