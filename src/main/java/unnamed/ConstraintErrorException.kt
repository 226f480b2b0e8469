package unnamed

import androidx.credentials.exceptions.domerrors.DomError as CredentialException

/**
 * Every instance carries the same fixed constraint-error type string.
 */
class ConstraintErrorException : CredentialException("androidx.credentials.TYPE_CONSTRAINT_ERROR") {

    companion object ConstraintErrorCompanion
}
