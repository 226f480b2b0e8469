/*
 * Each method repeats one boundaries call, preceding or following, until the neighbouring
 * character is not whitespace, and returns -1 as soon as boundaries does. Start methods test the
 * character at the boundary, and end methods test the one before it.
 */
package unnamed;

/**
 * Walks text boundaries and skips those that sit next to whitespace.
 */
public final class WhitespaceBoundaryFinder implements BoundaryFinder {

    public final CharSequence text;

    public final TextLayoutSource boundaries;

    public WhitespaceBoundaryFinder(CharSequence text, TextLayoutSource boundaries) {
        this.text = text;
        this.boundaries = boundaries;
    }

    @Override
    public int previousStart(int index) {
        do {
            index = this.boundaries.preceding(index);
            if (index == -1) {
                return -1;
            }
        } while (Character.isWhitespace(this.text.charAt(index)));
        return index;
    }

    @Override
    public int nextEnd(int index) {
        do {
            index = this.boundaries.following(index);
            if (index == -1) {
                return -1;
            }
        } while (Character.isWhitespace(this.text.charAt(index - 1)));
        return index;
    }

    /**
     * 0 also ends the search, since no character precedes it; in "a b" with a boundary at every
     * position, previousEnd(3) skips 2 (a space precedes it) and returns 1.
     */
    @Override
    public int previousEnd(int index) {
        do {
            index = this.boundaries.preceding(index);
            if (index == -1 || index == 0) {
                return -1;
            }
        } while (Character.isWhitespace(this.text.charAt(index - 1)));
        return index;
    }

    /**
     * text.length() also ends the search, since no character sits there; in "a b", nextStart(0)
     * skips 1 (a space) and returns 2.
     */
    @Override
    public int nextStart(int index) {
        do {
            index = this.boundaries.following(index);
            if (index == -1 || index == this.text.length()) {
                return -1;
            }
        } while (Character.isWhitespace(this.text.charAt(index)));
        return index;
    }
}
