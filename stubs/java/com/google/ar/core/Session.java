// Stand-in for ARCore's Session (see ArCoreApk's stand-in). As on a device without ARCore, creating one
// throws UnavailableDeviceNotCompatibleException.
package com.google.ar.core;

import android.content.Context;
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException;
import java.util.ArrayList;

public class Session {
  private boolean paused = true;

  public Session(Context context) throws UnavailableDeviceNotCompatibleException {
    if (ArCoreApk.getInstance().checkAvailability(context) != ArCoreApk.Availability.SUPPORTED_INSTALLED) {
      throw new UnavailableDeviceNotCompatibleException();
    }
  }

  public void resume() {
    paused = false;
  }

  public void pause() {
    paused = true;
  }

  public void close() {
    paused = true;
  }

  /** The latest frame: tracking while resumed, with no planes detected. */
  public Frame update() {
    return new Frame(new Camera(paused ? TrackingState.PAUSED : TrackingState.TRACKING), new ArrayList<>());
  }

  public Anchor createAnchor(Pose pose) {
    return new Anchor(pose);
  }
}
