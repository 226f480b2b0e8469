package unnamed

import androidx.credentials.exceptions.domerrors.DomError as TypedCredentialError

/**
 * Every instance reports this same fixed error type string.
 */
class InvalidCharacterErrorException : TypedCredentialError("androidx.credentials.TYPE_INVALID_CHARACTER_ERROR") {
    companion object
}
