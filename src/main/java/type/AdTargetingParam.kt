/*
 * Declares the GraphQL object type AdTargetingParam as a built descriptor with no interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

class AdTargetingParam {
    companion object {
        val type = ObjectType.Builder("AdTargetingParam").build()
    }
}
