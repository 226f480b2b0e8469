package type

import unnamed.ObjectTypeDescriptor

/**
 * Name-only descriptor; no interfaces are given to the builder here.
 */
class OnsiteMessagingUnit {
  companion object {
    val type: ObjectTypeDescriptor =
        ObjectTypeDescriptor.Builder("OnsiteMessagingUnit").build()
  }
}
