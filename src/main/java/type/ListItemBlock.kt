/*
 * Holds the Apollo schema descriptor for the ListItemBlock object type, with no interfaces
 * declared.
 */
package type

import com.apollographql.apollo.api.ObjectType

class ListItemBlock {
    companion object {
        val type: ObjectType =
            ObjectType
                .Builder("ListItemBlock")
                .build()
    }
}
