/*
 * Exposes one shared ObjectType descriptor named OnsiteMessagingMessage, with no interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

class OnsiteMessagingMessage {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("OnsiteMessagingMessage").build()
  }
}
