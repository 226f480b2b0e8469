/*
 * Builds a scrollable modifier. ScrollableOrientation.applyOrientation runs first, then a
 * ScrollableElement is chained on with k. scrollableDefault passes true with no fling behavior,
 * and scrollableWithBehavior passes false with the given one. The OrDefaults variants read a
 * defaults mask in which each set bit replaces its argument with a default: enabled becomes true,
 * reverseDirection false, and the rest null.
 */
package unnamed;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.ScrollableElement;
import androidx.compose.foundation.gestures.ScrollableState;

import androidx.compose.foundation.gestures.Orientation;

public abstract class ScrollableModifiers {

   public static final androidx.compose.ui.b scrollableDefault(androidx.compose.ui.b modifier, ScrollableState state, Orientation orientation, boolean enabled, boolean reverseDirection, ScrollAnimator scrollAnimator, FocusProperties2 focusProperties, KeyInputHandler keyHandler) {
      return ScrollableOrientation.applyOrientation(modifier, orientation).k(new ScrollableElement(state, orientation, enabled, reverseDirection, scrollAnimator, focusProperties, keyHandler, true, null));
   }

   public static final androidx.compose.ui.b scrollableWithBehavior(androidx.compose.ui.b modifier, ScrollableState state, Orientation orientation, FlingBehavior flingBehavior, boolean enabled, boolean reverseDirection, ScrollAnimator scrollAnimator, FocusProperties2 focusProperties, KeyInputHandler keyHandler) {
      return ScrollableOrientation.applyOrientation(modifier, orientation).k(new ScrollableElement(state, orientation, enabled, reverseDirection, scrollAnimator, focusProperties, keyHandler, false, flingBehavior));
   }

   public static androidx.compose.ui.b scrollableWithBehaviorOrDefaults(androidx.compose.ui.b modifier, ScrollableState state, Orientation orientation, FlingBehavior flingBehavior, boolean enabled, boolean reverseDirection, ScrollAnimator scrollAnimator, FocusProperties2 focusProperties, KeyInputHandler keyHandler, int mask, Object marker) {
      // Bits count the parameters after modifier from zero, so flingBehavior is 4 and enabled is
      // 8; a mask of 0x18 yields enabled true and reverseDirection false.
      return scrollableWithBehavior(modifier, state, orientation, flingBehavior, (mask & 8) != 0 ? true : enabled,
            (mask & 0x10) != 0 ? false : reverseDirection, (mask & 0x20) != 0 ? null : scrollAnimator,
            (mask & 0x40) != 0 ? null : focusProperties, (mask & 0x80) != 0 ? null : keyHandler);
   }

   public static androidx.compose.ui.b scrollableOrDefaults(androidx.compose.ui.b modifier, ScrollableState state, Orientation orientation, boolean enabled, boolean reverseDirection, ScrollAnimator scrollAnimator, FocusProperties2 focusProperties, KeyInputHandler keyHandler, int mask, Object marker) {
      // Without flingBehavior every bit shifts down one place, so enabled is 4 and keyHandler is
      // 0x40.
      return scrollableDefault(modifier, state, orientation, (mask & 4) != 0 ? true : enabled,
            (mask & 8) != 0 ? false : reverseDirection, (mask & 0x10) != 0 ? null : scrollAnimator,
            (mask & 0x20) != 0 ? null : focusProperties, (mask & 0x40) != 0 ? null : keyHandler);
   }
}
