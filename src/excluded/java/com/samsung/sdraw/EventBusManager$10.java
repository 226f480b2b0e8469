/*
 * Hands a dropper-mode event's enabled flag to the canvas view's dropper-mode listener. Only the
 * onDropperModeEnabled subclass is forwarded; any other subclass, or a missing listener, is
 * dropped.
 */
package com.samsung.sdraw;

class EventBusManager$10 implements Runnable {
    final EventBusManager manager;
    private final EventBusManager$dropperModeEnabledEvent event;

    EventBusManager$10(EventBusManager manager, EventBusManager$dropperModeEnabledEvent event) {
        this.manager = manager;
        this.event = event;
    }

    @Override
    public void run() {
        if (event instanceof EventBusManager$onDropperModeEnabled) {
            if (((CanvasView) manager.canvasView).dropperModeListener != null) {
                ((CanvasView) manager.canvasView).dropperModeListener.onDropperModeEnabled(event.enabled);
            }
        }
    }
}
