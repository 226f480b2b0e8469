package com.peltador.android.comments.data.selections

import com.peltador.android.comments.data.type.GraphQLID
import com.peltador.android.comments.data.type.Query
import unnamed.FieldArgument
import unnamed.FieldSelection
import unnamed.Selection
import unnamed.TypeModifiers
import unnamed.Variable

/**
 * Recommended comment IDs for the "uri" variable. The list is nullable with non-null items, so
 * null and an empty list are distinct.
 */
public object GetRecommendedCommentIDsQuerySelections {
  public val __root: List<Selection> = listOf(
    FieldSelection.Builder("communityRecommendedCommentIDs", TypeModifiers.list(TypeModifiers.notNull(GraphQLID.type)))
        .arguments(listOf(FieldArgument.Builder(Query.__communityRecommendedCommentIDs_uri).value(
        Variable("uri")).build())).build()
  )
}
