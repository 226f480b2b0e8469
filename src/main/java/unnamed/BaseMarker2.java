/*
 * An abstract class with no members, so it can only be subclassed.
 */
package unnamed;

public abstract class BaseMarker2 {
}
