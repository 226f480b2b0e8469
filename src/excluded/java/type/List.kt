package type

import unnamed.GraphObjectType

class List {
    companion object {
        /**
         * Implements Linkable, Node and Published, in that order.
         */
        val type: GraphObjectType =
            GraphObjectType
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
