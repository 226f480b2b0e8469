/*
 * Exposes one shared ObjectType descriptor named OnsiteMessagingResponse, with no interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

class OnsiteMessagingResponse {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("OnsiteMessagingResponse").build()
  }
}
