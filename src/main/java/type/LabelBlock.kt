/*
 * Holds the Apollo schema descriptor for the LabelBlock object type, with no interfaces declared.
 */
package type

import com.apollographql.apollo.api.ObjectType

class LabelBlock {
    companion object {
        val type: ObjectType =
            ObjectType
                .Builder("LabelBlock")
                .build()
    }
}
