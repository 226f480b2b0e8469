/*
 * Hands out characters from a fixed array one at a time, and reports a parse failure through
 * ParseErrors rather than an index exception when read past the end.
 */
package unnamed;

public final class CharArrayReader extends CharStream {
    public int position;
    public final char[] chars;

    public CharArrayReader(char[] chars) {
        super();
        this.chars = chars;
    }

    @Override
    public char nextChar() {
        try {
            return this.chars[this.position++];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undoes the increment, so position stays equal to the array length after a failed
            // read.
            --this.position;
            ParseErrors.fail(e.getMessage());
            return '\0';
        }
    }

    @Override
    public boolean hasNext() {
        return this.position < this.chars.length;
    }
}
