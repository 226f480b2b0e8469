package type

import unnamed.GraphObjectType

class LegacyCollectionGrouping {
    companion object {
        /**
         * Schema handle for LegacyCollectionGrouping; built by name only, no interfaces.
         */
        val type: GraphObjectType =
            GraphObjectType
                .Builder("LegacyCollectionGrouping")
                .build()
    }
}
