/*
 * Checks whether a char is an ASCII uppercase letter, from A to Z inclusive.
 */
package unnamed;

public abstract class AsciiCase
{
    public static boolean isUpperAsciiLetter(final char c) {
        return c >= 'A' && c <= 'Z';
    }
}
