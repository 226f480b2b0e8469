package unnamed

import androidx.credentials.exceptions.domerrors.DomError

/**
 * This error type is identified by the string passed to DomError, so that string must stay
 * unchanged.
 */
public class CredentialTypeInUseError :
    DomError("androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR") {
  public companion object {
  }
}
