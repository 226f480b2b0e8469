/*
 * Holds the Apollo ObjectType for the GraphQL type Byline, built without fields.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.ObjectType

class Byline {
    companion object {
        val type: ObjectType = ObjectType.Builder("Byline").build()
    }
}
