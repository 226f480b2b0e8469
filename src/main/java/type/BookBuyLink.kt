/*
 * Holds the descriptor for the BookBuyLink object type, with no interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class BookBuyLink {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("BookBuyLink")
            .build()
  }
}
