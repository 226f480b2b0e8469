/*
 * Credential exception built with the fixed timeout-error type string.
 */
package unnamed

class TimeoutErrorType : CredentialException("androidx.credentials.TYPE_TIMEOUT_ERROR") {
    companion object
}
