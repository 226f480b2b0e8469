/*
 * Describes the PromotionalImage object type, which declares no interfaces, plus one compiled
 * argument definition.
 */
package type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class PromotionalImage {
  companion object {
    /**
     * Names the renditionPriority argument for compiled field selections.
     */
    val __signableRendition_renditionPriority: CompiledArgumentDefinition = CompiledArgumentDefinition
        .Builder("renditionPriority")
        .build()

    val type: ObjectType = ObjectType
        .Builder("PromotionalImage")
        .build()
  }
}
