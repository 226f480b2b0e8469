/*
 * Declares no members of its own, so any implementation is simply a Marker.
 */
package unnamed;

public interface EventSink extends Marker {}
