/*
 * Holds the Apollo schema descriptor for the ListBlock object type, built from its name alone.
 */
package type

import com.apollographql.apollo.api.ObjectType

class ListBlock {
    companion object {
        val type: ObjectType =
            ObjectType
                .Builder("ListBlock")
                .build()
    }
}
