/*
 * Declares the HeaderLiveBriefingBlock GraphQL object type, built from its name only.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class HeaderLiveBriefingBlock {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "HeaderLiveBriefingBlock").build()
  }
}
