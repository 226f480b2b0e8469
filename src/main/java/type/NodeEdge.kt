/*
 * Exposes one shared ObjectType descriptor named NodeEdge, with no interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

class NodeEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder("NodeEdge").build()
  }
}
