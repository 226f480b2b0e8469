package unnamed

import androidx.credentials.Credential
import androidx.credentials.CustomCredential
import androidx.credentials.PasswordCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException

/**
 * Turns the credential the Credential Manager returned into a sign-in result: a saved password,
 * or the ID token of a Google account; any other kind of credential is an error.
 */
object CredentialMapper {
    fun map(credential: Credential): CredentialLoginResult = when {
        credential is PasswordCredential ->
            CredentialLoginResult.Password(credential.id, credential.password)

        credential is CustomCredential &&
            credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL ->
            try {
                CredentialLoginResult.GoogleIdToken(GoogleIdTokenCredential.createFrom(credential.data).idToken)
            } catch (e: GoogleIdTokenParsingException) {
                CredentialLoginResult.Error("Invalid Google ID token credential")
            }

        else -> CredentialLoginResult.Error("Unsupported credential type: ${credential.type}")
    }
}
