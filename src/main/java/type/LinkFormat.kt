/*
 * Holds the Apollo schema descriptor for the LinkFormat object type, with no interfaces declared.
 */
package type

import com.apollographql.apollo.api.ObjectType

class LinkFormat {
    companion object {
        val type: ObjectType =
            ObjectType
                .Builder("LinkFormat")
                .build()
    }
}
