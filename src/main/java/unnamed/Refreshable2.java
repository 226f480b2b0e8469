/*
 * Interface with one method, refresh, which takes no arguments and returns nothing.
 */
package unnamed;

public interface Refreshable2 {

    void refresh();
}
