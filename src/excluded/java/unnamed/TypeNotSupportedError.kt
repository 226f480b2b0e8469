/*
 * Credential exception that carries the fixed unsupported-type string.
 */
package unnamed

class TypeNotSupportedError public constructor() : CredentialException("androidx.credentials.TYPE_NOT_SUPPORTED_ERROR") {
    companion object 
}
