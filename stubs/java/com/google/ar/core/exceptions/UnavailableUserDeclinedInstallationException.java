// Stand-in for ARCore's exception for a user who declined its install (see ArCoreApk's stand-in).
package com.google.ar.core.exceptions;

public class UnavailableUserDeclinedInstallationException extends UnavailableException {
  public UnavailableUserDeclinedInstallationException() {
    super("The user declined the ARCore install");
  }
}
