/*
 * Exposes one shared ObjectType descriptor named OnsiteMessagingContent, with no interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

class OnsiteMessagingContent {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("OnsiteMessagingContent").build()
  }
}
