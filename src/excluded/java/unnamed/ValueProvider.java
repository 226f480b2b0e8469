package unnamed;

/**
 * Implementations map a numeric type and string key to a value.
 */
public interface ValueProvider {
  ResolvedValue resolve(int type, String key);
}
