package unnamed

/**
 * Every instance carries the same fixed constraint-error type string.
 */
class ConstraintErrorException : CredentialException("androidx.credentials.TYPE_CONSTRAINT_ERROR") {

    companion object ConstraintErrorCompanion
}
