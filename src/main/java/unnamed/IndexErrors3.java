/*
 * Always throws IllegalArgumentException with the value appended to the prefix; for example,
 * "index " and 3 give "index 3".
 */
package unnamed;

public final class IndexErrors3 {
    public static void throwWithIndex(String s, int value) {
        final StringBuilder sb = new StringBuilder(s);
        sb.append(value);
        throw new IllegalArgumentException(sb.toString());
    }
}
