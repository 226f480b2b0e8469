/*
 * Holds the Apollo schema descriptor for the LegacyCollectionContainer object type, built from its
 * name alone.
 */
package type

import com.apollographql.apollo.api.ObjectType

class LegacyCollectionContainer {
    companion object {
        val type: ObjectType =
            ObjectType
                .Builder("LegacyCollectionContainer")
                .build()
    }
}
