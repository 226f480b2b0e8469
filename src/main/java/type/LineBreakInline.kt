/*
 * Holds the Apollo schema descriptor for the LineBreakInline object type, built from its name
 * alone.
 */
package type

import com.apollographql.apollo.api.ObjectType

class LineBreakInline {
    companion object {
        val type: ObjectType =
            ObjectType
                .Builder("LineBreakInline")
                .build()
    }
}
