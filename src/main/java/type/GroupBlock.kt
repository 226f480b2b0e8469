/*
 * Declares the GroupBlock GraphQL object type, built from its name only.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class GroupBlock {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "GroupBlock").build()
  }
}
