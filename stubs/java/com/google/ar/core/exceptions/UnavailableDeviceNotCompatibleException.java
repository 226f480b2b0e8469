// Stand-in for ARCore's exception for a device that cannot run AR (see ArCoreApk's stand-in).
package com.google.ar.core.exceptions;

public class UnavailableDeviceNotCompatibleException extends UnavailableException {
  public UnavailableDeviceNotCompatibleException() {
    super("This device does not support AR");
  }
}
