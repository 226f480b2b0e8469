/*
 * Notifies the canvas view's out-of-memory listener, if one is set; the task takes no event data.
 */
package com.samsung.sdraw;

class EventBusManager$20 implements Runnable {
    final EventBusManager manager;

    EventBusManager$20(EventBusManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (manager.canvasView.outOfMemoryListener != null) {
            manager.canvasView.outOfMemoryListener.onOutOfMemory();
        }
    }
}
