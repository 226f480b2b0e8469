/*
 * Exposes the UserPrivacyDirectives ObjectType, carrying only its schema name.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class UserPrivacyDirectives {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("UserPrivacyDirectives").build()
  }
}
