// Stand-in for ARCore's detected Plane: its centre pose and the extents of its polygon (see ArCoreApk's
// stand-in; on this machine no plane is ever detected).
package com.google.ar.core;

public class Plane implements Trackable {
  private final Pose centerPose;
  private final float extentX;
  private final float extentZ;

  Plane(Pose centerPose, float extentX, float extentZ) {
    this.centerPose = centerPose;
    this.extentX = extentX;
    this.extentZ = extentZ;
  }

  @Override
  public TrackingState getTrackingState() {
    return TrackingState.TRACKING;
  }

  /** Whether the pose lies inside the plane's rectangle around its centre. */
  public boolean isPoseInPolygon(Pose pose) {
    return Math.abs(pose.tx() - centerPose.tx()) <= extentX / 2
        && Math.abs(pose.tz() - centerPose.tz()) <= extentZ / 2;
  }
}
