/*
 * Declares the GamesSetting GraphQL object type, built from its name only.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class GamesSetting {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "GamesSetting").build()
  }
}
