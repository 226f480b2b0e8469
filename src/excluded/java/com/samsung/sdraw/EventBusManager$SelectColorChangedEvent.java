/*
 * Color-change event recording the chosen color, its position, brightness and whether the change
 * came from the bar.
 */
package com.samsung.sdraw;

public class EventBusManager$SelectColorChangedEvent extends EventBusManager$ColorChangedEvent {
	// Event bus that owns this event
	final EventBusManager manager;

	public EventBusManager$SelectColorChangedEvent(EventBusManager manager, int c, int p, int b, boolean fb) {
		super(manager);
		this.manager = manager;
		// These inherited fields are set only after super(manager) returns, so the passed values
		// replace any defaults.
		this.color = c;
		this.position = p;
		this.brightness = b;
		this.fromBar = fb;
	}
}
