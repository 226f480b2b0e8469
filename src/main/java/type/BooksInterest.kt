/*
 * Describes the BooksInterest object type, declared as implementing the InterestContent interface
 * descriptor.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class BooksInterest {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("BooksInterest")
            .interfaces(listOf(InterestContent.type))
            .build()
  }
}
