/*
 * Holds the Collection schema interface type and one compiled argument definition.
 */
package type

import com.apollographql.apollo.api.CompiledArgumentDefinition

import com.apollographql.apollo.api.InterfaceType

class Collection {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(
      name = "Collection"
    ).build()

    /**
     * Argument definition named "first", built with no further settings.
     */
    val __issues_first: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("first").build()
  }
}
