/*
 * Adds no members to EventSource, so implementing it means implementing EventSource alone.
 */
package unnamed;

public interface TrackingEventSource extends EventSource {
}
