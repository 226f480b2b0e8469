package type

import unnamed.ObjectType

class PromotionalProperties {
  companion object {
    /**
     * Object type with no interfaces.
     */
    val type: ObjectType = ObjectType
        .Builder("PromotionalProperties")
        .build()
  }
}
