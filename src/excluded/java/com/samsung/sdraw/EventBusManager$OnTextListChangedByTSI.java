/*
 * Setting-info event whose code, an inherited field, is assigned after super(manager) runs,
 * overriding any value set there.
 */
package com.samsung.sdraw;

public class EventBusManager$OnTextListChangedByTSI extends EventBusManager$SettingInfoChangedEvent {
	// Event bus that owns this event
	final EventBusManager manager;

	public EventBusManager$OnTextListChangedByTSI(EventBusManager manager, int infoCode) {
		super(manager);
		this.manager = manager;
		this.infoCode = infoCode;
	}
}
