/*
 * Declares the HasPromotions GraphQL interface type, built by name alone.
 */
package type

import com.apollographql.apollo.api.InterfaceType

public class HasPromotions {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder(name = "HasPromotions").build()
  }
}
