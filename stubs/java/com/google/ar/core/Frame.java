// Stand-in for ARCore's Frame: one camera frame with its detected planes (see ArCoreApk's stand-in).
package com.google.ar.core;

import java.util.ArrayList;
import java.util.List;

public class Frame {
  private final Camera camera;
  private final List<Plane> planes;

  Frame(Camera camera, List<Plane> planes) {
    this.camera = camera;
    this.planes = planes;
  }

  public Camera getCamera() {
    return camera;
  }

  /** Hits on every detected plane whose rectangle holds the screen point (x, y). */
  public List<HitResult> hitTest(float x, float y) {
    List<HitResult> hits = new ArrayList<>();
    Pose pose = new Pose(new float[] {x, 0f, y}, new float[] {0f, 0f, 0f, 1f});
    for (Plane plane : planes) {
      if (plane.isPoseInPolygon(pose)) {
        hits.add(new HitResult(plane, pose));
      }
    }
    return hits;
  }
}
