/*
 * Describes the GraphQL object type BestSellerBook, declared as implementing the Node interface.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class BestSellerBook {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("BestSellerBook")
            .interfaces(listOf(Node.type))
            .build()
  }
}
