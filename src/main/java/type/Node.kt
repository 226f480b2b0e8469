/*
 * Exposes the InterfaceType named Node, which Organization, Package and Page list as an interface.
 */
package type

import com.apollographql.apollo.api.InterfaceType

class Node {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Node").build()
  }
}
