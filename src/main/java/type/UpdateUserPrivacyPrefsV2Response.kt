/*
 * Exposes the UpdateUserPrivacyPrefsV2Response ObjectType, which is built from its schema name
 * only.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class UpdateUserPrivacyPrefsV2Response {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("UpdateUserPrivacyPrefsV2Response").build()
  }
}
