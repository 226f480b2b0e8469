/*
 * Declares the Audio object type with five interfaces, along with an argument definition for its
 * adTargetingParams field.
 */
package type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Audio {
    companion object {
        /**
         * Describes the clientAdParams argument by name only, with no further settings applied.
         */
        val __adTargetingParams_clientAdParams = CompiledArgumentDefinition.Builder("clientAdParams").build()

        val type = ObjectType.Builder("Audio")
            .interfaces(listOf(CreativeWork.type, HasPromotionalProperties.type, Linkable.type, Node.type, Published.type)).build()
    }
}
