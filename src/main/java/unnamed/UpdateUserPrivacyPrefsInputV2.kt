package unnamed

import com.apollographql.apollo.api.Optional
import com.peltador.android.compliance.purr.type.UserPrivacyPrefsName
import com.peltador.android.compliance.purr.type.UserPrivacyPrefsValue
import type.UserIdentifier

/**
 * The input of MutatePrivacyPreferenceV2: the setting to change and its new value, where the
 * change comes from, the preferences the app holds, and whether the platform's do-not-track is on.
 * An absent userIdentifier leaves the key out.
 */
data class UpdateUserPrivacyPrefsInputV2(
    val userIdentifier: Optional<UserIdentifier?> = Optional.Absent,
    val settingName: UserPrivacyPrefsName,
    val newValue: UserPrivacyPrefsValue,
    val sourceName: String,
    val agentPrefs: List<UserPrivacyPreferenceInputV2>,
    val platformDoNotTrackIsOn: Boolean,
)
