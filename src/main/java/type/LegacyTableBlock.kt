/*
 * Holds the Apollo schema descriptor for the LegacyTableBlock object type, built from its name
 * alone.
 */
package type

import com.apollographql.apollo.api.ObjectType

class LegacyTableBlock {
    companion object {
        val type: ObjectType =
            ObjectType
                .Builder("LegacyTableBlock")
                .build()
    }
}
