// Stand-in for ARCore's install/availability API (com.google.ar.core.ArCoreApk), which no registry
// here serves. Only the members the app calls. It answers as a device without ARCore support does:
// checkAvailability gives UNSUPPORTED_DEVICE_NOT_CAPABLE and requestInstall throws
// UnavailableDeviceNotCompatibleException.
package com.google.ar.core;

import android.app.Activity;
import android.content.Context;
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException;
import com.google.ar.core.exceptions.UnavailableUserDeclinedInstallationException;

public class ArCoreApk {
  public enum Availability {
    UNSUPPORTED_DEVICE_NOT_CAPABLE,
    SUPPORTED_NOT_INSTALLED,
    SUPPORTED_APK_TOO_OLD,
    SUPPORTED_INSTALLED
  }

  public enum InstallStatus {
    INSTALLED,
    INSTALL_REQUESTED
  }

  public enum InstallBehavior {
    REQUIRED,
    OPTIONAL
  }

  public enum UserMessageType {
    APPLICATION,
    FEATURE
  }

  private static final ArCoreApk INSTANCE = new ArCoreApk();

  public static ArCoreApk getInstance() {
    return INSTANCE;
  }

  /** This machine has no AR camera or tracking service. */
  public Availability checkAvailability(Context context) {
    return Availability.UNSUPPORTED_DEVICE_NOT_CAPABLE;
  }

  public InstallStatus requestInstall(
      Activity activity,
      boolean userRequestedInstall,
      InstallBehavior installBehavior,
      UserMessageType messageType)
      throws UnavailableDeviceNotCompatibleException, UnavailableUserDeclinedInstallationException {
    if (checkAvailability(activity) == Availability.SUPPORTED_INSTALLED) {
      return InstallStatus.INSTALLED;
    }
    throw new UnavailableDeviceNotCompatibleException();
  }
}
