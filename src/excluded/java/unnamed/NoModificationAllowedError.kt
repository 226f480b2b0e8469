/*
 * Credential error with a fixed type string for failures where modification is not allowed.
 */
package unnamed

class NoModificationAllowedError : CredentialError(
    "androidx.credentials.TYPE_NO_MODIFICATION_ALLOWED_ERROR",
) {
    companion object
}
