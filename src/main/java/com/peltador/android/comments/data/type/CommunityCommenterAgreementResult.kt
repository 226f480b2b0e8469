/*
 * Holds the Apollo ObjectType descriptor for the CommunityCommenterAgreementResult GraphQL object,
 * declaring no interfaces.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.ObjectType

public class CommunityCommenterAgreementResult {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("CommunityCommenterAgreementResult").build()
  }
}
