/*
 * Marker interface that adds nothing to ListenerBase beyond its own type.
 */
package unnamed;

public interface CompositeListener extends ListenerBase {
}
