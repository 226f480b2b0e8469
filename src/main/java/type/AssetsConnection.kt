/*
 * Declares the AssetsConnection object type as implementing the RelayConnection interface.
 */
package type

import com.apollographql.apollo.api.ObjectType

class AssetsConnection {
    companion object {
        val type = ObjectType.Builder("AssetsConnection").interfaces(listOf(RelayConnection.type)).build()
    }
}
