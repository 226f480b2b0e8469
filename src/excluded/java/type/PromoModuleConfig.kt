package type

import unnamed.ObjectType

class PromoModuleConfig {
  companion object {
    /**
     * Object type with no interfaces and no argument descriptors.
     */
    val type: ObjectType = ObjectType
        .Builder("PromoModuleConfig")
        .build()
  }
}
