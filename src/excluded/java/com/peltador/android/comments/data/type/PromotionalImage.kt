package com.peltador.android.comments.data.type

import unnamed.ArgumentDefinition
import unnamed.ObjectTypeDefinition

class PromotionalImage {
  companion object {
    val type: ObjectTypeDefinition = ObjectTypeDefinition.Builder("PromotionalImage").build()

    /**
     * An argument definition named renditionPriority, with no other properties set.
     */
    val __signableRendition_renditionPriority: ArgumentDefinition =
        ArgumentDefinition.Builder("renditionPriority").build()
  }
}
