/*
 * Single-method interface that exposes a boolean through isEnabled. Each implementation supplies
 * the value.
 */
package unnamed;

public interface Condition {
    boolean isEnabled();
}
