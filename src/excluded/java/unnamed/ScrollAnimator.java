/*
 * Suspend-style animation call taking a scroll state, a delta and a continuation.
 */
package unnamed;

public interface ScrollAnimator {
   Object animate(ScrollState2 state, float delta, SuspendContinuation continuation);
}
