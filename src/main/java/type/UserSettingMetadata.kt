/*
 * Holds the UserSettingMetadata schema object type, built with only its name.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class UserSettingMetadata {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("UserSettingMetadata").build()
  }
}
