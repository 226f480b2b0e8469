package type

import unnamed.GraphObjectType

class LegacyCollectionContainer {
    companion object {
        /**
         * Schema handle for LegacyCollectionContainer; built by name only, no interfaces.
         */
        val type: GraphObjectType =
            GraphObjectType
                .Builder("LegacyCollectionContainer")
                .build()
    }
}
