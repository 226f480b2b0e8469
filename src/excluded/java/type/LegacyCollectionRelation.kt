package type

import unnamed.GraphObjectType

class LegacyCollectionRelation {
    companion object {
        /**
         * Schema handle for LegacyCollectionRelation; built by name only, no interfaces.
         */
        val type: GraphObjectType =
            GraphObjectType
                .Builder("LegacyCollectionRelation")
                .build()
    }
}
