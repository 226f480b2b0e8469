/*
 * Single-method callback that receives an int code when something is suspended.
 */
package unnamed;

public interface SuspendListener {

    void onSuspended(int code);
}
