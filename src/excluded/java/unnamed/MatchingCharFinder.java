/*
 * A SplitCursor that finds split points by testing single characters with a CharPredicate.
 * indexOfMatch scans forward from start and returns the first index whose character matches, or
 * -1. nextIndex always returns start + 1, one past the given index.
 */
package unnamed;

public final class MatchingCharFinder extends SplitCursor {
    public final CharPredicate matcher;

    public MatchingCharFinder(TextSplitter splitter, CharSequence input, CharPredicate matcher) {
        super(splitter, input);
        this.matcher = matcher;
    }

    @Override
    public final int nextIndex(int start) {
        return start + 1;
    }

    @Override
    public final int indexOfMatch(int start) {
        CharSequence seq = this.input;
        int len = seq.length();
        // start is checked against the sequence length before scanning; if it equals the length,
        // the loop does not run and the result is -1.
        PositionChecks.checkPositionIndex(start, len, "index");
        while (start < len) {
            if (matcher.matches(seq.charAt(start))) {
                return start;
            }
            start++;
        }
        return -1;
    }
}
