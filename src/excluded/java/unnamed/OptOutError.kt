package unnamed

/**
 * Indicates that the user has opted out of Credential Manager.
 */
class OptOutError : CredentialError(
    TYPE_OPT_OUT_ERROR
) {
    companion object {
        /**
         * Type string handed to CredentialError to identify this error kind.
         */
        const val TYPE_OPT_OUT_ERROR: String = "androidx.credentials.TYPE_OPT_OUT_ERROR"
    }
}
