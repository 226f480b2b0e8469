// Stand-in for the 4x4 matrix of the AR renderer's math package (Sceneform-era
// com.google.ar.rendercore.math), which no registry here serves. Only the members the app and the
// vendored renderer code call. Column-major like OpenGL and Filament: element (row, col) is
// data[col * 4 + row], the translation sits in data[12..14]. A new matrix is the identity.
package com.google.ar.rendercore.math;

public class Matrix {
  public final float[] data = new float[16];

  public Matrix() {
    makeIdentity();
  }

  /** Copies the first 16 values of [data] (column-major). */
  public Matrix(float[] data) {
    set(data);
  }

  public void set(float[] values) {
    if (values == null || values.length < 16) {
      throw new IllegalArgumentException("Cannot set Matrix, invalid data.");
    }
    System.arraycopy(values, 0, data, 0, 16);
  }

  public void set(Matrix m) {
    set(m.data);
  }

  public void makeIdentity() {
    java.util.Arrays.fill(data, 0f);
    data[0] = 1f;
    data[5] = 1f;
    data[10] = 1f;
    data[15] = 1f;
  }

  public void makeTranslation(Vector3 t) {
    makeIdentity();
    data[12] = t.x;
    data[13] = t.y;
    data[14] = t.z;
  }

  public void makeScale(Vector3 s) {
    makeIdentity();
    data[0] = s.x;
    data[5] = s.y;
    data[10] = s.z;
  }

  public void makeRotation(Quaternion q) {
    makeIdentity();
    float xx = q.x * q.x, yy = q.y * q.y, zz = q.z * q.z;
    float xy = q.x * q.y, xz = q.x * q.z, yz = q.y * q.z;
    float wx = q.w * q.x, wy = q.w * q.y, wz = q.w * q.z;
    data[0] = 1f - 2f * (yy + zz);
    data[1] = 2f * (xy + wz);
    data[2] = 2f * (xz - wy);
    data[4] = 2f * (xy - wz);
    data[5] = 1f - 2f * (xx + zz);
    data[6] = 2f * (yz + wx);
    data[8] = 2f * (xz + wy);
    data[9] = 2f * (yz - wx);
    data[10] = 1f - 2f * (xx + yy);
  }

  /** dest = lhs * rhs; dest may be lhs or rhs. */
  public static void multiply(Matrix lhs, Matrix rhs, Matrix dest) {
    float[] result = new float[16];
    for (int col = 0; col < 4; col++) {
      for (int row = 0; row < 4; row++) {
        float sum = 0f;
        for (int k = 0; k < 4; k++) {
          sum += lhs.data[k * 4 + row] * rhs.data[col * 4 + k];
        }
        result[col * 4 + row] = sum;
      }
    }
    System.arraycopy(result, 0, dest.data, 0, 16);
  }

  public Vector3 extractTranslation() {
    return new Vector3(data[12], data[13], data[14]);
  }

  /** The length of each of the first three columns. */
  public Vector3 extractScale() {
    return new Vector3(columnLength(0), columnLength(1), columnLength(2));
  }

  /**
   * The rotation of the upper 3x3 part, which must be a pure rotation (orthonormal columns).
   */
  public Quaternion extractQuaternion() {
    float m00 = data[0], m11 = data[5], m22 = data[10];
    float m01 = data[4], m02 = data[8];
    float m10 = data[1], m12 = data[9];
    float m20 = data[2], m21 = data[6];
    Quaternion q = new Quaternion();
    float trace = m00 + m11 + m22;
    if (trace > 0f) {
      float s = (float) Math.sqrt(trace + 1f) * 2f;
      q.w = 0.25f * s;
      q.x = (m21 - m12) / s;
      q.y = (m02 - m20) / s;
      q.z = (m10 - m01) / s;
    } else if (m00 > m11 && m00 > m22) {
      float s = (float) Math.sqrt(1f + m00 - m11 - m22) * 2f;
      q.w = (m21 - m12) / s;
      q.x = 0.25f * s;
      q.y = (m01 + m10) / s;
      q.z = (m02 + m20) / s;
    } else if (m11 > m22) {
      float s = (float) Math.sqrt(1f + m11 - m00 - m22) * 2f;
      q.w = (m02 - m20) / s;
      q.x = (m01 + m10) / s;
      q.y = 0.25f * s;
      q.z = (m12 + m21) / s;
    } else {
      float s = (float) Math.sqrt(1f + m22 - m00 - m11) * 2f;
      q.w = (m10 - m01) / s;
      q.x = (m02 + m20) / s;
      q.y = (m12 + m21) / s;
      q.z = 0.25f * s;
    }
    return q.normalized();
  }

  /**
   * Splits a translation * rotation * scale matrix into its parts, written into the arguments.
   */
  public void decompose(Vector3 destTranslation, Vector3 destScale, Quaternion destRotation) {
    destTranslation.set(extractTranslation());
    Vector3 scale = extractScale();
    destScale.set(scale);
    Matrix rotation = new Matrix(data);
    float[] factors = {scale.x, scale.y, scale.z};
    for (int col = 0; col < 3; col++) {
      if (factors[col] != 0f) {
        for (int row = 0; row < 3; row++) {
          rotation.data[col * 4 + row] /= factors[col];
        }
      }
    }
    destRotation.set(rotation.extractQuaternion());
  }

  private float columnLength(int col) {
    float a = data[col * 4], b = data[col * 4 + 1], c = data[col * 4 + 2];
    return (float) Math.sqrt(a * a + b * b + c * c);
  }
}
