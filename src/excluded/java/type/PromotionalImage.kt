package type

import unnamed.FieldArgument
import unnamed.ObjectType

class PromotionalImage {
  companion object {
    /**
     * Argument named "renditionPriority", held alongside the type for the signableRendition field.
     */
    val __signableRendition_renditionPriority: FieldArgument = FieldArgument
        .Builder("renditionPriority")
        .build()

    /**
     * Object type with no interfaces.
     */
    val type: ObjectType = ObjectType
        .Builder("PromotionalImage")
        .build()
  }
}
