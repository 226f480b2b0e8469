/*
 * Describes the GraphQL object type Playlist for Apollo, with the "first" argument definition for
 * its videos field and its five interfaces: CreativeWork, HasPromotionalProperties, Linkable, Node
 * and Published.
 */
package type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Playlist {
    companion object {
        val __videos_first: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

        val type: ObjectType = ObjectType.Builder("Playlist")
                .interfaces(listOf(CreativeWork.type, HasPromotionalProperties.type, Linkable.type,
                        Node.type, Published.type))
                .build()
    }

}
