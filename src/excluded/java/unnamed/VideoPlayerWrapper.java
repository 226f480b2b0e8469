package unnamed;

import android.os.Handler;

import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.ExoPlayer;

import com.peltador.android.videomedia3.performancetracker.PreloadTracker;
import com.peltador.android.videomedia3.performancetracker.VideoSessionTrafficTracker;
import com.peltador.android.videomedia3.player.preload.PlayerPreloadManager;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Wraps one ExoPlayer and forwards load, frame, error and state events to the performance and
 * traffic trackers, attributed to the URL last passed to prepare.
 */
public final class VideoPlayerWrapper {
   public boolean buffering;
   public final ExoPlayer exoPlayer;
   public String currentVideoUrl;
   public final PreloadTracker performanceTracker;
   public final PlayerPreloadManager preloadManager;
   public final int playerId;
   public boolean playing;
   /**
    * Per-URL record of whether ready and playback-started were already reported; entries are
    * removed on idle, end or error, so the next session reports them again.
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
      exoPlayer.b(new PlaybackAnalyticsListener() {
         @Override
         public void onLoadCanceled(PlaybackAnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, SampleInfo mediaLoadData) {
            VideoSessionTrafficTracker tracker = VideoPlayerWrapper.this.trafficTracker;
            Descriptor dataSpec = loadEventInfo.dataSpec;
            tracker.trackLoadCanceled(dataSpec);
         }

         @Override
         public void onLoadCompleted(PlaybackAnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, SampleInfo mediaLoadData) {
            VideoSessionTrafficTracker tracker = VideoPlayerWrapper.this.trafficTracker;
            Descriptor dataSpec = loadEventInfo.dataSpec;
            tracker.trackLoadCompleted(dataSpec);
         }

         @Override
         public void onLoadStarted(PlaybackAnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, SampleInfo mediaLoadData, int retryCount) {
            // Load starts need a URL to attribute, so events arriving before any prepare are
            // dropped.
            String videoUrl = VideoPlayerWrapper.this.currentVideoUrl;
            if (videoUrl != null) {
               VideoSessionTrafficTracker tracker = VideoPlayerWrapper.this.trafficTracker;
               Descriptor dataSpec = loadEventInfo.dataSpec;
               tracker.trackLoadStarted(videoUrl, dataSpec);
            }

         }

         @Override
         public void onLoadError(PlaybackAnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, SampleInfo mediaLoadData, IOException error, boolean wasCanceled) {
            VideoSessionTrafficTracker tracker = VideoPlayerWrapper.this.trafficTracker;
            Descriptor dataSpec = loadEventInfo.dataSpec;
            tracker.trackLoadError(dataSpec);
         }

         @Override
         public void onFramesDropped(PlaybackAnalyticsListener.EventTime eventTime, int droppedFrames, long elapsedMs) {
            String videoUrl = VideoPlayerWrapper.this.currentVideoUrl;
            if (videoUrl != null) {
               VideoPlayerWrapper.this.performanceTracker.trackDroppedFrames(videoUrl, droppedFrames);
            }

         }

         @Override
         public void onError(PlaybackAnalyticsListener.EventTime eventTime, Exception error) {
            String videoUrl = VideoPlayerWrapper.this.currentVideoUrl;
            if (videoUrl != null) {
               VideoPlayerWrapper.this.performanceTracker.trackError(videoUrl, error);
            }

         }
      });
      exoPlayer.b(new StatsAggregateListener(false, (eventTime, stats) -> reportLoadEvent(this, eventTime, stats)));
      exoPlayer.f0(new androidx.media3.common.f.d() {
         @Override
         public void A(boolean playWhenReady, int reason) {
            playing = playWhenReady;
         }

         @Override
         public void F(int state) {
            String videoUrl = currentVideoUrl;
            if (videoUrl == null) {
               Logger.logVerboseMessage("VideoPlayer " + playerId + " playback state changed: " + state + " and videoUrl is NULL");
            } else {
               Map<String, PlaybackEventsSent> states = playbackStates;
               PlaybackEventsSent sent = states.get(videoUrl);
               // The first state change for a URL creates its record with both flags false.
               if (sent == null) {
                  sent = new PlaybackEventsSent(false, false, 3, null);
                  states.put(videoUrl, sent);
               }

               switch(state) {
               case 1:
                  Logger.logErrorMessage("VideoPlayer " + playerId + " is idle");
                  playing = false;
                  endBufferingSession("player-idle");
                  playbackStates.remove(videoUrl);
                  break;
               case 2:
                  // Only buffering during playback opens a session, and only one at a time;
                  // buffering before play starts is not tracked.
                  if (playing && !buffering) {
                     buffering = true;
                     long bufferedMs = exoPlayer.i0() - exoPlayer.B();
                     // Logged in seconds, so 2500 ms prints as 2.5 s.
                     Logger.logErrorMessage("VideoPlayer " + playerId + " is buffering, buffered " + bufferedMs / 1000.0F + " s (" + exoPlayer.Z() + "%)");
                     performanceTracker.startBuffering(videoUrl, bufferedMs);
                  }

                  // Cleared while buffering; state 3 sets it again from the player.
                  playing = false;
                  break;
               case 3:
                  Logger.logErrorMessage("VideoPlayer " + playerId + " is ready" + " playSent: " + sent.getPlaySent() + " readySent: " + sent.getReadySent());
                  // Each event is reported once per URL record, however often the player re-enters
                  // this state.
                  if (!sent.getReadySent()) {
                     performanceTracker.trackReady(videoUrl);
                     sent.setReadySent(true);
                  }

                  if (exoPlayer.p() && !sent.getPlaySent()) {
                     performanceTracker.trackPlaybackStarted(videoUrl);
                     sent.setPlaySent(true);
                  }

                  // Closes any open buffering session before playing is recomputed.
                  endBufferingSession("player-ready");
                  playing = exoPlayer.p();
                  break;
               case 4:
                  Logger.logErrorMessage("VideoPlayer " + playerId + " ended");
                  playing = false;
                  endBufferingSession("player-ended");
                  PreloadTracker.trackEnd$default(performanceTracker, videoUrl, "player-ended", null, 4, null);
                  // Removing the record lets a replay of the same URL report ready and
                  // playback-started again.
                  playbackStates.remove(videoUrl);
                  // Rewind on the player's thread once playback has ended
                  (new Handler(exoPlayer.G())).post(new Runnable() {
                     public final void run() {
                        VideoPlayerWrapper.this.seekTo(0L);
                     }
                  });
               }
            }

         }

         @Override
         public void S(PlaybackException error) {
            playing = false;
            Logger.logVerboseMessage("VideoPlayer " + playerId + " error: code = " + error.errorCode + " codeName = " + error.a() + " cause = " + error.getCause());
            String videoUrl = currentVideoUrl;
            if (videoUrl != null) {
               performanceTracker.trackPlayerError(videoUrl, "player-error", error);
               playbackStates.remove(videoUrl);
            }

         }

         @Override
         public void o0(TrackList tracks) {
            Logger.logDebug("VideoPlayer " + playerId + " tracks changed: " + tracks.getGroups().size());
            Iterable<TrackList.Group> groups = tracks.getGroups();
            for (TrackList.Group group : groups) {
               Logger.logDebug("VideoPlayer " + playerId + " track group type: " + group.getType());
            }

         }
      });
   }

   /**
    * Aggregated stats are only reported once a URL has been prepared.
    */
   public static void reportLoadEvent(VideoPlayerWrapper player, PlaybackAnalyticsListener.EventTime eventTime, StatsAggregate stats) {
      String videoUrl = player.currentVideoUrl;
      if (videoUrl != null) {
         player.performanceTracker.trackStats(videoUrl, stats);
      }

   }

   /**
    * Does nothing unless a session is open; the flag is cleared even with no URL set, so no
    * session carries over to the next video.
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

   public final void updatePreloadWindow(String url) {
      Logger.logErrorMessage("VideoPlayer " + this.playerId + " updatePreloadWindow " + url);
      this.preloadManager.updatePreloadWindow(url);
   }

   public final ExoPlayer getExoPlayer() {
      return this.exoPlayer;
   }

   public final int getPlayerId() {
      return this.playerId;
   }

   public final boolean isPrepared() {
      return this.exoPlayer.z() != 1;
   }

   public final void pause() {
      Logger.logErrorMessage("VideoPlayer " + this.playerId + " pause");
      this.exoPlayer.pause();
   }

   public final void play(String videoUrl, long position) {
      Logger.logErrorMessage("VideoPlayer " + this.playerId + " play " + videoUrl + " position: " + position);
      this.performanceTracker.trackPlay(videoUrl);
      this.exoPlayer.d0(position);
      this.exoPlayer.w();
   }

   /**
    * Uses the preloaded source when the preload manager has one, otherwise builds the media from
    * the URL.
    */
   public final void prepare(String url) {
      androidx.media3.exoplayer.source.l mediaSource = this.preloadManager.getPreloadedSource(url);
      if (mediaSource != null) {
         Logger.logErrorMessage("VideoPlayer " + this.playerId + " prepare " + url);
         this.prepareFromSource(mediaSource);
      } else {
         Logger.logDebug("VideoPlayer " + this.playerId + " prepare " + url + " failed. Video source not preloaded. Prepare media.");
         this.prepareFromUrl(url);
      }

      // Set before K() so the listener callbacks that follow attribute their events to this URL.
      this.currentVideoUrl = url;
      this.performanceTracker.trackPrepare(url);
      this.trafficTracker.prepare(url);
      this.exoPlayer.K();
   }

   public final void prepareFromUrl(String url) {
      this.exoPlayer.a0(false);
      this.exoPlayer.R(new androidx.media3.common.e.c().i(url).a());
   }

   public final void prepareFromSource(androidx.media3.exoplayer.source.l mediaSource) {
      this.exoPlayer.a0(false);
      this.exoPlayer.f(mediaSource);
   }

   public final void release() {
      this.exoPlayer.k0();
   }

   @Override
   public String toString() {
      return "Video player id:" + this.playerId;
   }

   public final void resetPlayer() {
      this.exoPlayer.V();
   }

   public final void resume() {
      Logger.logErrorMessage("VideoPlayer " + this.playerId + " resume " + this.exoPlayer.z());
      this.exoPlayer.w();
   }

   public final void seekTo(long position) {
      this.exoPlayer.d0(position);
   }

   public final void setActiveVideo(String url) {
      Logger.logErrorMessage("VideoPlayer " + this.playerId + " set active video " + url);
      this.preloadManager.setActiveVideo(url);
   }

   public final void setPlaybackSpeed(float speed) {
      this.exoPlayer.M(speed);
   }

   public final void setVolume(float volume) {
      this.exoPlayer.n(volume);
   }

   public final void stop() {
      Logger.logErrorMessage("VideoPlayer " + this.playerId + " stop");
      this.exoPlayer.stop();
      String videoUrl = this.currentVideoUrl;
      if (videoUrl != null) {
         // Tracking only runs when a URL was prepared; buffering is closed before the end event is
         // sent.
         this.endBufferingSession("player-stop");
         PreloadTracker.trackEnd$default(this.performanceTracker, videoUrl, "player-stop", null, 4, null);
         this.trafficTracker.stop(videoUrl);
      }

   }
}
