// Stand-in for the sign-in/privacy SDK's user object (the SDK is not served by any registry).
// Only the members the app calls. The reader signed in on the login screen's stand-in
// (SubauthAccount) is reported, with their user id, until the app's logout; no cookies, no assisted
// login, no targeting data; a NYT-S cookie and an override set from the developer settings are kept
// in memory only.
package unnamed

import com.peltador.subauth.ui.login.SubauthAccount

class SubauthUser {

    @Volatile
    private var nytS: String? = null

    suspend fun userId(): Long? = SubauthAccount.userId?.toLong()

    suspend fun isLoggedIn(): Boolean = SubauthAccount.isSignedIn

    suspend fun isAssistedLoginEnabled(): Boolean = false

    suspend fun cookies(): Map<String, String> = nytS?.let { mapOf("NYT-S" to it) } ?: emptyMap()

    suspend fun setNytS(value: String?) {
        nytS = value
    }

    /** The signed-in user's targeting data: the service can't be reached, so there is none. */
    val rawTargetingData: TargetingData? = null

    @Volatile
    private var overrideResolver: DevSettingEvent? = null

    /** The developer settings' override of the verification-code answer, kept in memory only. */
    fun setOverrideResolver(resolver: DevSettingEvent?) {
        overrideResolver = resolver
    }
}
