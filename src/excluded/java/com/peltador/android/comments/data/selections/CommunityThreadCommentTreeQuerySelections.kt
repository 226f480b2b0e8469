package com.peltador.android.comments.data.selections

import com.peltador.android.comments.data.fragment.selections.GraphqlCommentSelections
import com.peltador.android.comments.data.type.CommunityComment
import com.peltador.android.comments.data.type.CommunityCommentThread
import com.peltador.android.comments.data.type.GraphQLString
import com.peltador.android.comments.data.type.Query
import com.apollographql.apollo.api.CompiledArgument
import unnamed.l33
import unnamed.m33
import unnamed.n33
import unnamed.o33
import unnamed.s33
import unnamed.u33

object CommunityThreadCommentTreeQuerySelections {
  private val __comments: List<s33> = listOf(
    m33.a("__typename", o33.b(GraphQLString.type)).b(),

    n33.a("CommunityComment", listOf("CommunityComment")).b(GraphqlCommentSelections.__root).a()
  )

  private val __moreComments: List<s33> = listOf(
    m33.a("__typename", o33.b(GraphQLString.type)).b(),

    n33.a("CommunityComment", listOf("CommunityComment")).b(GraphqlCommentSelections.__root).a()
  )

  /**
   * moreComments fixes its count at 3 and is tied to the withMoreComments variable. Both lists
   * read comments through the same CommunityComment fragment.
   */
  private val __communityThreadCommentTree: List<s33> = listOf(
    m33.a("comments", o33.b(
        o33.a(CommunityComment.type))).d(__comments).b(),

    m33.a("moreComments",
        o33.b(o33.a(o33.b(CommunityComment.type)))).c(listOf(
        l33("withMoreComments", false))).a(listOf(
        CompiledArgument.Builder(CommunityCommentThread.__moreComments_count).value(3).build())).d(__moreComments)
            .b()
  )

  /**
   * All thread parameters arrive through the single "input" variable.
   */
  val __root: List<s33> = listOf(
    m33.a("communityThreadCommentTree", CommunityCommentThread.type).a(listOf(
        CompiledArgument.Builder(Query.__communityThreadCommentTree_input).value(u33("input")).build()))
            .d(__communityThreadCommentTree).b()
  )
}
