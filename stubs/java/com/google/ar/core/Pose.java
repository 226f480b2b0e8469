// Stand-in for ARCore's Pose (a translation and a rotation quaternion), which no registry here serves.
package com.google.ar.core;

public class Pose {
  private final float[] translation = new float[3];
  private final float[] rotation = {0f, 0f, 0f, 1f};

  public Pose(float[] translation, float[] rotation) {
    System.arraycopy(translation, 0, this.translation, 0, 3);
    System.arraycopy(rotation, 0, this.rotation, 0, 4);
  }

  public float tx() {
    return translation[0];
  }

  public float ty() {
    return translation[1];
  }

  public float tz() {
    return translation[2];
  }
}
