/*
 * Declares the InlineQuoteBlock GraphQL object type, with no interfaces listed.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class InlineQuoteBlock {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("InlineQuoteBlock").build()
  }
}
