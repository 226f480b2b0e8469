/*
 * Appends a Unicode code point to a builder and returns the same builder.
 */
package unnamed;

public abstract class CodePointAppender
{

    public static final StringBuilder appendCodePoint(StringBuilder stringbuilder, int i)
    {
        return stringbuilder.appendCodePoint(i);
    }
}
