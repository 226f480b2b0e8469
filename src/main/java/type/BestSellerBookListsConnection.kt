/*
 * Describes the BestSellerBookListsConnection object type, recorded through its builder as
 * implementing RelayConnection.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class BestSellerBookListsConnection {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("BestSellerBookListsConnection")
            .interfaces(listOf(RelayConnection.type))
            .build()
  }
}
