// Stand-in for the 3-component vector of the AR renderer's math package (Sceneform-era
// com.google.ar.rendercore.math), which no registry here serves. Only the members the app and the
// vendored renderer code call; plain float vector math.
package com.google.ar.rendercore.math;

public class Vector3 {
  public float x;
  public float y;
  public float z;

  public Vector3() {}

  public Vector3(float x, float y, float z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }

  public Vector3(Vector3 v) {
    set(v);
  }

  public void set(Vector3 v) {
    x = v.x;
    y = v.y;
    z = v.z;
  }

  public void set(float x, float y, float z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }

  public float length() {
    return (float) Math.sqrt(x * x + y * y + z * z);
  }

  /** This vector scaled to length 1; the zero vector stays zero. */
  public Vector3 normalized() {
    float len = length();
    if (len == 0f) {
      return new Vector3();
    }
    return scaled(1f / len);
  }

  public Vector3 scaled(float factor) {
    return new Vector3(x * factor, y * factor, z * factor);
  }

  public static Vector3 add(Vector3 a, Vector3 b) {
    return new Vector3(a.x + b.x, a.y + b.y, a.z + b.z);
  }

  public static Vector3 subtract(Vector3 a, Vector3 b) {
    return new Vector3(a.x - b.x, a.y - b.y, a.z - b.z);
  }

  public static float dot(Vector3 a, Vector3 b) {
    return a.x * b.x + a.y * b.y + a.z * b.z;
  }

  public static Vector3 cross(Vector3 a, Vector3 b) {
    return new Vector3(a.y * b.z - a.z * b.y, a.z * b.x - a.x * b.z, a.x * b.y - a.y * b.x);
  }

  /** Component-wise minimum. */
  public static Vector3 min(Vector3 a, Vector3 b) {
    return new Vector3(Math.min(a.x, b.x), Math.min(a.y, b.y), Math.min(a.z, b.z));
  }

  /** Component-wise maximum. */
  public static Vector3 max(Vector3 a, Vector3 b) {
    return new Vector3(Math.max(a.x, b.x), Math.max(a.y, b.y), Math.max(a.z, b.z));
  }

  public static Vector3 zero() {
    return new Vector3();
  }

  public static Vector3 one() {
    return new Vector3(1f, 1f, 1f);
  }

  public static Vector3 up() {
    return new Vector3(0f, 1f, 0f);
  }

  public static Vector3 right() {
    return new Vector3(1f, 0f, 0f);
  }

  public static Vector3 forward() {
    return new Vector3(0f, 0f, -1f);
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof Vector3)) {
      return false;
    }
    Vector3 v = (Vector3) o;
    return MathHelper.almostEqualRelativeAndAbs(x, v.x)
        && MathHelper.almostEqualRelativeAndAbs(y, v.y)
        && MathHelper.almostEqualRelativeAndAbs(z, v.z);
  }

  @Override
  public int hashCode() {
    return 31 * (31 * Float.floatToIntBits(x) + Float.floatToIntBits(y)) + Float.floatToIntBits(z);
  }

  @Override
  public String toString() {
    return "[x=" + x + ", y=" + y + ", z=" + z + "]";
  }
}
