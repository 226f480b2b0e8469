package unnamed;

/**
 * Declares no members; it only marks a type as a ModifierKey.
 */
public interface EmptyMarker2 extends ModifierKey {
}
