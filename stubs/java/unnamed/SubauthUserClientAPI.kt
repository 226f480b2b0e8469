// Stand-in for the sign-in SDK's user client API (the SDK is not served by any registry). Only the
// members the app calls. The sign-in service can't be reached, so assisted sign-in is off and the
// Credential Manager offers no credential.
package unnamed

import androidx.fragment.app.FragmentActivity
import com.peltador.subauth.ui.login.helpers.ErrorDisplayType

class SubauthUserClientAPI {
    /** Whether the SDK runs assisted sign-in (the Credential Manager prompt) at all. */
    fun isAssistedLoginEnabled(): Boolean = false

    /** Asks the Credential Manager for a saved credential to sign in with. */
    suspend fun requestCredential(activity: FragmentActivity): CredentialLoginResult =
        CredentialLoginResult.NoCredentials

    /**
     * Logs in with a credential the Credential Manager gave. The sign-in service can't be reached,
     * so nobody is signed in: the login fails with a message for a dialog.
     */
    suspend fun login(credential: CredentialLoginResult): LoginResult =
        LoginResult.Error("Sign-in is not available", ErrorDisplayType.Dialog)
}
