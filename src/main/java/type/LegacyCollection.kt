/*
 * Declares the LegacyCollection GraphQL object type, built from its name only.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class LegacyCollection {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "LegacyCollection").build()
  }
}
