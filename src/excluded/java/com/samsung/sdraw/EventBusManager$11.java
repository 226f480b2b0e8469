/*
 * Passes object depth changes to the canvas view's depth listener, saying whether moving the
 * object forward and backward is enabled. Other subclasses, or a null listener, produce no call.
 */
package com.samsung.sdraw;

class EventBusManager$11 implements Runnable {
    final EventBusManager manager;
    private final EventBusManager$objectDepthChangeEvent event;

    EventBusManager$11(EventBusManager manager, EventBusManager$objectDepthChangeEvent event) {
        this.manager = manager;
        this.event = event;
    }

    @Override
    public void run() {
        if (event instanceof EventBusManager$OnObjectDepthChange) {
            if (((CanvasView) manager.canvasView).objectDepthChangeListener != null) {
                ((CanvasView) manager.canvasView).objectDepthChangeListener.onObjectDepthChanged(event.forwardEnabled, event.backwardEnabled);
            }
        }
    }
}
