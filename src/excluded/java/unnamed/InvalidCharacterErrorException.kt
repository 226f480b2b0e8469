/*
 * A DomError subclass that carries a fixed type string for invalid-character errors.
 */
package unnamed

import androidx.credentials.exceptions.domerrors.DomError

class InvalidCharacterErrorException : DomError("androidx.credentials.TYPE_INVALID_CHARACTER_ERROR") {
    companion object
}
