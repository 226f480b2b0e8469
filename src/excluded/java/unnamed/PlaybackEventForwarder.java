/*
 * Relays load events from a PlaybackEvents.PlaybackListener to the listener held by a
 * PlaybackController, passing name, start time, code, duration and size unchanged.
 */
package unnamed;

public final class PlaybackEventForwarder extends PlaybackEvents.PlaybackListener {

    public final PlaybackController owner;

    public PlaybackEventForwarder(PlaybackController controller) {
        this.owner = controller;
    }

    @Override
    public final void onLoadEvent(String name, long startTime, int code, long duration, long size) {
        PlaybackController controller = this.owner;
        // While the controller has no listener, events are dropped.
        if (PlaybackController.getListener(controller) != null) {
            PlaybackController.getListener(controller).onEvent(name, startTime, code, duration, size);
        }
    }
}
