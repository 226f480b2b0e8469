/*
 * Holds the Apollo ObjectType for the GraphQL type AssociatedStoryline, built without fields.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.ObjectType

class AssociatedStoryline {
    companion object {
        val type: ObjectType = ObjectType.Builder("AssociatedStoryline").build()
    }
}
