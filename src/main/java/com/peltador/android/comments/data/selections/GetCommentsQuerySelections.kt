/*
 * Describes the paginated communityComments query: a nullable connection with a list of edges plus
 * pageInfo.hasNextPage. Each edge carries a cursor and a node that pairs one comment with its
 * replies. Both the comment and every reply are expanded through GraphqlCommentSelections. The
 * root passes two operation variables, input and uri, and the nested lists are declared innermost
 * first so each exists when the next one is built.
 */
package com.peltador.android.comments.data.selections

import com.peltador.android.comments.data.fragment.selections.GraphqlCommentSelections
import com.peltador.android.comments.data.type.CommunityComment
import com.peltador.android.comments.data.type.CommunityCommentNode
import com.peltador.android.comments.data.type.CommunityConnection
import com.peltador.android.comments.data.type.CommunityEdge
import com.peltador.android.comments.data.type.GraphQLBoolean
import com.peltador.android.comments.data.type.GraphQLString
import com.peltador.android.comments.data.type.PageInfo
import com.peltador.android.comments.data.type.Query
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

public object GetCommentsQuerySelections {
  private val comment: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("CommunityComment", listOf("CommunityComment")).selections(GraphqlCommentSelections.__root).build()
  )

  /**
   * Same contents as comment, kept as a separate list for the replies field.
   */
  private val replies: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("CommunityComment", listOf("CommunityComment")).selections(GraphqlCommentSelections.__root).build()
  )

  /**
   * replies is a nullable list of non-null comments, whereas comment itself is notNull() on every
   * node.
   */
  private val node: List<CompiledSelection> = listOf(
    CompiledField.Builder("comment", CommunityComment.type.notNull())
        .selections(comment)
        .build(),
    CompiledField.Builder("replies", CommunityComment.type.notNull().list())
        .selections(replies)
        .build()
  )

  /**
   * The cursor is a non-null string marking each edge's position in the connection.
   */
  private val edges: List<CompiledSelection> = listOf(
    CompiledField.Builder("cursor", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("node", CommunityCommentNode.type.notNull()).selections(node)
        .build()
  )

  private val pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder("hasNextPage", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * edges uses list().notNull(): the list itself is required but individual edges may be null, the
   * reverse of replies.
   */
  private val communityComments: List<CompiledSelection> = listOf(
    CompiledField.Builder("edges", CommunityEdge.type.list().notNull())
        .selections(edges)
        .build(),
    CompiledField.Builder("pageInfo", PageInfo.type.notNull()).selections(pageInfo)
        .build()
  )

  /**
   * Both arguments bind to variables, so the same tree serves any page or URI.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("communityComments", CommunityConnection.type)
        .arguments(listOf(
      CompiledArgument.Builder(Query.__communityComments_input).value(
          CompiledVariable("input")).build(),
      CompiledArgument.Builder(Query.__communityComments_uri).value(CompiledVariable("uri")).build()
  )).selections(communityComments)
        .build()
  )
}
