/*
 * Declares the GraphQL object type PersonalizedItemsEdge as implementing RelayEdge, for Apollo's
 * schema metadata.
 */
package type

import com.apollographql.apollo.api.ObjectType

class PersonalizedItemsEdge {
    companion object {
        val type: ObjectType = ObjectType.Builder("PersonalizedItemsEdge").interfaces(listOf(RelayEdge.type)).build()
    }

}
