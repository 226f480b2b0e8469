/*
 * Provides the UserEmail object type, built with nothing but its name.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class UserEmail {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "UserEmail").build()
  }
}
