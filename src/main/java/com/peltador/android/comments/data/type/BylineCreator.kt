/*
 * Holds the Apollo UnionType BylineCreator, whose values may be either a Person or an
 * Organization.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.UnionType

class BylineCreator {
    companion object {
        val type: UnionType = UnionType(
            "BylineCreator",
            Person.type,
            Organization.type,
        )
    }
}
