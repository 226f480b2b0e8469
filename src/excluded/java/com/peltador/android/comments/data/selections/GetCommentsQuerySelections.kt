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
import unnamed.FieldArgument
import unnamed.FieldSelection
import unnamed.FragmentSelection
import unnamed.Selection
import unnamed.TypeModifiers
import unnamed.Variable

/**
 * Paged comment list. The root field takes two arguments, bound to the "input" and "uri" variables
 * respectively.
 */
public object GetCommentsQuerySelections {
  private val comment: List<Selection> = listOf(
    FieldSelection.Builder("__typename", TypeModifiers.notNull(GraphQLString.type)).build(),
    FragmentSelection.Builder("CommunityComment", listOf("CommunityComment")).selections(GraphqlCommentSelections.__root).build()
  )

  /**
   * Same selections as comment, but kept as its own list because every nested field owns a
   * separate selection set. Editing one does not change the other.
   */
  private val replies: List<Selection> = listOf(
    FieldSelection.Builder("__typename", TypeModifiers.notNull(GraphQLString.type)).build(),
    FragmentSelection.Builder("CommunityComment", listOf("CommunityComment")).selections(GraphqlCommentSelections.__root).build()
  )

  /**
   * comment is required on every node. replies is a nullable list of non-null comments, so a null
   * replies value and an empty list are distinct results.
   */
  private val node: List<Selection> = listOf(
    FieldSelection.Builder("comment", TypeModifiers.notNull(CommunityComment.type))
        .selections(comment)
        .build(),
    FieldSelection.Builder("replies", TypeModifiers.list(TypeModifiers.notNull(CommunityComment.type)))
        .selections(replies)
        .build()
  )

  /**
   * Each edge carries a required cursor. A non-null node is required only when the edge itself is
   * present.
   */
  private val edges: List<Selection> = listOf(
    FieldSelection.Builder("cursor", TypeModifiers.notNull(GraphQLString.type)).build(),
    FieldSelection.Builder("node", TypeModifiers.notNull(CommunityCommentNode.type)).selections(node)
        .build()
  )

  /**
   * hasNextPage is the only paging field selected. No end cursor is requested at page level.
   */
  private val pageInfo: List<Selection> = listOf(
    FieldSelection.Builder("hasNextPage", TypeModifiers.notNull(GraphQLBoolean.type)).build()
  )

  /**
   * The edges list is non-null but its items are nullable CommunityEdge, so readers must allow for
   * null entries.
   */
  private val communityComments: List<Selection> = listOf(
    FieldSelection.Builder("edges", TypeModifiers.notNull(TypeModifiers.list(CommunityEdge.type)))
        .selections(edges)
        .build(),
    FieldSelection.Builder("pageInfo", TypeModifiers.notNull(PageInfo.type)).selections(pageInfo)
        .build()
  )

  /**
   * communityComments itself is nullable, so the whole list can come back as null.
   */
  public val __root: List<Selection> = listOf(
    FieldSelection.Builder("communityComments", CommunityConnection.type)
        .arguments(listOf(
      FieldArgument.Builder(Query.__communityComments_input).value(
          Variable("input")).build(),
      FieldArgument.Builder(Query.__communityComments_uri).value(Variable("uri")).build()
  )).selections(communityComments)
        .build()
  )
}
