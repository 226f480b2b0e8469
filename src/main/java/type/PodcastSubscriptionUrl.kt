/*
 * Registers PodcastSubscriptionUrl as a GraphQL object type with no declared interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

class PodcastSubscriptionUrl {
    companion object {
        val type: ObjectType = ObjectType.Builder("PodcastSubscriptionUrl").build()
    }

}
