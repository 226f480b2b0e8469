/*
 * Declares the Apollo schema object type UnstructuredBlock for compiled selections.
 */
package type

import com.apollographql.apollo.api.ObjectType

class UnstructuredBlock {
    companion object {
        val type = ObjectType.Builder("UnstructuredBlock").build()
    }
}
