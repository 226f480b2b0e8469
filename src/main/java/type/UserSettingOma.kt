/*
 * Holds the UserSettingOma schema object type, built with only its name.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class UserSettingOma {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("UserSettingOma").build()
  }
}
