// Stand-in for the rotation quaternion of the AR renderer's math package (Sceneform-era
// com.google.ar.rendercore.math), which no registry here serves. Only the members the app and the
// vendored renderer code call. (x, y, z, w) with w the scalar part; the default is the identity.
package com.google.ar.rendercore.math;

public class Quaternion {
  public float x;
  public float y;
  public float z;
  public float w = 1f;

  public Quaternion() {}

  public Quaternion(float x, float y, float z, float w) {
    set(x, y, z, w);
  }

  public Quaternion(Quaternion q) {
    set(q.x, q.y, q.z, q.w);
  }

  public void set(float x, float y, float z, float w) {
    this.x = x;
    this.y = y;
    this.z = z;
    this.w = w;
  }

  public void set(Quaternion q) {
    set(q.x, q.y, q.z, q.w);
  }

  /** This rotation scaled to unit length; a zero quaternion becomes the identity. */
  public Quaternion normalized() {
    float len = (float) Math.sqrt(x * x + y * y + z * z + w * w);
    if (len == 0f) {
      return new Quaternion();
    }
    return new Quaternion(x / len, y / len, z / len, w / len);
  }

  public static Quaternion identity() {
    return new Quaternion();
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof Quaternion)) {
      return false;
    }
    Quaternion q = (Quaternion) o;
    return MathHelper.almostEqualRelativeAndAbs(x, q.x)
        && MathHelper.almostEqualRelativeAndAbs(y, q.y)
        && MathHelper.almostEqualRelativeAndAbs(z, q.z)
        && MathHelper.almostEqualRelativeAndAbs(w, q.w);
  }

  @Override
  public int hashCode() {
    int h = Float.floatToIntBits(x);
    h = 31 * h + Float.floatToIntBits(y);
    h = 31 * h + Float.floatToIntBits(z);
    return 31 * h + Float.floatToIntBits(w);
  }

  @Override
  public String toString() {
    return "[x=" + x + ", y=" + y + ", z=" + z + ", w=" + w + "]";
  }
}
