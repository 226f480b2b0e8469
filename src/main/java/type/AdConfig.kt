/*
 * Declares the GraphQL object type AdConfig as a built descriptor with no interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

class AdConfig {
    companion object {
        val type = ObjectType.Builder("AdConfig").build()
    }
}
