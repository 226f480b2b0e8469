/*
 * Holds a single shared Object instance that every getSentinel call returns.
 */
package unnamed;

public abstract class Sentinel {
    public static final Object SENTINEL = new Object();

    public static final Object getSentinel() {
        return SENTINEL;
    }
}
