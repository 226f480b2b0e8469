/*
 * Declares the InteractiveWork GraphQL interface type, which the Interactive object type lists.
 */
package type

import com.apollographql.apollo.api.InterfaceType

public class InteractiveWork {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder("InteractiveWork").build()
  }
}
