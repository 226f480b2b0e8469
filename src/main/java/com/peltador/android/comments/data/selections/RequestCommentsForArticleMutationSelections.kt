/*
 * Describes to Apollo's runtime which fields the createCommenterRequest mutation selects. The root
 * field takes its input argument from the operation variable named input. It returns a non-null
 * result whose commenterRequest object yields only its id. The private lists are declared above
 * __root because object properties initialize in order and __root reads them.
 */
package com.peltador.android.comments.data.selections

import com.peltador.android.comments.data.type.CommunityCommenterRequest
import com.peltador.android.comments.data.type.CreateCommenterRequestResult
import com.peltador.android.comments.data.type.GraphQLID
import com.peltador.android.comments.data.type.Mutation
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

/**
 * Field tree for the createCommenterRequest mutation; each private list is the selection set of
 * the field it is named after.
 */
public object RequestCommentsForArticleMutationSelections {
  /**
   * The id is the only field read back, typed as a non-null GraphQL ID.
   */
  private val commenterRequest: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  /**
   * commenterRequest itself is nullable here, unlike the id inside it.
   */
  private val createCommenterRequest: List<CompiledSelection> = listOf(
    CompiledField.Builder("commenterRequest", CommunityCommenterRequest.type)
        .selections(commenterRequest)
        .build()
  )

  /**
   * Root selection set of the operation. It binds Mutation's createCommenterRequest input
   * definition to a variable rather than to a literal value.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("createCommenterRequest", CreateCommenterRequestResult.type.notNull())
        .arguments(listOf(
      CompiledArgument.Builder(Mutation.__createCommenterRequest_input).value(
          CompiledVariable("input")).build()
  )).selections(createCommenterRequest)
        .build()
  )
}
