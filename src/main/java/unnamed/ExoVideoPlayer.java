package unnamed;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * A {@link VideoPlayer} over a media3 ExoPlayer.
 */
public final class ExoVideoPlayer implements VideoPlayer {
    public final ExoPlayer player;

    /**
     * Builds a new ExoPlayer for the context; the config's settings are PlayerConfig's
     * process-wide ones.
     */
    public ExoVideoPlayer(Context context, PlayerConfig.Builder config) {
        this(new ExoPlayer.Builder(context).build());
    }

    public ExoVideoPlayer(ExoPlayer player) {
        this.player = player;
    }

    /**
     * Stops playback and removes the media, so nothing of the last video stays loaded.
     */
    @Override
    public void reset() {
        player.stop();
        player.clearMediaItems();
    }
}
