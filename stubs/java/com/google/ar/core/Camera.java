// Stand-in for ARCore's tracked Camera (see ArCoreApk's stand-in).
package com.google.ar.core;

public class Camera {
  private final TrackingState trackingState;

  Camera(TrackingState trackingState) {
    this.trackingState = trackingState;
  }

  public TrackingState getTrackingState() {
    return trackingState;
  }
}
