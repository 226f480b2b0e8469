/*
 * Describes the PromotionalImage object type, along with a compiled definition for a
 * renditionPriority argument.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class PromotionalImage {
  companion object {
    val type: ObjectType = ObjectType.Builder("PromotionalImage").build()

    /**
     * Built from the argument name alone, so this definition sets no other properties.
     */
    val __signableRendition_renditionPriority: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("renditionPriority").build()
  }
}
