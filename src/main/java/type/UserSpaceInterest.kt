/*
 * Provides the UserSpaceInterest ObjectType, carrying only its schema name.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class UserSpaceInterest {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "UserSpaceInterest").build()
  }
}
