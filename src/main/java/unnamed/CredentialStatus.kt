package unnamed

/**
 * How a Credential Manager sign-in attempt ended: signed in (with the credential, or another way),
 * failed, skipped by the run-check (assisted login off, already run in this app version, or
 * somebody signed in), cancelled or dismissed by the user, no credential to offer, the Credential
 * Manager unavailable, or timed out.
 */
sealed interface CredentialStatus {
    data object Success : CredentialStatus

    data object AlternateSuccess : CredentialStatus

    data class Failed(val message: String?) : CredentialStatus

    data object Skipped : CredentialStatus

    data object Cancelled : CredentialStatus

    data object Dismissed : CredentialStatus

    data object NoCredentials : CredentialStatus

    data object Unavailable : CredentialStatus

    data object Timeout : CredentialStatus
}

/**
 * The status of a sign-in attempt that got this credential result: a password or a Google ID token
 * signs in, a cancelled picker is Cancelled, no saved credential is NoCredentials, and an error is
 * Failed with its message.
 */
fun CredentialLoginResult.toCredentialStatus(): CredentialStatus = when (this) {
    is CredentialLoginResult.Password, is CredentialLoginResult.GoogleIdToken -> CredentialStatus.Success
    CredentialLoginResult.Cancelled -> CredentialStatus.Cancelled
    CredentialLoginResult.NoCredentials -> CredentialStatus.NoCredentials
    is CredentialLoginResult.Error -> CredentialStatus.Failed(message)
}
