package unnamed;

/**
 * Has no members, so subclasses share only the type.
 */
public abstract class BaseMarker {
}
