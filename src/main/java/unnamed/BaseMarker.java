package unnamed;

/**
 * Has no members, so implementers share only the type.
 */
public interface BaseMarker {
}
