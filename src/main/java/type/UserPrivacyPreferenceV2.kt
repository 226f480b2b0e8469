/*
 * Gives selections the UserPrivacyPreferenceV2 object type, built from its name alone.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class UserPrivacyPreferenceV2 {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("UserPrivacyPreferenceV2").build()
  }
}
