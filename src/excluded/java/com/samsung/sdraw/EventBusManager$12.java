/*
 * Delivers the new mode from a mode-changed event to the canvas view's mode-change listener. With
 * no listener registered, the event is ignored.
 */
package com.samsung.sdraw;

class EventBusManager$12 implements Runnable {
    final EventBusManager manager;
    private final EventBusManager$ModeChangedEvent event;

    EventBusManager$12(EventBusManager manager, EventBusManager$ModeChangedEvent event) {
        this.manager = manager;
        this.event = event;
    }

    @Override
    public void run() {
        if (((CanvasView) manager.canvasView).modeChangeListener != null) {
            ((CanvasView) manager.canvasView).modeChangeListener.onModeChanged(event.mode);
        }
    }
}
