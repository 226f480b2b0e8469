/*
 * Single-method contract; implementers release what they hold when dispose is called.
 */
package unnamed;

public interface Disposable2 {
    void dispose();
}
