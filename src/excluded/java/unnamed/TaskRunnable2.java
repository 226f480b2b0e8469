/*
 * Runnable that starts playback on a listener's player, preparing it first when the listener's
 * prepared flag is false, and does nothing when the player is null.
 */
package unnamed;

import java.util.Objects;

public final class TaskRunnable2
implements Runnable {
    public final MediaPlayerListener target;

    public TaskRunnable2(MediaPlayerListener imageEntry) {
        // Rejects a null listener at construction, so run can use it directly.
        Objects.requireNonNull(imageEntry);
        this.target = imageEntry;
    }

    @Override
    public final void run() {
        MediaPlayerListener mediaPlayerListenerImpl = this.target;
        if (mediaPlayerListenerImpl.getPlayer() != null) {
            // Prepare the player only once before starting it.
            if (!mediaPlayerListenerImpl.isPrepared()) {
                mediaPlayerListenerImpl.getPlayer().prepare();
                mediaPlayerListenerImpl.setPrepared(true);
            }
            mediaPlayerListenerImpl.getPlayer().play();
        }
    }
}
