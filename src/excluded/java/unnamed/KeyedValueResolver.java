/*
 * Resolves a value from an integer type and a string key.
 */
package unnamed;

public interface KeyedValueResolver {
  ResolvedValue resolve(int type, String key);
}
