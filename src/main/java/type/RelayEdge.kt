/*
 * Declares the GraphQL interface type RelayEdge by name, with nothing else configured.
 */
package type

import com.apollographql.apollo.api.InterfaceType

class RelayEdge {
  companion object {
    
    val type: InterfaceType = InterfaceType.Builder(
          "RelayEdge")
        .build()
}
}
