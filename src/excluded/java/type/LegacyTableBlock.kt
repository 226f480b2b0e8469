package type

import unnamed.GraphObjectType

class LegacyTableBlock {
    companion object {
        /**
         * Schema handle for LegacyTableBlock; built by name only, no interfaces.
         */
        val type: GraphObjectType =
            GraphObjectType
                .Builder("LegacyTableBlock")
                .build()
    }
}
