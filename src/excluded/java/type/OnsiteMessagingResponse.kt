package type

import unnamed.ObjectTypeDescriptor

/**
 * The descriptor declares no interfaces; only the name is set.
 */
class OnsiteMessagingResponse {
  companion object {
    val type: ObjectTypeDescriptor =
        ObjectTypeDescriptor.Builder("OnsiteMessagingResponse").build()
  }
}
