package unnamed

import androidx.credentials.exceptions.domerrors.DomError as CredentialException

/**
 * Always passes the fixed TYPE_NOT_ALLOWED_ERROR string to CredentialException.
 */
class CredentialTypeNotAllowedException : CredentialException(TYPE_NOT_ALLOWED_ERROR) {

    companion object {
        internal const val TYPE_NOT_ALLOWED_ERROR = "androidx.credentials.TYPE_NOT_ALLOWED_ERROR"
    }
}
