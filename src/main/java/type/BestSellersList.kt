/*
 * Describes the BestSellersList object type, recorded as implementing the Published interface.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class BestSellersList {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("BestSellersList")
            .interfaces(listOf(Published.type))
            .build()
  }
}
