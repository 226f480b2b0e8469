package unnamed

import androidx.credentials.exceptions.domerrors.DomError as CredentialError

/**
 * This error type is identified by the string passed to CredentialError, so that string must stay
 * unchanged.
 */
public class CredentialTypeInUseError :
    CredentialError("androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR") {
  public companion object {
  }
}
