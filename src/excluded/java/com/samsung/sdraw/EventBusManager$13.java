/*
 * Tells the canvas view itself about an out-of-memory condition; the task carries no event data.
 */
package com.samsung.sdraw;

class EventBusManager$13 implements Runnable {
    final EventBusManager manager;

    EventBusManager$13(EventBusManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.canvasView.onOutOfMemory();
    }
}
