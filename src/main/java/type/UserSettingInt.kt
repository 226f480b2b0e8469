/*
 * Holds the UserSettingInt schema object type, built with only its name.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class UserSettingInt {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("UserSettingInt").build()
  }
}
