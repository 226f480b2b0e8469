/*
 * Declares the Guide GraphQL object type, built from its name only.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class Guide {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Guide").build()
  }
}
