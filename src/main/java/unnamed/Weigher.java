/*
 * Single-method contract that computes an int weight for a key and value pair.
 */
package unnamed;

public interface Weigher {
    int weigh(final Object key, final Object value);
}
