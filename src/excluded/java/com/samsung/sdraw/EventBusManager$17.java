/*
 * Sends the color picked by the dropper to the canvas view's dropper-color listener. No subclass
 * check is made, so every subclass of the event is forwarded.
 */
package com.samsung.sdraw;

class EventBusManager$17 implements Runnable {
    final EventBusManager manager;
    private final EventBusManager$DropperColorChangeEvent event;

    EventBusManager$17(EventBusManager manager, EventBusManager$DropperColorChangeEvent event) {
        this.manager = manager;
        this.event = event;
    }

    @Override
    public void run() {
        if (((CanvasView) manager.canvasView).dropperColorChangeListener != null) {
            ((CanvasView) manager.canvasView).dropperColorChangeListener.onDropperColorChanged(event.color);
        }
    }
}
