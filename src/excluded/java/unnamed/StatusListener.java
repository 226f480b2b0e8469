/*
 * Callback that receives each status update through its single onUpdate method.
 */
package unnamed;

public interface StatusListener {
    void onUpdate(StatusUpdate statusUpdate);
}
