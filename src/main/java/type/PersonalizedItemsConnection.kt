/*
 * Declares the GraphQL object type PersonalizedItemsConnection as implementing the RelayConnection
 * interface, for Apollo's schema metadata.
 */
package type

import com.apollographql.apollo.api.ObjectType

class PersonalizedItemsConnection {
    companion object {
        val type: ObjectType = ObjectType.Builder("PersonalizedItemsConnection")
                .interfaces(listOf(RelayConnection.type))
                .build()
    }

}
