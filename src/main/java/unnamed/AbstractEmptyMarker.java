/*
 * Memberless abstract class, usable only as a supertype or a type.
 */
package unnamed;

public abstract class AbstractEmptyMarker {
}
