/*
 * Input for one privacy preference: its name, value and kind are required enums. The version uses
 * Apollo Optional around a nullable String, so an omitted version can be told apart from one
 * explicitly sent as null.
 */
package unnamed

import com.apollographql.apollo.api.Optional
import com.peltador.android.compliance.purr.type.UserPrivacyPrefsKind
import com.peltador.android.compliance.purr.type.UserPrivacyPrefsName
import com.peltador.android.compliance.purr.type.UserPrivacyPrefsValue

public data class UserPrivacyPreferenceInputV2(
  public val name: UserPrivacyPrefsName,
  public val value: UserPrivacyPrefsValue,
  public val kind: UserPrivacyPrefsKind,
  public val version: Optional<
      String?
  >,
)
