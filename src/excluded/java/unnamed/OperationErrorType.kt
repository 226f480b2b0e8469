/*
 * Credential exception built with the fixed operation-error type string.
 */
package unnamed

class OperationErrorType : CredentialException("androidx.credentials.TYPE_OPERATION_ERROR") {
    companion object
}
