/*
 * Builds the LegacyCollectionsPage object type descriptor plus two argument definitions named
 * first and query. Each definition is built from a name only, with no default value attached.
 */
package type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class LegacyCollectionsPage {
    companion object {
        /**
         * The string passed to Builder is the argument name; the Kotlin property name only gives
         * generated code a handle to it.
         */
        val __stream_first: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("first")
                .build()

        val __stream_query: CompiledArgumentDefinition =
            CompiledArgumentDefinition
                .Builder("query")
                .build()

        val type: ObjectType =
            ObjectType
                .Builder("LegacyCollectionsPage")
                .build()
    }
}
