/*
 * Declares the AssetsEdge object type as implementing the RelayEdge interface.
 */
package type

import com.apollographql.apollo.api.ObjectType

class AssetsEdge {
    companion object {
        val type = ObjectType.Builder("AssetsEdge").interfaces(listOf(RelayEdge.type)).build()
    }
}
