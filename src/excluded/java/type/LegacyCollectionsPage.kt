package type

import unnamed.GraphArgument
import unnamed.GraphObjectType

class LegacyCollectionsPage {
    companion object {
        /**
         * The property carries the __stream_ prefix, but the built argument name is only "first".
         */
        val __stream_first: GraphArgument =
            GraphArgument
                .Builder("first")
                .build()

        val __stream_query: GraphArgument =
            GraphArgument
                .Builder("query")
                .build()

        /**
         * Page object type with no declared interfaces.
         */
        val type: GraphObjectType =
            GraphObjectType
                .Builder("LegacyCollectionsPage")
                .build()
    }
}
