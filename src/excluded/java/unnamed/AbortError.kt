package unnamed

/**
 * Fixes the exception type to the abort credential type string.
 */
class AbortError : CredentialException("androidx.credentials.TYPE_ABORT_ERROR") {
    companion object {
    }
}
