/*
 * Describes the BestSellersOverview object type, recorded as implementing the Published interface
 * descriptor.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class BestSellersOverview {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("BestSellersOverview")
            .interfaces(listOf(Published.type))
            .build()
  }
}
