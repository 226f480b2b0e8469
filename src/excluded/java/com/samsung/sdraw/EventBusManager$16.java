/*
 * Passes undo and redo availability from a history event to the listener held by the canvas view's
 * history holder. The call is skipped when that listener is null.
 */
package com.samsung.sdraw;

class EventBusManager$16 implements Runnable {
    final EventBusManager manager;
    private final EventBusManager$HistoryChangeEvent event;

    EventBusManager$16(EventBusManager manager, EventBusManager$HistoryChangeEvent event) {
        this.manager = manager;
        this.event = event;
    }

    @Override
    public void run() {
        if (manager.canvasView.historyHolder.mHistoryChangeListener != null) {
            manager.canvasView.historyHolder.mHistoryChangeListener.onHistoryChanged(event.undoable, event.redoable);
        }
    }
}
