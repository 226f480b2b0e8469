/*
 * Holds the Apollo ObjectType for the GraphQL type CommunityAgreementTerms, built without fields.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.ObjectType

class CommunityAgreementTerms {
    companion object {
        val type: ObjectType = ObjectType.Builder("CommunityAgreementTerms").build()
    }
}
