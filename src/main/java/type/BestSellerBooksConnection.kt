/*
 * Describes the BestSellerBooksConnection object type, declared through its builder as
 * implementing RelayConnection.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class BestSellerBooksConnection {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("BestSellerBooksConnection")
            .interfaces(listOf(RelayConnection.type))
            .build()
  }
}
