/*
 * Holds the descriptor for the BookMetadata object type, with no interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class BookMetadata {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("BookMetadata")
            .build()
  }
}
