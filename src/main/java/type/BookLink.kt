/*
 * Holds the descriptor for the BookLink object type, with no interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class BookLink {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("BookLink")
            .build()
  }
}
