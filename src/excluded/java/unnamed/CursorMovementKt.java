/*
 * Moves a cursor offset to the next or previous boundary. The direction of the line found from the
 * offset decides whether the right-to-left or the left-to-right lookup is used.
 */
package unnamed;

public abstract class CursorMovementKt {
    public static final int findNextBoundary(TextLayoutSource source, int offset) {
        int nextBoundary;
        int currentLine = source.nextLineOf(offset);
        if (source.isNextRtl(currentLine)) {
            nextBoundary = source.nextRtlOffset(offset);
        } else {
            nextBoundary = source.nextLtrOffset(offset);
        }
        // A lookup result of -1 means no boundary was found, so the cursor stays at the given
        // offset.
        if (nextBoundary == -1) {
            return offset;
        }
        return nextBoundary;
    }

    public static final int findPreviousBoundary(TextLayoutSource source, int offset) {
        int prevBoundary;
        // Unlike findNextBoundary, the direction here is taken from the line returned by
        // previousLineOf.
        boolean isRtlLine = source.isPreviousRtl(source.previousLineOf(offset));
        if (isRtlLine) {
            prevBoundary = source.previousRtlOffset(offset);
        } else {
            prevBoundary = source.previousLtrOffset(offset);
        }
        if (prevBoundary == -1) {
            return offset;
        }
        return prevBoundary;
    }
}
