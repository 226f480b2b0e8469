/*
 * Describes the Book object type, recorded as implementing the Published interface.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class Book {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("Book")
            .interfaces(listOf(Published.type))
            .build()
  }
}
