/*
 * Declares the GraphQL object type AudioRelatedLinksBlock as a built descriptor with no
 * interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

class AudioRelatedLinksBlock {
    companion object {
        val type = ObjectType.Builder("AudioRelatedLinksBlock").build()
    }
}
