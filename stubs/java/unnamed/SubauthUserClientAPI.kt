// Stand-in for the sign-in SDK's user client API (the SDK is not served by any registry). Only the
// members the app calls. The sign-in service can't be reached, so assisted sign-in is off and the
// Credential Manager offers no credential.
package unnamed

import androidx.fragment.app.FragmentActivity

class SubauthUserClientAPI {
    /** Whether the SDK runs assisted sign-in (the Credential Manager prompt) at all. */
    fun isAssistedLoginEnabled(): Boolean = false

    /** Asks the Credential Manager for a saved credential to sign in with. */
    suspend fun requestCredential(activity: FragmentActivity): CredentialLoginResult =
        CredentialLoginResult.NoCredentials
}
