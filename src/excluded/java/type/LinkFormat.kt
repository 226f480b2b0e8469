package type

import unnamed.GraphObjectType

class LinkFormat {
    companion object {
        /**
         * Schema handle for LinkFormat; built by name only, no interfaces.
         */
        val type: GraphObjectType =
            GraphObjectType
                .Builder("LinkFormat")
                .build()
    }
}
