package unnamed;

import android.media.MediaPlayer;

import java.util.Objects;

/**
 * Hands the player to the listener and notifies the listener's callback, if one is set.
 */
public final class MediaPlayerRunnable implements Runnable {
    public final MediaPlayer player;
    public final MediaPlayerListener listener;

    public MediaPlayerRunnable(MediaPlayerListener listener, MediaPlayer player) {
        this.player = player;
        // Only the listener is required. The player is not checked.
        this.listener = Objects.requireNonNull(listener);
    }

    @Override
    public final void run() {
        listener.handlePlayer(player);
        // The callback is optional and runs only after handlePlayer.
        if (listener.getCallback() != null) {
            listener.getCallback().onPlayerHandled();
        }
    }
}
