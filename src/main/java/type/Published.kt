/*
 * Declares the Published GraphQL interface, which ProgrammingList, ProgrammingNode and Promo
 * implement.
 */
package type

import com.apollographql.apollo.api.InterfaceType

class Published {
  companion object {
    val type: InterfaceType = InterfaceType
        .Builder("Published")
        .build()
  }
}
