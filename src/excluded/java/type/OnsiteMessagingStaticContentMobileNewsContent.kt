package type

import unnamed.ObjectTypeDescriptor

/**
 * One of the three members of the OnsiteMessagingContentTypes union.
 */
class OnsiteMessagingStaticContentMobileNewsContent {
  companion object {
    val type: ObjectTypeDescriptor =
        ObjectTypeDescriptor.Builder("OnsiteMessagingStaticContentMobileNewsContent").build()
  }
}
