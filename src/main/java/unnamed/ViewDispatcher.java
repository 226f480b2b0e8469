/*
 * Declares a dispatcher that delivers a gesture event to a View and returns a boolean.
 * GestureEvent is the abstract root, with drag, fling, hover, pinch, scroll, swipe and tap
 * subtypes declared as empty nested classes.
 */
package unnamed;

import android.view.View;

public interface ViewDispatcher {

    public abstract class DragEvent extends GestureEvent {
    }

    public abstract class FlingEvent extends GestureEvent {
    }

    public abstract class GestureEvent {
    }

    public abstract class HoverEvent extends GestureEvent {
    }

    public abstract class PinchEvent extends GestureEvent {
    }

    public abstract class ScrollEvent extends GestureEvent {
    }

    public abstract class SwipeEvent extends GestureEvent {
    }

    public abstract class TapEvent extends GestureEvent {
    }

    /**
     * Accepts any GestureEvent subtype; implementations choose how to handle each one.
     */
    boolean dispatch(View view, GestureEvent gestureEvent);
}
