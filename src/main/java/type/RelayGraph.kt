/*
 * Declares the GraphQL interface type RelayGraph by name, with nothing else configured.
 */
package type

import com.apollographql.apollo.api.InterfaceType

class RelayGraph {
  companion object {
    
    val type: InterfaceType = InterfaceType.Builder(
          "RelayGraph")
        .build()
}
}
