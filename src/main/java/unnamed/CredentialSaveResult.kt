package unnamed

/**
 * Where saving a password to the Credential Manager stands: nothing going on (also after the user
 * declined), saved and being confirmed, or failed.
 */
sealed class CredentialSaveResult {
    data object Idle : CredentialSaveResult()

    data object Loading : CredentialSaveResult()

    data class Error(val message: String) : CredentialSaveResult()
}
