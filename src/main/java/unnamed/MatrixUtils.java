/*
 * Tests whether a float array begins with a 4x4 identity matrix.
 */
package unnamed;

public abstract class MatrixUtils {
    public static final boolean isIdentity(float[] matrix) {
        // Arrays shorter than 16 return false, and entries past index 15 are ignored. Comparisons
        // are exact, with -0.0f counting as equal to 0.0f.
        return matrix.length >= 16
                && matrix[0] == 1.0f && matrix[1] == 0.0f && matrix[2] == 0.0f && matrix[3] == 0.0f
                && matrix[4] == 0.0f && matrix[5] == 1.0f && matrix[6] == 0.0f && matrix[7] == 0.0f
                && matrix[8] == 0.0f && matrix[9] == 0.0f && matrix[10] == 1.0f && matrix[11] == 0.0f
                && matrix[12] == 0.0f && matrix[13] == 0.0f && matrix[14] == 0.0f && matrix[15] == 1.0f;
    }
}
