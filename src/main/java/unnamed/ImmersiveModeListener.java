/*
 * Callback that receives a visibility flag when immersive mode is updated.
 */
package unnamed;

public interface ImmersiveModeListener {
    void onImmersiveModeUpdated(boolean visible);
}
