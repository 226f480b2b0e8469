package com.peltador.android.comments.data.selections

import com.peltador.android.comments.data.type.CommunityCommentView
import com.peltador.android.comments.data.type.CommunityCommentsSummary
import com.peltador.android.comments.data.type.CommunityConnection
import com.peltador.android.comments.data.type.GraphQLBoolean
import com.peltador.android.comments.data.type.GraphQLID
import com.peltador.android.comments.data.type.GraphQLInt
import com.peltador.android.comments.data.type.GraphQLString
import com.peltador.android.comments.data.type.Query
import unnamed.FieldArgument
import unnamed.FieldSelection
import unnamed.Selection
import unnamed.TypeModifiers
import unnamed.Variable

/**
 * Summary view over the same communityComments field and arguments as GetCommentsQuerySelections.
 * It selects no comments, only summary.
 */
public object GetCommentsSummaryQuerySelections {
  /**
   * uri, assetID, commentsOpen and defaultView are required. Every count and prompt is nullable,
   * so a missing count arrives as null, not 0.
   */
  private val summary: List<Selection> = listOf(
    FieldSelection.Builder("uri", TypeModifiers.notNull(GraphQLString.type)).build(),
    FieldSelection.Builder("assetID", TypeModifiers.notNull(GraphQLID.type)).build(),
    FieldSelection.Builder("commentsOpen", TypeModifiers.notNull(GraphQLBoolean.type)).build(),
    FieldSelection.Builder("defaultView", TypeModifiers.notNull(CommunityCommentView.type)).build(),
    FieldSelection.Builder("totalCount", GraphQLInt.type).build(),
    FieldSelection.Builder("totalReadersPicks", GraphQLInt.type).build(),
    FieldSelection.Builder("totalReporterReplies", GraphQLInt.type).build(),
    FieldSelection.Builder("totalTimesPicks", GraphQLInt.type).build(),
    FieldSelection.Builder("prompt", GraphQLString.type).build()
  )

  /**
   * summary is required whenever communityComments is present. communityComments itself may be
   * null.
   */
  private val communityComments: List<Selection> = listOf(
    FieldSelection.Builder("summary", TypeModifiers.notNull(CommunityCommentsSummary.type))
        .selections(summary)
        .build()
  )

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
