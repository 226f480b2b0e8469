/*
 * Reports a long press to the canvas view's long-press listener.
 */
package com.samsung.sdraw;

class EventBusManager$18 implements Runnable {
    final EventBusManager manager;
    private final EventBusManager$LongPressEvent event;

    EventBusManager$18(EventBusManager manager, EventBusManager$LongPressEvent event) {
        this.manager = manager;
        this.event = event;
    }

    @Override
    public void run() {
        if (manager.canvasView.longPressListener != null) {
            // Both onLongPress overloads run, first with the press coordinates and then with none,
            // so one press reaches the listener twice.
            manager.canvasView.longPressListener.onLongPress(event.x, event.y);
            manager.canvasView.longPressListener.onLongPress();
        }
    }
}
