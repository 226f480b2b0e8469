/*
 * Declares the HasProgrammingNodeProperties GraphQL interface type, built by name alone.
 */
package type

import com.apollographql.apollo.api.InterfaceType

public class HasProgrammingNodeProperties {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder(name = "HasProgrammingNodeProperties").build()
  }
}
