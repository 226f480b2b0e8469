/*
 * Abstract Marker base that adds no members of its own.
 */
package unnamed;

public abstract class AbstractMarker implements Marker {
}
