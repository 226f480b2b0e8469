/*
 * Single-method interface declaring stop, which takes no arguments and returns nothing.
 */
package unnamed;

public interface Stoppable {
    public void stop();
}
