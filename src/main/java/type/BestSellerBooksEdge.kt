/*
 * Describes the BestSellerBooksEdge object type, declared as implementing the RelayEdge interface
 * descriptor.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class BestSellerBooksEdge {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("BestSellerBooksEdge")
            .interfaces(listOf(RelayEdge.type))
            .build()
  }
}
