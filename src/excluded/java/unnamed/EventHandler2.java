/*
 * Listener that receives a FocusState through onPayload, in addition to AnimationHandle.
 */
package unnamed;

public interface EventHandler2 extends AnimationHandle {

    public void onPayload(FocusState notification);
}
