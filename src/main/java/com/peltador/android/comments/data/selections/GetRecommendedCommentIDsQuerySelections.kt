/*
 * Describes a query whose only field, communityRecommendedCommentIDs, takes the uri variable and
 * returns a nullable list of non-null IDs.
 */
package com.peltador.android.comments.data.selections

import com.peltador.android.comments.data.type.GraphQLID
import com.peltador.android.comments.data.type.Query
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

public object GetRecommendedCommentIDsQuerySelections {
  /**
   * The field is a scalar list with no sub-selections; notNull() applies to each ID, and list()
   * leaves the list itself nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("communityRecommendedCommentIDs", GraphQLID.type.notNull().list())
        .arguments(listOf(CompiledArgument.Builder(Query.__communityRecommendedCommentIDs_uri).value(
        CompiledVariable("uri")).build())).build()
  )
}
