/*
 * Declares the HasHybridProperties GraphQL interface type, built by name alone.
 */
package type

import com.apollographql.apollo.api.InterfaceType

public class HasHybridProperties {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder(name = "HasHybridProperties").build()
  }
}
