package unnamed;

/**
 * Registered on a {@link KeyValueStore} to be told of its changes.
 */
public interface StoreListener {
}
