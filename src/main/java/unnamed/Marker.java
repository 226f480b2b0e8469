package unnamed;

/**
 * Abstract class with no members; subclasses inherit nothing from it.
 */
public abstract class Marker {
}
