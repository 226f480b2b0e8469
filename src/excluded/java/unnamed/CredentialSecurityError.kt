/*
 * A DomError subclass that reports the credentials security error type.
 */
package unnamed

import androidx.credentials.exceptions.domerrors.DomError

class CredentialSecurityError : DomError("androidx.credentials.TYPE_SECURITY_ERROR") {

    companion object
}
