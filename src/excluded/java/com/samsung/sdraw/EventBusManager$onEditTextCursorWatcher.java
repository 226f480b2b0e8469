/*
 * Cursor event that fills only the inherited indexEnd; indexStart and isCursor keep whatever the
 * superclass constructor left.
 */
package com.samsung.sdraw;

public class EventBusManager$onEditTextCursorWatcher extends EventBusManager$EditTextCursorWatcher {
	// Event bus that owns this event
	final EventBusManager manager;

	public EventBusManager$onEditTextCursorWatcher(EventBusManager manager, int index) {
		super(manager);
		this.manager = manager;
		this.indexEnd = index;
	}
}
