/*
 * Abstract class with no members; subclasses inherit nothing beyond Object.
 */
package unnamed;

public abstract class MarkerBase2 {
}
