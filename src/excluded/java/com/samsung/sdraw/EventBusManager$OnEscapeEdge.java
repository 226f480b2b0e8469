/*
 * Scale event that records which edge was escaped, as an index kept with the owning event bus.
 */
package com.samsung.sdraw;

public class EventBusManager$OnEscapeEdge extends EventBusManager$ScaleEvent {
	// Event bus that owns this event
	final EventBusManager manager;
	protected int edgeIndex;

	public EventBusManager$OnEscapeEdge(EventBusManager manager, int edgeIndex) {
		super(manager);
		this.manager = manager;
		this.edgeIndex = edgeIndex;
	}
}
