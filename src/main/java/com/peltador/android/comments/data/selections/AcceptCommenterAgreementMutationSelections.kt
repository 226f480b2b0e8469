/*
 * Builds the selection tree for the acceptCommenterAgreement mutation. The root field takes a
 * fixed input argument and selects agreement, which in turn selects a single boolean.
 */
package com.peltador.android.comments.data.selections

import com.peltador.android.comments.data.type.CommunityCommenterAgreement
import com.peltador.android.comments.data.type.CommunityCommenterAgreementResult
import com.peltador.android.comments.data.type.GraphQLBoolean
import com.peltador.android.comments.data.type.Mutation
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection

object AcceptCommenterAgreementMutationSelections {
  /**
   * accepted is declared non-null, but the agreement object that holds it is nullable, so the
   * result can carry no agreement at all.
   */
  private val __agreement: List<CompiledSelection> = listOf(
    CompiledField.Builder("accepted", GraphQLBoolean.type.notNull()).build()
  )

  private val __acceptCommenterAgreement: List<CompiledSelection> = listOf(
    CompiledField.Builder("agreement", CommunityCommenterAgreement.type).selections(__agreement).build()
  )

  /**
   * The input argument holds a literal map with client set to android rather than a
   * CompiledVariable, so the same value is recorded for every call. The result object itself is
   * non-null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("acceptCommenterAgreement",
        CommunityCommenterAgreementResult.type.notNull()).arguments(listOf(
        CompiledArgument.Builder(Mutation.__acceptCommenterAgreement_input).value(mapOf(Pair("client", "android"))).build()))
            .selections(__acceptCommenterAgreement).build()
  )
}
