/*
 * Extends AnimationHandle with a single callback, onPlayerEvent, that receives a DrawScope2.
 */
package unnamed;

public interface PlayerEventListener extends AnimationHandle {
    void onPlayerEvent(DrawScope2 drawScope2);
}
