package unnamed

/**
 * What the Credential Manager gave for a sign-in: a saved password or a Google ID token to sign
 * in with, or why there is none.
 */
sealed class CredentialLoginResult {
    /** A saved password: the account [id] and its [password]. */
    data class Password(val id: String, val password: String) : CredentialLoginResult()

    /** The chosen Google account's [idToken], for the sign-in service to verify. */
    data class GoogleIdToken(val idToken: String) : CredentialLoginResult()

    /** The user dismissed the account picker. */
    data object Cancelled : CredentialLoginResult()

    /** No saved credential fits the request. */
    data object NoCredentials : CredentialLoginResult()

    data class Error(val message: String) : CredentialLoginResult()
}
