/*
 * Defines the Location object type descriptor with four interfaces: Linkable, Node, Published and
 * TimesTag. TimesTag is the one that List lacks.
 */
package type

import com.apollographql.apollo.api.ObjectType

class Location {
    companion object {
        val type: ObjectType =
            ObjectType
                .Builder("Location")
                .interfaces(
                    listOf(
                        Linkable.type,
                        Node.type,
                        Published.type,
                        TimesTag.type,
                    ),
                ).build()
    }
}
