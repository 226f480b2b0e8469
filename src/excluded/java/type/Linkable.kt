package type

import unnamed.GraphInterfaceType

class Linkable {
    companion object {
        /**
         * Interface type; List and Location include it in their interface lists.
         */
        val type: GraphInterfaceType =
            GraphInterfaceType
                .Builder("Linkable")
                .build()
    }
}
