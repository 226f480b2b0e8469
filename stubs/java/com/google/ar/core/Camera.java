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

  /** The view matrix of a camera at the world origin looking down -z: the identity. */
  public void getViewMatrix(float[] dest, int offset) {
    android.opengl.Matrix.setIdentityM(dest, offset);
  }

  /** A 60-degree perspective projection, square aspect, between [near] and [far]. */
  public void getProjectionMatrix(float[] dest, int offset, float near, float far) {
    android.opengl.Matrix.perspectiveM(dest, offset, 60f, 1f, near, far);
  }
}
