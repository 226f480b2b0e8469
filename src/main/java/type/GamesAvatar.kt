/*
 * Declares the GamesAvatar GraphQL object type, built from its name only.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class GamesAvatar {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "GamesAvatar").build()
  }
}
