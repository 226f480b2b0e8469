package type

import unnamed.ObjectTypeDescriptor

/**
 * Name-only object descriptor, with no interfaces passed to the builder.
 */
class OnsiteMessagingContent {
  companion object {
    val type: ObjectTypeDescriptor =
        ObjectTypeDescriptor.Builder("OnsiteMessagingContent").build()
  }
}
