/*
 * Exposes two separate boolean states, active and ready.
 */
package unnamed;

public interface Toggleable2 {
    boolean isActive();

    boolean isReady();
}
