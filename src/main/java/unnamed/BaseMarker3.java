/*
 * Empty abstract class; it declares no members.
 */
package unnamed;

public abstract class BaseMarker3 {
}
