/*
 * Declares the GraphQL object type AlgoRankedInterest as a built descriptor with no interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

class AlgoRankedInterest {
    companion object {
        val type = ObjectType.Builder("AlgoRankedInterest").build()
    }
}
