/*
 * Declares the GraphQL object type AudioPodcastSeries as a built descriptor with no interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

class AudioPodcastSeries {
    companion object {
        val type = ObjectType.Builder("AudioPodcastSeries").build()
    }
}
