/*
 * Single-method callback interface that takes no arguments and returns nothing.
 */
package unnamed;

public interface ResultListener2 {

    void onResult();

}
