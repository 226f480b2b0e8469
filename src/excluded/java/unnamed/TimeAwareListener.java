/*
 * Listener whose time update and request hooks do nothing by default, so implementers override
 * only what they need.
 */
package unnamed;

public interface TimeAwareListener extends ListenerBase, AnimationHandle {
    @Override
    default void onTimeUpdate(long timeNs) {
    }

    default void handleRequest(DrawScope2 request) {
    }
}
