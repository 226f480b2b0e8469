/*
 * One-method interface with a no-argument finish() callback.
 */
package unnamed;

public interface Finishable {
    void finish();
}
