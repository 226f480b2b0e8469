/*
 * Defines a DomError subtype carrying the constraint-error type string, with an empty named
 * companion.
 */
package unnamed

import androidx.credentials.exceptions.domerrors.DomError

class ConstraintErrorException : DomError("androidx.credentials.TYPE_CONSTRAINT_ERROR") {

    companion object ConstraintErrorCompanion
}
