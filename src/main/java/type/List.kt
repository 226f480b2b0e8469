/*
 * Defines the List object type descriptor and declares that it implements Linkable, Node and
 * Published. Fragments written on any of those interfaces can then match List objects.
 */
package type

import com.apollographql.apollo.api.ObjectType

class List {
    companion object {
        val type: ObjectType =
            ObjectType
                .Builder("List")
                .interfaces(
                    listOf(
                        Linkable.type,
                        Node.type,
                        Published.type,
                    ),
                ).build()
    }
}
