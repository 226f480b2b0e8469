/*
 * Declares the HeaderLegacyBlock GraphQL object type, built from its name only.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class HeaderLegacyBlock {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "HeaderLegacyBlock").build()
  }
}
