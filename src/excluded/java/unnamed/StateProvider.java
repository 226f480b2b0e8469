/*
 * Exposes a current Formatter state and an EventFlow of events.
 */
package unnamed;

public interface StateProvider {
    Formatter getState();

    EventFlow getEvents();
}
