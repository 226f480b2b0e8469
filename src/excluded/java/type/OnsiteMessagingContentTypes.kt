package type

import unnamed.UnionTypeDescriptor

/**
 * Three member descriptors, passed in this order: interrupter, news, mobile news content.
 */
class OnsiteMessagingContentTypes {
  companion object {
    val type: UnionTypeDescriptor =
        UnionTypeDescriptor("OnsiteMessagingContentTypes",
        StaticContentAndroidNewsInterrupter.type, StaticContentAndroidNews.type,
        OnsiteMessagingStaticContentMobileNewsContent.type)
  }
}
