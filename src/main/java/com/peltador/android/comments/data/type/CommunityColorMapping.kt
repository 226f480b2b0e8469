/*
 * Holds the Apollo ObjectType for the GraphQL type CommunityColorMapping, built without fields.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.ObjectType

class CommunityColorMapping {
    companion object {
        val type: ObjectType = ObjectType.Builder("CommunityColorMapping").build()
    }
}
