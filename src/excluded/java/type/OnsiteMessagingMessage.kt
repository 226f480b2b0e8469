package type

import unnamed.ObjectTypeDescriptor

/**
 * Built from the name alone, with no interfaces on this descriptor.
 */
class OnsiteMessagingMessage {
  companion object {
    val type: ObjectTypeDescriptor =
        ObjectTypeDescriptor.Builder("OnsiteMessagingMessage").build()
  }
}
