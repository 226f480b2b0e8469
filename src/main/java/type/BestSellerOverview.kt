/*
 * Holds the descriptor for the BestSellerOverview object type, built without any interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class BestSellerOverview {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("BestSellerOverview")
            .build()
  }
}
