/*
 * Holds the Apollo schema descriptor for the LegacyCollectionRelation object type, built from its
 * name alone.
 */
package type

import com.apollographql.apollo.api.ObjectType

class LegacyCollectionRelation {
    companion object {
        val type: ObjectType =
            ObjectType
                .Builder("LegacyCollectionRelation")
                .build()
    }
}
