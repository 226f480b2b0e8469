package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * The user's TCF preference of the older privacy schema: the TC string, the additional-consent
 * string and the preferences as a JSON text, which TcfPreferenceParser decodes into UserTCFData.
 */
data class TcfPreference(
    val userData: UserData?,
) : Fragment.Data {
    data class UserData(
        val tcString: String,
        val addtlConsent: String,
        val preferencesJson: String,
    )
}
