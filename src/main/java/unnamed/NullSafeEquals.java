/*
 * Equality in which the same reference or two nulls are equal and null against non-null is
 * unequal.
 */
package unnamed;

public abstract class NullSafeEquals {
    public static boolean equalsNullSafe(Object first, Object second) {
        if (first != second) {
            return first != null && first.equals(second);
        }
        return true;
    }
}
