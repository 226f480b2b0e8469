/*
 * Describes a query that fetches only the summary of communityComments, not the comments
 * themselves. It shares the root field and both arguments, input and uri, with the paginated
 * comments query. The summary's identifying and state fields are non-null, while its counters and
 * prompt are nullable. summary is declared before communityComments, which is declared before
 * __root, matching Kotlin's top-down initialisation of object properties.
 */
package com.peltador.android.comments.data.selections

import com.peltador.android.comments.data.type.CommunityCommentView
import com.peltador.android.comments.data.type.CommunityCommentsSummary
import com.peltador.android.comments.data.type.CommunityConnection
import com.peltador.android.comments.data.type.GraphQLBoolean
import com.peltador.android.comments.data.type.GraphQLID
import com.peltador.android.comments.data.type.GraphQLInt
import com.peltador.android.comments.data.type.GraphQLString
import com.peltador.android.comments.data.type.Query
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

public object GetCommentsSummaryQuerySelections {
  /**
   * uri, assetID, commentsOpen and defaultView are notNull(). The four totals and prompt are plain
   * nullable types, so a missing count comes through as null rather than zero.
   */
  private val summary: List<CompiledSelection> = listOf(
    CompiledField.Builder("uri", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("assetID", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("commentsOpen", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("defaultView", CommunityCommentView.type.notNull()).build(),
    CompiledField.Builder("totalCount", GraphQLInt.type).build(),
    CompiledField.Builder("totalReadersPicks", GraphQLInt.type).build(),
    CompiledField.Builder("totalReporterReplies", GraphQLInt.type).build(),
    CompiledField.Builder("totalTimesPicks", GraphQLInt.type).build(),
    CompiledField.Builder("prompt", GraphQLString.type).build()
  )

  private val communityComments: List<CompiledSelection> = listOf(
    CompiledField.Builder("summary", CommunityCommentsSummary.type.notNull())
        .selections(summary)
        .build()
  )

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
