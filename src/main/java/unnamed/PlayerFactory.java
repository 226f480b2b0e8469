/*
 * Builds video players in two ways. create pairs a newly built ExoPlayer with the manager and
 * trackers fixed at construction. createPlayer builds an ExoVideoPlayer from only a context and a
 * fresh PlayerConfig.Builder.
 */
package unnamed;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import com.peltador.android.videomedia3.performancetracker.PreloadTracker;
import com.peltador.android.videomedia3.performancetracker.VideoSessionTrafficTracker;
import com.peltador.android.videomedia3.player.preload.PlayerPreloadManager;

public class PlayerFactory {
    public final Context context;
    public final PlayerPreloadManager preloadManager;
    public final PreloadTracker performanceTracker;
    public final VideoSessionTrafficTracker trafficTracker;

    /**
     * All four references are kept for the factory's lifetime and reused by every create call.
     */
    public PlayerFactory(Context context, PlayerPreloadManager preloadManager, PreloadTracker performanceTracker,
                         VideoSessionTrafficTracker trafficTracker) {
        this.context = context;
        this.preloadManager = preloadManager;
        this.performanceTracker = performanceTracker;
        this.trafficTracker = trafficTracker;
    }

    /**
     * Returns a new wrapped ExoPlayer on each call, with the given id, reporting to the shared
     * preload manager and trackers.
     */
    public VideoPlayerWrapper create(int playerId) {
        return new VideoPlayerWrapper(playerId, new ExoPlayer.Builder(context).build(), preloadManager, performanceTracker,
                trafficTracker);
    }

    /**
     * Uses the context argument rather than the stored one, and takes no id, preload manager or
     * tracker.
     */
    public VideoPlayer createPlayer(Context context) {
        return new ExoVideoPlayer(context, new PlayerConfig.Builder());
    }
}
