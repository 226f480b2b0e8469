/*
 * Single-method interface for objects that a boolean switches between active and inactive.
 */
package unnamed;

public interface Switchable {
    void setActive(final boolean p0);
}
