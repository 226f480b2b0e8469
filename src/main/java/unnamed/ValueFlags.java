/*
 * Declares a contract reporting enabled and active states plus a timestamp.
 */
package unnamed;

public interface ValueFlags {
    boolean isEnabled();

    long getTimestamp();

    boolean isActive();
}
