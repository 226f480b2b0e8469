/*
 * Describes the GraphQL object type BestSellerBookList, recorded as implementing the Node
 * interface.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class BestSellerBookList {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("BestSellerBookList")
            .interfaces(listOf(Node.type))
            .build()
  }
}
