/*
 * A listener for scroll updates given as two ints, with a static helper that fills in defaults
 * before delegating to onScrollingUpdate.
 */
package unnamed;

public interface ScrollingListener {
    // Applies the default arguments (-1 and 0) selected by the bits in defaultBits.
    static void onScrollingUpdateWithDefaults(ScrollingListener scrollingListener, int i, int j, int defaultBits, Object defaultsMarker) {
        // A non-null defaultsMarker is rejected through ThrowHelper.throwUnsupported. For example,
        // defaultBits 3 turns any call into onScrollingUpdate(-1, 0).
        if (defaultsMarker == null) {
            if ((defaultBits & 1) != 0) {
                i = -1;
            }
            if ((defaultBits & 2) != 0) {
                j = 0;
            }
            scrollingListener.onScrollingUpdate(i, j);
            return;
        }
        ThrowHelper.throwUnsupported("Super calls with default arguments not supported in this target, function: onScrollingInvoked");
    }

    void onScrollingUpdate(int i, int j);
}
