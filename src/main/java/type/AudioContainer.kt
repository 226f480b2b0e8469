/*
 * Declares AudioContainer as an object type implementing five interfaces, with HasPromotions where
 * Audio has Linkable.
 */
package type

import com.apollographql.apollo.api.ObjectType

class AudioContainer {
    companion object {
        val type = ObjectType.Builder("AudioContainer")
            .interfaces(listOf(CreativeWork.type, HasPromotionalProperties.type, HasPromotions.type, Node.type, Published.type)).build()
    }
}
