/*
 * Holds the Apollo schema descriptor for the LegacyCollectionGrouping object type, built from its
 * name alone.
 */
package type

import com.apollographql.apollo.api.ObjectType

class LegacyCollectionGrouping {
    companion object {
        val type: ObjectType =
            ObjectType
                .Builder("LegacyCollectionGrouping")
                .build()
    }
}
