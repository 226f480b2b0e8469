package unnamed

import androidx.credentials.exceptions.domerrors.DomError as CredentialException

/**
 * Fixes the exception type to the abort credential type string.
 */
class AbortError : CredentialException("androidx.credentials.TYPE_ABORT_ERROR") {
    companion object {
    }
}
