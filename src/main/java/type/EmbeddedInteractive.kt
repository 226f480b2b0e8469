/*
 * Declares the EmbeddedInteractive GraphQL object type, built from its name only.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class EmbeddedInteractive {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "EmbeddedInteractive").build()
  }
}
