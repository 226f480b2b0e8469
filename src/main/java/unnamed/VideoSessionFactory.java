/*
 * Builds a VideoPlayerWrapper for a given player id. Each wrapper gets a player and a preload
 * tracker from lazy providers, plus the preload manager and traffic tracker that all wrappers
 * share.
 */
package unnamed;

import dagger.Lazy;

import androidx.media3.exoplayer.ExoPlayer;

import com.peltador.android.videomedia3.performancetracker.PreloadTracker;
import com.peltador.android.videomedia3.performancetracker.VideoSessionTrafficTracker;
import com.peltador.android.videomedia3.player.preload.PlayerPreloadManager;

public final class VideoSessionFactory {

    public final PlayerPreloadManager preloadManager;
    public final Lazy playerProvider;
    public final Lazy trackerProvider;
    public final VideoSessionTrafficTracker trafficTracker;

    public VideoSessionFactory(PlayerPreloadManager preloadManager, Lazy lazy, Lazy lazy2, VideoSessionTrafficTracker videoSessionTrafficTracker) {
        this.preloadManager = preloadManager;
        this.playerProvider = lazy;
        this.trackerProvider = lazy2;
        this.trafficTracker = videoSessionTrafficTracker;
    }

    public final VideoPlayerWrapper create(int playerId) {
        // A dagger Lazy creates its value on the first get and returns that same instance
        // afterwards, so every wrapper from this factory shares one ExoPlayer and one tracker.
        ExoPlayer player = (ExoPlayer) this.playerProvider.get();
        PlayerPreloadManager playerPreloadManager = this.preloadManager;
        Object object = this.trackerProvider.get();
        return new VideoPlayerWrapper(playerId, player, playerPreloadManager, (PreloadTracker) object, this.trafficTracker);
    }
}
