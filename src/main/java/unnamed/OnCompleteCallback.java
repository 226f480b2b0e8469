/*
 * Single-method callback named onComplete that takes no arguments and returns nothing.
 */
package unnamed;

public interface OnCompleteCallback {
    void onComplete();
}
