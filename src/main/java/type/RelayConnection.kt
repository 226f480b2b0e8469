/*
 * Declares the GraphQL interface type RelayConnection by name, with nothing else configured.
 */
package type

import com.apollographql.apollo.api.InterfaceType

class RelayConnection {
  companion object {
    
    val type: InterfaceType = InterfaceType.Builder(
          "RelayConnection")
        .build()
}
}
