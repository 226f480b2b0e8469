/*
 * Moves the canvas edit-text cursor to watcher.end, or sets its selection from start to end with
 * the selecting flag.
 */
package com.samsung.sdraw;

class EventBusManager$8 implements Runnable {
    final EventBusManager manager;
    private final EventBusManager$EditTextCursorWatcher watcher;

    EventBusManager$8(EventBusManager manager, EventBusManager$EditTextCursorWatcher watcher) {
        this.manager = manager;
        this.watcher = watcher;
    }

    @Override
    public void run() {
        if (watcher instanceof EventBusManager$onEditTextCursorWatcher) {
            manager.canvasView.setEditTextCursor(watcher.end);
        }
        // This is a separate if, not an else-if, so an object of both types gets both calls, with
        // the cursor call first.
        if (watcher instanceof EventBusManager$onEditTextSelectionWather) {
            manager.canvasView.setEditTextSelection(watcher.start, watcher.end, watcher.selecting);
        }
    }
}
