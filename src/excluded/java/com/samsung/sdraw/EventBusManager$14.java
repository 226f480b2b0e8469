/*
 * Reports an orientation change to the canvas view's orientation listener. Only
 * OnOrientationChanged events are passed on, with their orientation value; other subclasses and a
 * null listener lead to no call.
 */
package com.samsung.sdraw;

class EventBusManager$14 implements Runnable {
    final EventBusManager manager;
    private final EventBusManager$OrientationChangedEvent event;

    EventBusManager$14(EventBusManager manager, EventBusManager$OrientationChangedEvent event) {
        this.manager = manager;
        this.event = event;
    }

    @Override
    public void run() {
        if (event instanceof EventBusManager$OnOrientationChanged) {
            if (((CanvasView) manager.canvasView).orientationChangeListener != null) {
                ((CanvasView) manager.canvasView).orientationChangeListener.onOrientationChanged(event.orientation);
            }
        }
    }
}
