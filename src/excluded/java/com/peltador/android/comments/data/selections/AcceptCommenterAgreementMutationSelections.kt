package com.peltador.android.comments.data.selections

import com.peltador.android.comments.data.type.CommunityCommenterAgreement
import com.peltador.android.comments.data.type.CommunityCommenterAgreementResult
import com.peltador.android.comments.data.type.GraphQLBoolean
import com.peltador.android.comments.data.type.Mutation
import unnamed.j33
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
        j33.a(Mutation.__acceptCommenterAgreement_input).b(mapOf(Pair("client", "android"))).a()))
            .d(__acceptCommenterAgreement).b()
  )
}
