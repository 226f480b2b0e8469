/*
 * Base for cursor events, holding a start position, an end position and a selecting flag, all read
 * by EventBusManager$8.
 */
package com.samsung.sdraw;

public abstract class EventBusManager$EditTextCursorWatcher {
    protected int start;
    protected int end;
    protected boolean selecting;

    public EventBusManager$EditTextCursorWatcher(EventBusManager manager) {
        this.manager = manager;
    }

    final EventBusManager manager;
}
