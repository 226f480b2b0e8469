/*
 * Exposes one shared ObjectType descriptor named NodeConnection, with no interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

class NodeConnection {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("NodeConnection").build()
  }
}
