package com.peltador.android.comments.data.selections

import com.peltador.android.comments.data.fragment.selections.GraphqlCommentSelections
import com.peltador.android.comments.data.type.CommunityComment
import com.peltador.android.comments.data.type.GraphQLString
import com.peltador.android.comments.data.type.Query
import com.apollographql.apollo.api.CompiledArgument
import unnamed.m33
import unnamed.n33
import unnamed.o33
import unnamed.s33
import unnamed.u33

object BatchCommentsQuerySelections {
  private val __communityBatchComments: List<s33> = listOf(
    m33.a("__typename", o33.b(GraphQLString.type)).b(),

    n33.a("CommunityComment", listOf("CommunityComment")).b(GraphqlCommentSelections.__root).a()
  )

  /**
   * The ids argument comes from the variable named "ids". Each returned item is read through the
   * CommunityComment fragment, with __typename selected beside it.
   */
  val __root: List<s33> = listOf(
    m33.a("communityBatchComments",
        o33.a(o33.b(CommunityComment.type))).a(listOf(
        CompiledArgument.Builder(Query.__communityBatchComments_ids).value(u33("ids")).build()))
            .d(__communityBatchComments).b()
  )
}
