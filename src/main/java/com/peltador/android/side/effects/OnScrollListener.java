/*
 * Callback that reports scroll progress as a total and a direction. It also carries a static
 * helper that replaces selected arguments with defaults according to a bit mask before calling the
 * listener.
 */
package com.peltador.android.side.effects;

public interface OnScrollListener {

    void onScrolling(int total, int direction);

    final class OnScrollListenerDefaults {
        // Bit 0 of the mask selects the default for total (-1), bit 1 the default for direction (0).
        public static void onScrollingWithDefaults(OnScrollListener instance, int total, int direction, int i, Object instanceObj) {
            // A non-null trailing object marks a super call, which is refused with
            // UnsupportedOperationException.
            if (instanceObj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onScrollingInvoked");
            } else {
                // Example: mask 3 turns a call with total 40 and direction 1 into onScrolling(-1,
                // 0), while mask 2 gives onScrolling(40, 0).
                if ((i & 1) != 0) {
                    total = -1;
                }

                if ((i & 2) != 0) {
                    direction = 0;
                }

                instance.onScrolling(total, direction);
            }
        }
    }
}
