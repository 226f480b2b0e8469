package unnamed

import com.peltador.android.compliance.purr.type.UserPrivacyPrefsKind
import com.peltador.android.compliance.purr.type.UserPrivacyPrefsName
import com.peltador.android.compliance.purr.type.UserPrivacyPrefsValue

/**
 * A privacy preference as the privacy service's GraphQL answer carries it; the version is null
 * when the preference has none.
 */
public data class UserPrivacyPreferenceInput(
  public val name: UserPrivacyPrefsName,
  public val value: UserPrivacyPrefsValue,
  public val kind: UserPrivacyPrefsKind,
  public val version: String?,
)
