package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public abstract class ScrollOrientationUtils {
    // picks the low 32 bits for vertical and the high 32 bits otherwise
    public static final int getAxisOffset(ScrollState scrollState) {
        // The mask keeps the low half before the int cast; the arithmetic shift keeps the sign of
        // the high half.
        return (int) (scrollState.getOrientation() == Orientation.Vertical ? scrollState.getOffsetPx() & 4294967295L : scrollState.getOffsetPx() >> 32);
    }
}
