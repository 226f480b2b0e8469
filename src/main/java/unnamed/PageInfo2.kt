package unnamed

import android.content.Context

/**
 * The entitlements client's view of the signed-in user, bound apart from [SubauthClient] in the app
 * graph (SubauthBridgeModule provides it from the entitlements client). Members are those the current
 * generation's callers use.
 */
interface PageInfo2 {

    fun isLoggedIn(): Boolean

    /** The signed-in account's user id; null when nobody is signed in. */
    fun loadUserData(): String?

    /** Ends the session's credentials and returns the agent id that stays with the device. */
    suspend fun clearCredentials(): String?

    /** Shows the sign-in screen for [signInId] (where it was asked from) and returns how it ended. */
    suspend fun signIn(context: Context, signInId: String): SignInOutcome
}
