/*
 * Single-method contract that maps a KeyType to a ResolvedKey.
 */
package unnamed;

public interface KeyResolver {
    public abstract ResolvedKey resolve(KeyType type);
}
