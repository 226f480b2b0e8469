/*
 * Pairs a name with a long timestamp value, both read through getters.
 */
package unnamed;

public interface NamedTimestamp {
    String getName();

    long getTimestamp();
}
