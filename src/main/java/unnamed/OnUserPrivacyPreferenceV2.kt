package unnamed

import com.apollographql.apollo.api.Fragment.Data as Fragment2
import com.peltador.android.compliance.purr.type.UserPrivacyPrefsKind
import com.peltador.android.compliance.purr.type.UserPrivacyPrefsName
import com.peltador.android.compliance.purr.type.UserPrivacyPrefsValue

/**
 * The fragment onUserPrivacyPreferenceV2 on UserPrivacyPreferenceV2: one stored privacy
 * preference, its name, kind and value, and the version it was given for (may be null).
 */
data class OnUserPrivacyPreferenceV2(
    val name: UserPrivacyPrefsName,
    val kind: UserPrivacyPrefsKind,
    val value: UserPrivacyPrefsValue,
    val version: String?,
) : Fragment2
