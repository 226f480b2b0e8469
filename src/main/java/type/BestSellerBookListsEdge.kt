/*
 * Describes the BestSellerBookListsEdge object type, declared as an implementation of RelayEdge.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class BestSellerBookListsEdge {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("BestSellerBookListsEdge")
            .interfaces(listOf(RelayEdge.type))
            .build()
  }
}
