/*
 * Always throws ArrayIndexOutOfBoundsException with the negative index in its message; it never
 * returns normally.
 */
package unnamed;

public final class IndexErrors5 {
    public static void throwNegativeIndex(int index) {
        throw new ArrayIndexOutOfBoundsException("Index < 0: " + index);
    }
}
