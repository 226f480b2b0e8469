package com.peltador.android.comments.data.selections

import com.peltador.android.comments.data.type.CommunityCommenterAgreement
import com.peltador.android.comments.data.type.CommunityCommenterAgreementResult
import com.peltador.android.comments.data.type.GraphQLBoolean
import com.peltador.android.comments.data.type.Mutation
import com.apollographql.apollo.api.CompiledArgument
import unnamed.m33
import unnamed.o33
import unnamed.s33

object AcceptCommenterAgreementMutationSelections {
  private val __agreement: List<s33> = listOf(
    m33.a("accepted", o33.b(GraphQLBoolean.type)).b()
  )

  private val __acceptCommenterAgreement: List<s33> = listOf(
    m33.a("agreement", CommunityCommenterAgreement.type).d(__agreement).b()
  )

  /**
   * The input is a fixed map with client set to "android", so this mutation needs no variable. The
   * result reads only agreement.accepted.
   */
  val __root: List<s33> = listOf(
    m33.a("acceptCommenterAgreement",
        o33.b(CommunityCommenterAgreementResult.type)).a(listOf(
        CompiledArgument.Builder(Mutation.__acceptCommenterAgreement_input).value(mapOf(Pair("client", "android"))).build()))
            .d(__acceptCommenterAgreement).b()
  )
}
