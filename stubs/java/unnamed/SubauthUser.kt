// Stand-in for the sign-in/privacy SDK's user object (the SDK is not served by any registry).
// Only the members the app calls. Nobody is ever signed in: no user id, no cookies, no assisted
// login; a NYT-S cookie set from the developer settings is kept in memory only.
package unnamed

class SubauthUser {

    @Volatile
    private var nytS: String? = null

    suspend fun userId(): Long? = null

    suspend fun isLoggedIn(): Boolean = false

    suspend fun isAssistedLoginEnabled(): Boolean = false

    suspend fun cookies(): Map<String, String> = nytS?.let { mapOf("NYT-S" to it) } ?: emptyMap()

    suspend fun setNytS(value: String?) {
        nytS = value
    }
}
