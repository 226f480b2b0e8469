/*
 * Declares the GraphQL object type AggregateData as a built descriptor with no interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

class AggregateData {
    companion object {
        val type = ObjectType.Builder("AggregateData").build()
    }
}
