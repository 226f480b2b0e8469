/*
 * Declares the FeedPublication GraphQL object type, built from its name only.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class FeedPublication {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "FeedPublication").build()
  }
}
