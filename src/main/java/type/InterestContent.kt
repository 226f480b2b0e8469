/*
 * Declares the InterestContent GraphQL interface type, with no parent interfaces listed.
 */
package type

import com.apollographql.apollo.api.InterfaceType

public class InterestContent {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder("InterestContent").build()
  }
}
