/*
 * Cursor watcher event describing a selection range or plain cursor through inherited start, end
 * and cursor-flag fields.
 */
package com.samsung.sdraw;

public class EventBusManager$onEditTextSelectionWather extends EventBusManager$EditTextCursorWatcher {
	// Event bus that owns this event
	final EventBusManager manager;

	public EventBusManager$onEditTextSelectionWather(EventBusManager manager, int indexStart, int indexEnd, boolean isCursor) {
		super(manager);
		this.manager = manager;
		// Start and end are stored as given, with no check that start precedes end.
		this.indexStart = indexStart;
		this.indexEnd = indexEnd;
		this.isCursor = isCursor;
	}
}
