// Stand-in for ARCore's Anchor: a fixed pose in the world (see ArCoreApk's stand-in).
package com.google.ar.core;

public class Anchor {
  private final Pose pose;

  Anchor(Pose pose) {
    this.pose = pose;
  }

  public Pose getPose() {
    return pose;
  }
}
