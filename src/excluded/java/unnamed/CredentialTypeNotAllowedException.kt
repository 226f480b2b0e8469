package unnamed

import androidx.credentials.exceptions.domerrors.DomError

/**
 * Always passes the fixed TYPE_NOT_ALLOWED_ERROR string to DomError.
 */
class CredentialTypeNotAllowedException : DomError(TYPE_NOT_ALLOWED_ERROR) {

    companion object {
        internal const val TYPE_NOT_ALLOWED_ERROR = "androidx.credentials.TYPE_NOT_ALLOWED_ERROR"
    }
}
