/*
 * Declares the GppData GraphQL object type, built from its name only.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class GppData {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("GppData").build()
  }
}
