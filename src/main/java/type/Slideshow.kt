/*
 * Describes the schema object Slideshow, with its six interfaces and the clientAdParams argument
 * of its adTargetingParams field.
 */
package type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Slideshow {
  companion object {
    val type: ObjectType = ObjectType.Builder("Slideshow").interfaces(listOf(CreativeWork.type,
        HasPromotionalProperties.type,
        HasPromotions.type,
        Linkable.type,
        Node.type,
        Published.type)).build()

    /**
     * Argument descriptor built from its name only, with no default value set.
     */
    val __adTargetingParams_clientAdParams: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("clientAdParams").build()
  }
}
