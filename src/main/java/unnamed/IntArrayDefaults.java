/*
 * Returns a new array {1} on each call, so no two callers share it.
 */
package unnamed;

public abstract class IntArrayDefaults {
    public static int[] newDefaultArray() {
        return new int[]{1};
    }
}
