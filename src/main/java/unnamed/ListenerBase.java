package unnamed;

/**
 * The common type of the UI listeners that extend it; it asks no members of its own.
 */
public interface ListenerBase {
}
