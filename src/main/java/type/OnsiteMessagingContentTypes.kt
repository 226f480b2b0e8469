/*
 * Declares the union OnsiteMessagingContentTypes over three member types, reusing each member's
 * shared descriptor.
 */
package type

import com.apollographql.apollo.api.UnionType

class OnsiteMessagingContentTypes {
  companion object {
    val type: UnionType =
        UnionType("OnsiteMessagingContentTypes",
        StaticContentAndroidNewsInterrupter.type, StaticContentAndroidNews.type,
        OnsiteMessagingStaticContentMobileNewsContent.type)
  }
}
