/*
 * A DomError subtype tagged with the credentials abort error type string.
 */
package unnamed

import androidx.credentials.exceptions.domerrors.DomError

class AbortError : DomError("androidx.credentials.TYPE_ABORT_ERROR") {
    companion object {
    }
}
