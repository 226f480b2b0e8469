/*
 * Exposes one shared ObjectType descriptor named OnsiteMessagingUnit, with no interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

class OnsiteMessagingUnit {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("OnsiteMessagingUnit").build()
  }
}
