/*
 * Exposes one shared ObjectType descriptor named OnsiteMessagingStaticContentMobileNewsContent, a
 * member of OnsiteMessagingContentTypes.
 */
package type

import com.apollographql.apollo.api.ObjectType

class OnsiteMessagingStaticContentMobileNewsContent {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("OnsiteMessagingStaticContentMobileNewsContent").build()
  }
}
