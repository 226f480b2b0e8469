/*
 * Exposes the UserSetting object type, built with its schema name only.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class UserSetting {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "UserSetting").build()
  }
}
