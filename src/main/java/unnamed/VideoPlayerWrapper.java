/*
 * Wraps one ExoPlayer and turns its callbacks into reports to a performance tracker and a traffic
 * tracker, keyed by the URL of the video currently prepared. prepare sets that URL and loads the
 * media, preferring a source from the preload manager and falling back to a plain media item. The
 * other controls pass straight to the player. Callbacks that report per video skip the report
 * while currentVideoUrl is null. A per-URL PlaybackEventsSent record keeps ready and
 * playback-started from being reported twice in one play-through, and the playing and buffering
 * flags pair each reported buffering start with one end.
 */
package unnamed;

import android.os.Handler;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.PlaybackStats;
import androidx.media3.exoplayer.analytics.PlaybackStatsListener;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;

import com.peltador.android.videomedia3.performancetracker.PreloadTracker;
import com.peltador.android.videomedia3.performancetracker.VideoSessionTrafficTracker;
import com.peltador.android.videomedia3.player.preload.PlayerPreloadManager;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public final class VideoPlayerWrapper {
   /**
    * True between a reported buffering start and its end report; endBufferingSession reports only
    * while this is set.
    */
   public boolean buffering;
   public final ExoPlayer exoPlayer;
   public String currentVideoUrl;
   public final PreloadTracker performanceTracker;
   public final PlayerPreloadManager preloadManager;
   public final int playerId;
   /**
    * Follows playWhenReady and is cleared on idle, buffering, end, error and reset. A buffering
    * start is reported only while it is true.
    */
   public boolean playing;
   /**
    * Records, per URL, which one-time events were already sent. An entry is removed on idle, end
    * and error, so the next play-through reports those events again.
    */
   public final Map<String, PlaybackEventsSent> playbackStates;
   public final VideoSessionTrafficTracker trafficTracker;

   public VideoPlayerWrapper(int playerId, ExoPlayer exoPlayer, PlayerPreloadManager preloadManager, PreloadTracker performanceTracker, VideoSessionTrafficTracker trafficTracker) {
      this.playerId = playerId;
      this.exoPlayer = exoPlayer;
      this.preloadManager = preloadManager;
      this.performanceTracker = performanceTracker;
      this.trafficTracker = trafficTracker;
      this.playbackStates = new LinkedHashMap<String, PlaybackEventsSent>();
      // Load events feed the traffic tracker. Cancel, completion and error are forwarded even with
      // no current URL, but a load start needs one to attribute the load.
      exoPlayer.addAnalyticsListener(new AnalyticsListener() {
         @Override
         public void onLoadCanceled(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            VideoSessionTrafficTracker tracker = VideoPlayerWrapper.this.trafficTracker;
            DataSpec dataSpec = loadEventInfo.dataSpec;
            tracker.onLoadCanceled(dataSpec);
         }

         @Override
         public void onLoadCompleted(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            VideoSessionTrafficTracker tracker = VideoPlayerWrapper.this.trafficTracker;
            DataSpec dataSpec = loadEventInfo.dataSpec;
            tracker.onLoadCompleted(dataSpec);
         }

         @Override
         public void onLoadStarted(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int retryCount) {
            String videoUrl = VideoPlayerWrapper.this.currentVideoUrl;
            if (videoUrl != null) {
               VideoSessionTrafficTracker tracker = VideoPlayerWrapper.this.trafficTracker;
               DataSpec dataSpec = loadEventInfo.dataSpec;
               tracker.onLoadStarted(videoUrl, dataSpec);
            }

         }

         @Override
         public void onLoadError(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
            VideoSessionTrafficTracker tracker = VideoPlayerWrapper.this.trafficTracker;
            DataSpec dataSpec = loadEventInfo.dataSpec;
            tracker.onLoadError(dataSpec);
         }

         @Override
         public void onDroppedVideoFrames(AnalyticsListener.EventTime eventTime, int droppedFrames, long elapsedMs) {
            String videoUrl = VideoPlayerWrapper.this.currentVideoUrl;
            if (videoUrl != null) {
               VideoPlayerWrapper.this.performanceTracker.trackDroppedFrames(videoUrl, droppedFrames);
            }

         }

         @Override
         public void onVideoCodecError(AnalyticsListener.EventTime eventTime, Exception error) {
            String videoUrl = VideoPlayerWrapper.this.currentVideoUrl;
            if (videoUrl != null) {
               VideoPlayerWrapper.this.performanceTracker.trackError(videoUrl, error);
            }

         }
      });
      // PlaybackStatsListener hands its stats to reportLoadEvent; the false argument tells it not
      // to keep the full playback history.
      exoPlayer.addAnalyticsListener(new PlaybackStatsListener(false, (eventTime, stats) -> reportLoadEvent(this, eventTime, stats)));
      exoPlayer.addListener(new Player.Listener() {
         @Override
         public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
            playing = playWhenReady;
         }

         @Override
         public void onPlaybackStateChanged(int state) {
            String videoUrl = currentVideoUrl;
            if (videoUrl == null) {
               // With no URL, the state change is only logged.
               Logger.logVerboseMessage("VideoPlayer " + playerId + " playback state changed: " + state + " and videoUrl is NULL");
            } else {
               Map<String, PlaybackEventsSent> states = playbackStates;
               PlaybackEventsSent sent = states.get(videoUrl);
               // Creates the record the first time a URL sees a state change.
               if (sent == null) {
                  sent = new PlaybackEventsSent(false, false);
                  states.put(videoUrl, sent);
               }

               switch(state) {
               case Player.STATE_IDLE:
                  Logger.logErrorMessage("VideoPlayer " + playerId + " is idle");
                  playing = false;
                  // Idle closes any open buffering session and drops the record, so a later
                  // prepare of the same URL reports ready and playback-started again.
                  endBufferingSession("player-idle");
                  playbackStates.remove(videoUrl);
                  break;
               case Player.STATE_BUFFERING:
                  // Only the first buffering state during intended playback opens a session.
                  // Repeats while buffering is set are ignored, and so is buffering while
                  // playWhenReady is false, as it is right after prepare.
                  if (playing && !buffering) {
                     buffering = true;
                     // Example: a buffered position of 5000 ms and a current position of 3500 ms
                     // give 1500 ms, logged as 1.5 s.
                     long bufferedMs = exoPlayer.getBufferedPosition() - exoPlayer.getCurrentPosition();
                     Logger.logErrorMessage("VideoPlayer " + playerId + " is buffering, buffered " + bufferedMs / 1000.0F + " s (" + exoPlayer.getBufferedPercentage() + "%)");
                     performanceTracker.startBuffering(videoUrl, bufferedMs);
                  }

                  // Cleared while buffering; STATE_READY sets it again from the player.
                  playing = false;
                  break;
               case Player.STATE_READY:
                  Logger.logErrorMessage("VideoPlayer " + playerId + " is ready" + " playSent: " + sent.getPlaySent() + " readySent: " + sent.getReadySent());
                  // Ready is reported once per record, even though the player returns to ready
                  // after each buffering.
                  if (!sent.getReadySent()) {
                     performanceTracker.trackReady(videoUrl);
                     sent.setReadySent(true);
                  }

                  // Playback-started requires the player to be actually playing; a ready state
                  // reached while paused leaves it for a later ready.
                  if (exoPlayer.isPlaying() && !sent.getPlaySent()) {
                     performanceTracker.trackPlaybackStarted(videoUrl);
                     sent.setPlaySent(true);
                  }

                  endBufferingSession("player-ready");
                  // Taken from isPlaying rather than playWhenReady, so it is false when the player
                  // is ready but paused or suppressed.
                  playing = exoPlayer.isPlaying();
                  break;
               case Player.STATE_ENDED:
                  Logger.logErrorMessage("VideoPlayer " + playerId + " ended");
                  playing = false;
                  endBufferingSession("player-ended");
                  // The end is reported before the record is dropped.
                  performanceTracker.trackEnd(videoUrl, "player-ended", null);
                  playbackStates.remove(videoUrl);
                  // Rewind on the player's thread once playback has ended
                  (new Handler(exoPlayer.getApplicationLooper())).post(new Runnable() {
                     public final void run() {
                        VideoPlayerWrapper.this.seekTo(0L);
                     }
                  });
               }
            }

         }

         @Override
         public void onPlayerError(PlaybackException error) {
            playing = false;
            Logger.logVerboseMessage("VideoPlayer " + playerId + " error: code = " + error.errorCode + " codeName = " + error.getErrorCodeName() + " cause = " + error.getCause());
            String videoUrl = currentVideoUrl;
            // The error is reported, and the record dropped, only when a current URL exists.
            if (videoUrl != null) {
               performanceTracker.trackPlayerError(videoUrl, "player-error", error);
               playbackStates.remove(videoUrl);
            }

         }

         @Override
         public void onTracksChanged(Tracks tracks) {
            // Logging only; track changes do not affect any state.
            Logger.logDebug("VideoPlayer " + playerId + " tracks changed: " + tracks.getGroups().size());
            Iterable<Tracks.Group> groups = tracks.getGroups();
            for (Tracks.Group group : groups) {
               Logger.logDebug("VideoPlayer " + playerId + " track group type: " + group.getType());
            }

         }
      });
   }

   /**
    * Static target for the PlaybackStatsListener callback, with the wrapper passed in explicitly.
    * Stats are dropped while no URL is set.
    */
   public static void reportLoadEvent(VideoPlayerWrapper player, AnalyticsListener.EventTime eventTime, PlaybackStats stats) {
      String videoUrl = player.currentVideoUrl;
      if (videoUrl != null) {
         player.performanceTracker.trackStats(videoUrl, stats);
      }

   }

   /**
    * Sends an end only while a session is open, so the repeated calls from idle, ready, end, reset
    * and stop send at most one end per start. The flag is cleared even when no URL is set, in
    * which case nothing is reported.
    */
   public final void endBufferingSession(String reason) {
      if (this.buffering) {
         this.buffering = false;
         String videoUrl = this.currentVideoUrl;
         if (videoUrl != null) {
            this.performanceTracker.endBuffering(videoUrl, reason);
         }
      }

   }

   /**
    * Moves the preload manager's playing index to this URL; setActiveVideo moves the preload index
    * instead.
    */
   public final void updatePreloadWindow(String url) {
      Logger.logErrorMessage("VideoPlayer " + this.playerId + " updatePreloadWindow " + url);
      this.preloadManager.setCurrentPlayingIndex(url);
   }

   public final ExoPlayer getExoPlayer() {
      return this.exoPlayer;
   }

   /**
    * The player as the pool resets it: a view over the same ExoPlayer.
    */
   public final VideoPlayer getPlayer() {
      return new ExoVideoPlayer(this.exoPlayer);
   }

   /**
    * Forgets the last video: closes an open buffering session, clears the URL, the playing flag
    * and the per-URL records, so a pooled player reports its next video from the start.
    */
   public final void resetState() {
      endBufferingSession("player-reset");
      this.currentVideoUrl = null;
      this.playing = false;
      this.playbackStates.clear();
   }

   public final int getPlayerId() {
      return this.playerId;
   }

   /**
    * Buffering, ready and ended all count as prepared; only idle does not.
    */
   public final boolean isPrepared() {
      return this.exoPlayer.getPlaybackState() != Player.STATE_IDLE;
   }

   public final void pause() {
      Logger.logErrorMessage("VideoPlayer " + this.playerId + " pause");
      this.exoPlayer.pause();
   }

   /**
    * trackPlay is reported first. The player then seeks to the given millisecond position and
    * starts, so each call restarts from the caller's position.
    */
   public final void play(String videoUrl, long position) {
      Logger.logErrorMessage("VideoPlayer " + this.playerId + " play " + videoUrl + " position: " + position);
      this.performanceTracker.trackPlay(videoUrl);
      this.exoPlayer.seekTo(position);
      this.exoPlayer.play();
   }

   public final void prepare(String url) {
      // A null source means the URL was not preloaded, so a MediaItem is built from the URL
      // instead.
      MediaSource mediaSource = this.preloadManager.createMediaSource(url);
      if (mediaSource != null) {
         Logger.logErrorMessage("VideoPlayer " + this.playerId + " prepare " + url);
         this.prepareFromSource(mediaSource);
      } else {
         Logger.logDebug("VideoPlayer " + this.playerId + " prepare " + url + " failed. Video source not preloaded. Prepare media.");
         this.prepareFromUrl(url);
      }

      // Set before exoPlayer.prepare, so listener callbacks from this preparation see the new URL.
      this.currentVideoUrl = url;
      this.performanceTracker.trackPrepare(url);
      this.trafficTracker.prepare(url);
      this.exoPlayer.prepare();
   }

   public final void prepareFromUrl(String url) {
      // Both prepare paths turn off playWhenReady, so preparing never starts playback by itself;
      // play or resume starts it.
      this.exoPlayer.setPlayWhenReady(false);
      this.exoPlayer.setMediaItem(new MediaItem.Builder().setUri(url).build());
   }

   public final void prepareFromSource(MediaSource mediaSource) {
      this.exoPlayer.setPlayWhenReady(false);
      this.exoPlayer.setMediaSource(mediaSource);
   }

   public final void release() {
      this.exoPlayer.release();
   }

   @Override
   public String toString() {
      return "Video player id:" + this.playerId;
   }

   /**
    * Removes the media items only; resetState clears the tracking state separately.
    */
   public final void resetPlayer() {
      this.exoPlayer.clearMediaItems();
   }

   /**
    * Unlike play, this does not seek and reports no play event.
    */
   public final void resume() {
      Logger.logErrorMessage("VideoPlayer " + this.playerId + " resume " + this.exoPlayer.getPlaybackState());
      this.exoPlayer.play();
   }

   public final void seekTo(long position) {
      this.exoPlayer.seekTo(position);
   }

   public final void setActiveVideo(String url) {
      Logger.logErrorMessage("VideoPlayer " + this.playerId + " set active video " + url);
      this.preloadManager.setCurrentPreloadIndex(url);
   }

   public final void setPlaybackSpeed(float speed) {
      this.exoPlayer.setPlaybackSpeed(speed);
   }

   public final void setVolume(float volume) {
      this.exoPlayer.setVolume(volume);
   }

   /**
    * Reports the end and the end of the traffic session for the current URL, but keeps the URL.
    * The idle state that follows a stop is therefore still attributed to that URL.
    */
   public final void stop() {
      Logger.logErrorMessage("VideoPlayer " + this.playerId + " stop");
      this.exoPlayer.stop();
      String videoUrl = this.currentVideoUrl;
      if (videoUrl != null) {
         this.endBufferingSession("player-stop");
         this.performanceTracker.trackEnd(videoUrl, "player-stop", null);
         this.trafficTracker.reportSessionEnded(videoUrl);
      }

   }
}
