/*
 * Holds the Apollo ObjectType for the GraphQL type CommunityCommenterAgreement, built without
 * fields.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.ObjectType

class CommunityCommenterAgreement {
    companion object {
        val type: ObjectType = ObjectType.Builder("CommunityCommenterAgreement").build()
    }
}
