// Stand-in for ARCore's base "AR unavailable" exception (see ArCoreApk's stand-in).
package com.google.ar.core.exceptions;

public class UnavailableException extends Exception {
  public UnavailableException() {}

  public UnavailableException(String message) {
    super(message);
  }
}
