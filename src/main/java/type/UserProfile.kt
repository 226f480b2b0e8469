/*
 * Provides the UserProfile ObjectType, which has no property but its name.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class UserProfile {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "UserProfile").build()
  }
}
