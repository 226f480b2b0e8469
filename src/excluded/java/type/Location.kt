package type

import unnamed.GraphObjectType

class Location {
    companion object {
        /**
         * Same interfaces as List, plus TimesTag.
         */
        val type: GraphObjectType =
            GraphObjectType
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
