/*
 * Turns player, preload, cache and network-traffic callbacks for watch-tab videos into a tree of
 * Datadog spans, with one view-session span at the root. startViewSession opens that span, and the
 * preload and prepare callbacks then create one per-URL video span, kept in a PlaybackHolder in
 * sessionsByUrl. Prepare, playback, buffer, time-to-first-play, traffic and error spans hang under
 * that video span. Fetch records pile up per URL in trafficByUrl, and onPlaybackSessionEnded folds
 * each video's PlaybackStats into statsByUrl. endViewSession sums those into tags on the session
 * span and then clears all three maps, and most callbacks do nothing while no session span is
 * open.
 */
package unnamed;

import kotlin.TuplesKt;

import androidx.media3.common.PlaybackException;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.source.preload.PreloadException;

import com.datadog.android.trace.GlobalDatadogTracer;
import com.datadog.android.trace.api.span.DatadogSpan;
import com.datadog.android.trace.api.span.DatadogSpanBuilder;
import com.datadog.android.trace.api.tracer.DatadogTracer;
import androidx.media3.exoplayer.analytics.PlaybackStats;
import com.peltador.android.videomedia3.performancetracker.FetchRecord;
import com.peltador.android.videomedia3.performancetracker.PerformanceTracker2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class WatchTabVideoTracker implements PerformanceTracker2 {
   /**
    * Supplies the "video.index" tag through indexOf(url) whenever a video span or
    * time-to-first-play span is built.
    */
   public final PlaylistIndexer playlistIndexer;
   /**
    * Its getTestVariants() map is copied as attributes onto every view-session span.
    */
   public final AbraTestProvider urlResolver;

   /**
    * Provides the value of the "dd.session_id" tag on each view-session span.
    */
   public final RumSessionProvider rumSessionProvider;
   /**
    * Taken once from GlobalDatadogTracer at construction; every span in this class is built from
    * it.
    */
   public final DatadogTracer tracer;
   /**
    * Non-null only between startViewSession and endViewSession. It gates most callbacks and is the
    * parent of every per-video span and of the first-motion span.
    */
   public DatadogSpan sessionSpan;
   /**
    * Set by startTimeToFirstMotion and nulled by endTimeToFirstMotion, so at most one first-motion
    * span is held at a time.
    */
   public DatadogSpan firstMotionSpan;
   /**
    * Insertion-ordered, one holder per URL, created lazily by the preload and prepare callbacks.
    * The map being empty at creation time is what marks a video as "video.is-first-in-session".
    */
   public Map<String, PlaybackHolder> sessionsByUrl;
   /**
    * A fresh random UUID per startViewSession. It is not reset by endViewSession, so preload spans
    * emitted outside a session carry the previous id, or null before the first session.
    */
   public String sessionId;
   /**
    * Lists are created with putIfAbsent only while a session is open. The traffic callbacks append
    * only when a list already exists, so fetches for an unknown URL are dropped.
    */
   public final Map<String, List<FetchRecord>> trafficByUrl;
   /**
    * Accumulates PlaybackStats per URL across repeated playback sessions of the same video. It is
    * read and cleared only in endViewSession.
    */
   public final Map<String, SessionStats> statsByUrl;

   public WatchTabVideoTracker(
           PlaylistIndexer playlistIndexer,
           AbraTestProvider urlResolver,
           RumSessionProvider rumSessionProvider) {
      this.playlistIndexer = playlistIndexer;
      this.urlResolver = urlResolver;
      this.rumSessionProvider = rumSessionProvider;
      // The tracer is looked up once, so a tracer registered globally after this object is built
      // is not picked up.
      this.tracer = GlobalDatadogTracer.get();
      this.sessionsByUrl = new LinkedHashMap<>();
      this.statsByUrl = new LinkedHashMap<>();
      this.trafficByUrl = new LinkedHashMap<>();
   }

   @Override
   public void onPlaybackStarted(String url) {
      // Only acts inside a view session. The first playback to start ends the first-motion span
      // with this url attached. Mask 2 forces aborted to false and keeps the url, and later calls
      // find firstMotionSpan null and do nothing.
      if (this.sessionSpan != null) {
         endTimeToFirstMotion$default(this, url, false, 2, null);
         // Calls releaseListener on the holder of every URL, not only this one, before this URL
         // gets a new playback listener.
         finishVideoSpans();
         PlaybackHolder holder = this.sessionsByUrl.get(url);
         if (holder != null) {
            // Deals with the span onTimeToFirstPlay stored through setCallback; onTimeToFirstPlay
            // refuses to start a new one while a callback is still held.
            holder.releaseCallback();
            DatadogSpan entrPointVideoSpan = holder.getRecorder();
            if (entrPointVideoSpan != null) {
               // Overrides the initial tag, which onPrepareStarted set to true, once playback
               // actually begins.
               entrPointVideoSpan.setTag("video.is-preparing", false);
               // This per-holder count is read as "video.session.playbackCount" and summed into
               // the session's playbackCount by endViewSession.
               holder.incrementCount();
               // The playback span is a child of the video span. It is wrapped in a new
               // PlaybackSpans, which onBufferSpan uses as a parent and onPlaybackStopped
               // finishes.
               DatadogSpan playbackSpan = this.tracer.buildSpan("WatchTab.Video.Playback").withTag("watch.session-id", this.sessionId).withParentSpan(entrPointVideoSpan).start();
               VideoFieldsUtil.withVideoUrl(playbackSpan, url);
               SpanLogger.setOperation(playbackSpan, "WatchTab.Video.Playback");
               holder.setListener(new PlaybackSpans(playbackSpan));
            }
         }
      }
   }

   @Override
   public void onPlaybackStopped(
           String url,
           String reason,
           int rebufferCount,
           int droppedFrames,
           PlaybackException error,
           Exception exception) {
      // Not gated on sessionSpan, only on a holder existing for the URL.
      PlaybackHolder holder = this.sessionsByUrl.get(url);
      if (holder == null) {
         return;
      }
      Map codecDetails;
      // Falls back to an empty map when there is no PlaybackException or no codec details can be
      // built, so the later MapsKt.plus merges always receive a map.
      if (error == null || (codecDetails = CodecErrorUtils.buildCodecDetails(error, url)) == null) {
         codecDetails = MapsKt.emptyMap();
      }
      Throwable cause = error != null ? error.getCause() : null;
      HttpDataSource.InvalidResponseCodeException httpCause;
      // Only an HTTP response-code failure yields a native code: a cause with responseCode 404
      // gives "404", and anything else gives "N/A".
      if (cause instanceof HttpDataSource.InvalidResponseCodeException) {
         httpCause = (HttpDataSource.InvalidResponseCodeException) cause;
      } else {
         httpCause = null;
      }

      String nativeCode = httpCause != null ? String.valueOf(httpCause.responseCode) : null;
      if (nativeCode == null) {
         nativeCode = "N/A";
      }
      // -1 marks "no PlaybackException", even when a plain exception was passed.
      int errorCode = error != null ? error.errorCode : -1;
      // Set to 1 when either the PlaybackException or the plain exception is present.
      int hasError = error != null ? 1 : (exception != null ? 1 : 0);
      PlaybackSpans listener = holder.getListener();
      DatadogSpan playbackSpan = listener != null ? listener.getPlaybackSpan() : null;
      DatadogSpan videoSpan = holder.getRecorder();
      // When a playback span is open, the stop details go onto it and the listener is finished.
      // Otherwise a standalone PlayerError span is emitted, but only for errors; a clean stop with
      // no playback span is just logged.
      if (playbackSpan != null) {
         addStopAttributes(playbackSpan, reason, rebufferCount, droppedFrames, error, codecDetails, errorCode, nativeCode, exception);
         listener.finish();
      } else {
         if (videoSpan != null && hasError != 0) {
            reportPlayerError(videoSpan, url, error, codecDetails, errorCode, nativeCode, exception);
         } else {
            Logger.logVerboseMessage("No playbackSpan or videoSpan for " + url + " in reportVideoPlaybackStop");
         }
      }

      // The prepare span set by onPrepareStarted gets the stop reason and exception in both
      // branches above, before releasePlayer is called on the holder.
      DatadogSpan playerSpan = holder.getPlayer();
      if (playerSpan != null) {
         playerSpan.setTag("prepare.source-of-stop", reason);
         if (exception != null) {
            playerSpan.addThrowable(exception);
         }
      }

      // Runs after the prepare span has been tagged, so the tags land before releasePlayer handles
      // the span.
      holder.releasePlayer();
      holder.releaseCallback();
   }

   @Override
   public void onPlaybackSessionEnded(String url, PlaybackStats stats) {
      PlaybackHolder holder = this.sessionsByUrl.get(url);
      if (holder == null) {
         return;
      }
      DatadogSpan videoSpan = holder.getRecorder();
      if (videoSpan == null) {
         return;
      }
      // Stats times arrive in milliseconds and are tagged in whole seconds by long division, for
      // example 2500 ms gives 2.
      videoSpan.setTag("video.session.playbackCount", holder.getCount());
      PlaybackSpans listener = holder.getListener();
      // Counts the buffer spans onBufferSpan added to the current listener. A new listener is
      // installed on each onPlaybackStarted, so buffer spans from earlier playbacks of this URL
      // are not included.
      videoSpan.setTag("video.session.totalRebuffers", listener != null ? listener.getSpans().size() : 0);
      videoSpan.setTag("video.session.endedCount", stats.endedCount);
      videoSpan.setTag("video.session.totalPlayTime", stats.getTotalPlayTimeMs() / 1000);
      videoSpan.setTag("video.session.totalPausedTime", stats.getTotalPausedTimeMs() / 1000);
      videoSpan.setTag("video.session.totalPauseCount", stats.totalPauseCount);
      videoSpan.setTag("video.session.totalSeekCount", stats.totalSeekCount);
      videoSpan.setTag("video.session.totalSeekTime", stats.getTotalSeekTimeMs() / 1000);
      videoSpan.setTag("video.session.totalDroppedFrames", stats.totalDroppedFrames);
      videoSpan.setTag("video.session.totalRebufferTime", stats.getTotalRebufferTimeMs() / 1000);
      videoSpan.setTag("video.session.fatalErrorCount", stats.fatalErrorCount);
      videoSpan.setTag("video.session.nonFatalErrorCount", stats.nonFatalErrorCount);
      videoSpan.setTag("video.session.totalBandwidthBytes", stats.totalBandwidthBytes);
      videoSpan.setTag("video.session.totalBandwidthTime", stats.totalBandwidthTimeMs / 1000L);
      // When no traffic list exists, the byte and request-count tags below are set to null and
      // networkType falls back to "N/A".
      List<FetchRecord> traffic = this.trafficByUrl.get(url);

      // Bytes fetched over the network for the player stream.
      Long playerStreamBytes;
      // Both onPlayerStreamTraffic and onPreloadTraffic append NamedFetch records to the same
      // list, so this total includes preloaded bytes.
      if (traffic != null) {
         long total = 0L;
         for (FetchRecord fetch : traffic) {
            if (fetch instanceof FetchRecord.NamedFetch) {
               total += fetch.getBytesLoaded();
            }
         }
         playerStreamBytes = total;
      } else {
         playerStreamBytes = null;
      }
      videoSpan.setTag("video.session.totalPlayerStreamBytes", playerStreamBytes);

      String networkType;
      if (traffic != null) {
         List<FetchRecord> namedFetches = new ArrayList<>();
         for (FetchRecord fetch : traffic) {
            if (fetch instanceof FetchRecord.NamedFetch) {
               namedFetches.add(fetch);
            }
         }
         // Joins the labels of all NamedFetch records with ", ", and limit -1 means no truncation,
         // so labels A, A, B give "A, A, B". An empty list yields an empty string.
         networkType = CollectionsKt.joinToString(namedFetches, ", ", "", "", -1, "...", WatchTabVideoTracker::onPlaybackSessionEnded$lambda$12);
         if (networkType == null) {
            networkType = "N/A";
         }
      } else {
         networkType = "N/A";
      }
      videoSpan.setTag("video.session.networkType", networkType);

      Long cacheReadBytes;
      // CacheFetch records come only from onCacheTraffic.
      if (traffic != null) {
         long total = 0L;
         for (FetchRecord fetch : traffic) {
            if (fetch instanceof FetchRecord.CacheFetch) {
               total += fetch.getBytesLoaded();
            }
         }
         cacheReadBytes = total;
      } else {
         cacheReadBytes = null;
      }
      videoSpan.setTag("video.session.totalCacheReadBytes", cacheReadBytes);

      // The request count is the number of NamedFetch records, preload and player-stream fetches
      // together.
      Integer networkRequests = null;
      if (traffic != null) {
         List<FetchRecord> namedFetches = new ArrayList<>();
         for (FetchRecord fetch : traffic) {
            if (fetch instanceof FetchRecord.NamedFetch) {
               namedFetches.add(fetch);
            }
         }
         networkRequests = namedFetches.size();
      }
      videoSpan.setTag("video.session.networkTrafficRequests", networkRequests);

      // Buckets are created lazily from zeroed counters, so the first playback session of a URL
      // starts from nothing.
      SessionStats bucket = this.statsByUrl.get(url);
      if (bucket == null) {
         bucket = new SessionStats(0, 0, 0L, 0L, 0, 0, 0L, 0L, 0, 0L, 0, 0, 0L, 0L, 0, 32767, null);
         this.statsByUrl.put(url, bucket);
      }

      // Adds to, rather than replaces, the bucket values, so two playback sessions of the same URL
      // with play times of 3000 ms and 2000 ms leave 5000 ms.
      bucket.setPlaybackCount(bucket.getPlaybackCount() + holder.getCount());
      int rebuffers = bucket.getRebuffers();
      PlaybackSpans currentListener = holder.getListener();
      bucket.setRebuffers(rebuffers + (currentListener != null ? currentListener.getSpans().size() : 0));
      bucket.setEndedCount(bucket.getEndedCount() + stats.endedCount);
      bucket.setPlayTime(bucket.getPlayTime() + stats.getTotalPlayTimeMs());
      bucket.setPausedTime(bucket.getPausedTime() + stats.getTotalPausedTimeMs());
      bucket.setPauseCount(bucket.getPauseCount() + stats.totalPauseCount);
      bucket.setSeekCount(bucket.getSeekCount() + stats.totalSeekCount);
      bucket.setSeekTime(bucket.getSeekTime() + stats.getTotalSeekTimeMs());
      bucket.setDroppedFrames(bucket.getDroppedFrames() + stats.totalDroppedFrames);
      bucket.setRebufferTime(bucket.getRebufferTime() + stats.getTotalRebufferTimeMs());
      bucket.setFatalErrors(bucket.getFatalErrors() + stats.fatalErrorCount);
      bucket.setNonFatalErrors(bucket.getNonFatalErrors() + stats.nonFatalErrorCount);
      bucket.setBandwidthBytes(bucket.getBandwidthBytes() + stats.totalBandwidthBytes);
      bucket.setBandwidthTime(bucket.getBandwidthTime() + stats.totalBandwidthTimeMs);
      // Mean bandwidth is overwritten rather than summed, and negative values are skipped.
      // Sessions reporting 800 and then -1 leave 800.
      if (stats.getMeanBandwidth() >= 0) {
         bucket.setMeanBandwidth(stats.getMeanBandwidth());
      }
   }

   @Override
   public void onPlaybackStateChanged(String url, String state) {
      // Any state change resets the current listener; the state string itself is never inspected.
      if (this.sessionSpan == null) {
         return;
      }

      PlaybackHolder holder = this.sessionsByUrl.get(url);
      if (holder == null) {
         return;
      }

      PlaybackSpans listener = holder.getListener();
      if (listener == null) {
         return;
      }

      listener.reset();
   }

   @Override
   public void onBufferingEnded(String url) {
      // Not gated on sessionSpan. This is the same releasePlayer call onPlaybackStopped makes
      // after tagging the prepare span.
      PlaybackHolder holder = this.sessionsByUrl.get(url);
      if (holder != null) {
         holder.releasePlayer();
      }
   }

   @Override
   public void onBufferSpan(String url, long timestamp) {
      if (this.sessionSpan == null) {
         return;
      }

      PlaybackHolder holder = this.sessionsByUrl.get(url);
      if (holder != null) {
         PlaybackSpans listener = holder.getListener();
         if (listener != null) {
            DatadogSpan span = this.tracer.buildSpan("WatchTab.Video.Playback.Buffer").withTag("watch.session-id", this.sessionId).withParentSpan(listener.getPlaybackSpan()).start();
            // The raw timestamp is multiplied by 1000 before tagging, so 2 becomes 2000.
            span.setTag("video.timestamp", timestamp * 1000);
            VideoFieldsUtil.withVideoUrl(span, url);
            SpanLogger.setOperation(span, "WatchTab.Video.Playback.Buffer");
            // The buffer span is started but not finished here. Its place in the listener list is
            // what onPlaybackSessionEnded counts as a rebuffer.
            listener.getSpans().add(span);
         }
      }
   }

   @Override
   public void onViewChanged(boolean isVisible, boolean isVideoPlaying) {
      // Becoming visible always starts a fresh session, and startViewSession first ends any
      // session still open.
      if (isVisible) {
         startViewSession(isVideoPlaying);
      } else {
         endViewSession();
      }
   }

   @Override
   public void onTimeToFirstPlay(String url) {
      if (this.sessionSpan == null) {
         return;
      }

      PlaybackHolder holder = this.sessionsByUrl.get(url);
      if (holder == null) {
         return;
      }

      // At most one time-to-first-play span per holder: a new one starts only after
      // onPlaybackStarted has called releaseCallback on the previous one.
      if (holder.getCallback() != null) {
         return;
      }

      int index = this.playlistIndexer.indexOf(url);
      // The start time is wall-clock milliseconds scaled by 1000, the same scaling
      // startTrafficSpan applies to fetch times.
      DatadogSpan span = this.tracer.buildSpan("WatchTab.Video.TimeToFirstPlay").withTag("watch.session-id", this.sessionId).withTag("video.index", index).withStartTimestamp(System.currentTimeMillis() * 1000).withParentSpan(holder.getRecorder()).start();
      SpanLogger.setOperation(span, "WatchTab.Video.TimeToFirstPlay");
      VideoFieldsUtil.withVideoUrl(span, url);
      holder.setCallback(span);
   }

   @Override
   public void onPreloadRemoved(String url) {
      // Drops only the traffic list. The holder and stats stay until endViewSession, and later
      // traffic for this URL is ignored until a list is created again.
      this.trafficByUrl.remove(url);
   }

   @Override
   public void onPreloadStarted(String url) {
      if (this.sessionSpan == null) {
         return;
      }

      // Creates the video span with "video.is-preparing" false when the URL is new. An existing
      // holder, possibly created by onPrepareStarted, is kept.
      if (this.sessionsByUrl.get(url) == null) {
         int index = this.playlistIndexer.indexOf(url);
         DatadogSpan span = this.tracer.buildSpan("WatchTab.Video").withTag("watch.session-id", this.sessionId).withTag("video.is-first-in-session", this.sessionsByUrl.isEmpty()).withTag("video.is-preparing", Boolean.FALSE).withTag("video.index", index).withParentSpan(this.sessionSpan).start();
         SpanLogger.setOperation(span, "WatchTab.Video");
         VideoFieldsUtil.withVideoUrl(span, url);
         this.sessionsByUrl.put(url, new PlaybackHolder(span));
      }

      // putIfAbsent keeps records already collected when the preload starts again.
      List<FetchRecord> existingTraffic = this.trafficByUrl.putIfAbsent(url, new ArrayList<>());
   }

   @Override
   public void onPreloadSucceeded(String url) {
      // The video span and traffic list are created only inside a session, but the success marker
      // below is emitted regardless.
      if (this.sessionSpan != null) {
         if (this.sessionsByUrl.get(url) == null) {
            int index = this.playlistIndexer.indexOf(url);
            DatadogSpan span = this.tracer.buildSpan("WatchTab.Video").withTag("watch.session-id", this.sessionId).withTag("video.is-first-in-session", this.sessionsByUrl.isEmpty()).withTag("video.is-preparing", Boolean.FALSE).withTag("video.index", index).withParentSpan(this.sessionSpan).start();
            SpanLogger.setOperation(span, "WatchTab.Video");
            VideoFieldsUtil.withVideoUrl(span, url);
            this.sessionsByUrl.put(url, new PlaybackHolder(span));
         }

         this.trafficByUrl.putIfAbsent(url, new ArrayList<>());
      }

      // Outside a session no holder exists, so ignoreActiveSpan keeps the marker from attaching to
      // whatever span is active on this thread.
      PlaybackHolder holder = this.sessionsByUrl.get(url);
      DatadogSpanBuilder builder = this.tracer.buildSpan("WatchTab.Video.PreloadSuccess").withTag("watch.session-id", this.sessionId);
      if (holder != null) {
         builder.withParentSpan(holder.getRecorder());
      } else {
         builder.ignoreActiveSpan();
      }

      DatadogSpan video = builder.start();
      VideoFieldsUtil.withVideoUrl(video, url);
      SpanLogger.setOperation(video, "WatchTab.Video.PreloadSuccess");
      // Started and finished at once, so the marker has near-zero duration.
      video.finish();
   }

   @Override
   public void onPreloadFailed(String url, PreloadException error) {
      // Same lazy creation as onPreloadSucceeded, so a failure on an unseen URL still gets a video
      // span while a session is open.
      if (this.sessionSpan != null) {
         if (this.sessionsByUrl.get(url) == null) {
            int index = this.playlistIndexer.indexOf(url);
            DatadogSpan span = this.tracer.buildSpan("WatchTab.Video").withTag("watch.session-id", this.sessionId).withTag("video.is-first-in-session", this.sessionsByUrl.isEmpty()).withTag("video.is-preparing", Boolean.FALSE).withTag("video.index", index).withParentSpan(this.sessionSpan).start();
            SpanLogger.setOperation(span, "WatchTab.Video");
            VideoFieldsUtil.withVideoUrl(span, url);
            this.sessionsByUrl.put(url, new PlaybackHolder(span));
         }

         this.trafficByUrl.putIfAbsent(url, new ArrayList<>());
      }

      PlaybackHolder holder = this.sessionsByUrl.get(url);
      DatadogSpanBuilder builder = this.tracer.buildSpan("WatchTab.PreloadError").withTag("watch.session-id", this.sessionId);
      if (holder != null) {
         builder.withParentSpan(holder.getRecorder());
      } else {
         builder.ignoreActiveSpan();
      }

      DatadogSpan video = builder.start();
      VideoFieldsUtil.withVideoUrl(video, url);
      SpanLogger.setOperation(video, "WatchTab.PreloadError");
      // The preload exception is attached before the zero-duration error span is finished.
      video.addThrowable(error);
      video.finish();
   }

   @Override
   public void onPrepareStarted(String url) {
      if (this.sessionSpan == null) {
         return;
      }

      // A video span created here has "video.is-preparing" true. onPlaybackStarted later sets it
      // to false.
      PlaybackHolder holder = this.sessionsByUrl.get(url);
      if (holder == null) {
         int index = this.playlistIndexer.indexOf(url);
         DatadogSpan span = this.tracer.buildSpan("WatchTab.Video")
                 .withTag("watch.session-id", this.sessionId)
                 .withTag("video.is-first-in-session", this.sessionsByUrl.isEmpty())
                 .withTag("video.is-preparing", Boolean.TRUE)
                 .withTag("video.index", index)
                 .withParentSpan(this.sessionSpan).start();
         SpanLogger.setOperation(span, "WatchTab.Video");
         VideoFieldsUtil.withVideoUrl(span, url);
         holder = new PlaybackHolder(span);
         this.sessionsByUrl.put(url, holder);
      }

      // releasePlayer runs on any earlier prepare span before setPlayer stores the new one, so
      // each holder tracks only its latest prepare.
      holder.releasePlayer();

      DatadogSpan playerSpan = this.tracer
              .buildSpan("WatchTab.Video.Prepare")
              .withTag("watch.session-id", this.sessionId)
              .withStartTimestamp(System.currentTimeMillis() * 1000)
              .withParentSpan(holder.getRecorder()).start();
      SpanLogger.setOperation(playerSpan, "WatchTab.Video.Prepare");
      VideoFieldsUtil.withVideoUrl(playerSpan, url);
      holder.setPlayer(playerSpan);
      List<FetchRecord> existingTraffic = this.trafficByUrl.putIfAbsent(url, new ArrayList<>());
   }

   @Override
   public void onCacheTraffic(String url, FetchRecord.CacheFetch fetch) {
      // Records are kept only for URLs with a list, which exists only if a preload or prepare
      // callback ran during a session.
      List<FetchRecord> traffic = this.trafficByUrl.get(url);
      if (traffic == null) {
         return;
      }

      // The record is appended before the session check, so cache bytes still count toward the
      // totals even if no span can be built.
      traffic.add(fetch);
      if (this.sessionSpan == null) {
         return;
      }

      PlaybackHolder holder = this.sessionsByUrl.get(url);
      if (holder == null) {
         return;
      }

      DatadogSpan videoSpan = holder.getRecorder();
      if (videoSpan == null) {
         return;
      }

      // Duration is end minus start in the fetch's own units, and a range of 0 to 1023 is tagged
      // as "0-1023".
      Map tags =
              MapsKt.mapOf(
                      TuplesKt.to("video.cache.bytes", fetch.getBytesLoaded() ),
                      TuplesKt.to("video.cache.fetch-duration", fetch.getEndTime() - fetch.getStartTime()
                              ),
                      TuplesKt.to("video.cache.range", fetch.getSpan().getFirst() + "-" + fetch.getSpan().getLast()
                              )
              )
              ;
      this.startTrafficSpan(url, "WatchTab.Video.Traffic.Cache", videoSpan, fetch, tags);

   }

   @Override
   public void onPlayerStreamTraffic(String url, FetchRecord.NamedFetch fetch) {
      // Same flow as onCacheTraffic. These NamedFetch records feed the player-stream byte total,
      // the networkType list and the request count.
      List<FetchRecord> traffic = this.trafficByUrl.get(url);
      if (traffic == null) {
         return;
      }

      traffic.add(fetch);
      if (this.sessionSpan == null) {
         return;
      }

      PlaybackHolder holder = this.sessionsByUrl.get(url);
      if (holder == null) {
         return;
      }

      DatadogSpan videoSpan = holder.getRecorder();
      if (videoSpan == null) {
         return;
      }

      // The label becomes "video.player-stream.networkType", and the same label is later joined
      // into the session-level networkType tag.
      Map tags =
              MapsKt.mapOf(
                      TuplesKt.to("video.player-stream.bytes", fetch.getBytesLoaded()
                              ), TuplesKt.to("video.player-stream.networkType", fetch.getLabel()
                              ), TuplesKt.to("video.player-stream.fetch-duration", fetch.getEndTime() - fetch.getStartTime()
                              ), TuplesKt.to("video.player-stream.range", fetch.getSpan().getFirst() + "-" + fetch.getSpan().getLast()
                              )
              )
              ;
      this.startTrafficSpan(url, "WatchTab.Video.Traffic.PlayerStream", videoSpan, fetch, tags);
   }

   @Override
   public void onPreloadTraffic(String url, FetchRecord.NamedFetch fetch) {
      // Preload records share the list and the NamedFetch type with player-stream records, so
      // onPlaybackSessionEnded counts both kinds together.
      List<FetchRecord> traffic = this.trafficByUrl.get(url);
      if (traffic == null) {
         return;
      }

      traffic.add(fetch);
      if (this.sessionSpan == null) {
         return;
      }

      PlaybackHolder holder = this.sessionsByUrl.get(url);
      if (holder == null) {
         return;
      }

      DatadogSpan videoSpan = holder.getRecorder();
      if (videoSpan == null) {
         return;
      }

      Map tags =
              MapsKt.mapOf(
                      TuplesKt.to("video.preloaded.bytes", fetch.getBytesLoaded()
                              ), TuplesKt.to("video.preloaded.networkType", fetch.getLabel()
                              ), TuplesKt.to("video.preloaded.fetch-duration", fetch.getEndTime() - fetch.getStartTime()
                              ), TuplesKt.to("video.preloaded.range", fetch.getSpan().getFirst() + "-" + fetch.getSpan().getLast()
                              )
              )
              ;
      this.startTrafficSpan(url, "WatchTab.Video.Traffic.Preload", videoSpan, fetch, tags);
   }

   @Override
   public void onParseError(String url, IOException error) {
      // Not gated on sessionSpan and carries no watch.session-id tag; only the holder's video span
      // is needed as the parent.
      PlaybackHolder holder = this.sessionsByUrl.get(url);
      if (holder == null) {
         return;
      }

      DatadogSpan span = this.tracer.buildSpan("WatchTab.ParseError").withParentSpan(holder.getRecorder()).start();
      VideoFieldsUtil.withVideoUrl(span, url);
      SpanLogger.setOperation(span, "WatchTab.ParseError");
      span.addThrowable(error);
      span.finish();
   }

   /**
    * Emits a finished child span under the video span, used by onPlaybackStopped only when no
    * playback span is open and an error occurred.
    */
   public final void reportPlayerError(
           DatadogSpan videoSpan,
           String url,
           PlaybackException error,
           Map<String, Object> codecDetails,
           int errorCode,
           String nativeErrorCode,
           Exception exception
   ) {
      DatadogSpan errorSpan = this.tracer.buildSpan("WatchTab.Video.PlayerError").withTag("watch.session-id", this.sessionId).withParentSpan(videoSpan).start();
      VideoFieldsUtil.withVideoUrl(errorSpan, url);
      SpanLogger.setOperation(errorSpan, "WatchTab.Video.PlayerError");
      // The error keys are merged after codecDetails, so they win on any key clash. A null
      // PlaybackException gives the code-name string "null" via String.valueOf.
      SpanLogger.setAttributes(
              errorSpan,
              MapsKt.plus(
                      codecDetails,
                      MapsKt.mapOf(
                              TuplesKt.to(
                                      "error.error-code",
                                      errorCode
                              ),
                              TuplesKt.to("error.code-name", String.valueOf(error != null ? error.getErrorCodeName() : null)
                              ),
                              TuplesKt.to(
                                      "error.native-error-code",
                                      nativeErrorCode
                              )
                      )
              )
      );
      if (error != null) {
         errorSpan.addThrowable(error);
      }

      if (exception != null) {
         errorSpan.addThrowable(exception);
      }

      errorSpan.finish();
   }

   /**
    * Only startViewSession calls this, right after setting sessionSpan, which the new span uses as
    * its parent.
    */
   public final void startTimeToFirstMotion() {
      DatadogSpan span = this.tracer.buildSpan("WatchTab.TimeToFirstMotion").withTag("watch.session-id", this.sessionId).withParentSpan(this.sessionSpan).start();
      SpanLogger.setOperation(span, "WatchTab.TimeToFirstMotion");
      this.firstMotionSpan = span;
   }

   /**
    * Repeated calls are harmless: the field is nulled, so only the first call finishes a span.
    */
   public final void endTimeToFirstMotion(String url, boolean aborted) {
      DatadogSpan span = this.firstMotionSpan;
      if (span != null) {
         // endViewSession passes true, so a session that ends before any playback started leaves
         // "first-motion-aborted" on the span.
         if (aborted) {
            span.logMessage("first-motion-aborted");
         }

         if (url != null) {
            VideoFieldsUtil.withVideoUrl(span, url);
         }

         span.finish();
      }

      this.firstMotionSpan = null;
   }

   // Default-argument bridge: mask bit 0 drops the url, bit 1 clears the aborted flag.
   public static void endTimeToFirstMotion$default(WatchTabVideoTracker tracker, String url, boolean aborted, int mask, Object marker) {
      if ((mask & 1) != 0) {
         url = null;
      }

      if ((mask & 2) != 0) {
         aborted = false;
      }

      tracker.endTimeToFirstMotion(url, aborted);
   }

   /**
    * Writes the same error keys as reportPlayerError plus three stop keys. The stop map is merged
    * last, so its keys win on a clash.
    */
   public final void addStopAttributes(
           DatadogSpan span,
           String reason,
           int rebufferCount,
           int droppedFrames,
           PlaybackException error,
           Map<String, Object> codecDetails,
           int errorCode,
           String nativeErrorCode,
           Exception exception
   ) {
      SpanLogger.setAttributes(
              span,
              MapsKt.plus(
                      MapsKt.plus(
                              codecDetails,
                              MapsKt.mapOf(
                                      TuplesKt.to("error.error-code", errorCode),
                                      TuplesKt.to("error.code-name", String.valueOf(error != null ? error.getErrorCodeName() : null)
                                      ),
                                      TuplesKt.to("error.native-error-code", nativeErrorCode)
                              )
                      ),
                      MapsKt.mapOf(
                              TuplesKt.to("playback.source-of-stop", reason),
                              TuplesKt.to("playback.rebuffer-count", rebufferCount),
                              TuplesKt.to("playback.dropped-frame-count", droppedFrames)
                      )
              )
      );
      if (error != null) {
         span.addThrowable(error);
      }
      if (exception != null) {
         span.addThrowable(exception);
      }
   }

   public final void startViewSession(boolean isVideoPlaying) {
      if (this.sessionSpan != null) {
         // Ending the previous session first flushes its totals onto its own span before sessionId
         // and sessionSpan are replaced.
         endViewSession();
      }

      this.sessionId = UUID.randomUUID(  ).toString();
      // The test-variant map is turned into a pair array and back into a map, so the same entries
      // become attributes on the view span.
      Pair[] testVariants = (Pair[]) ((Collection) MapsKt.toList(this.urlResolver.getTestVariants(  )))
              .toArray(new Pair[0]);
      // ignoreActiveSpan makes the view span a root, so a session never nests under a span that
      // happens to be active.
      DatadogSpan span = this.tracer.buildSpan("WatchTab.View").ignoreActiveSpan().withTag("watch.session-id", this.sessionId).withTag("watch.isVideoPlaying", isVideoPlaying).withTag("dd.session_id", this.rumSessionProvider.getSessionId()).start();
      SpanLogger.setAttributes(span, MapsKt.toMap(testVariants));
      SpanLogger.setOperation(span, "WatchTab.View");
      span.setTag("watch.session-id", this.sessionId);
      this.sessionSpan = span;
      // Must follow the sessionSpan assignment, because the first-motion span uses sessionSpan as
      // its parent.
      this.startTimeToFirstMotion();
   }

   public final void endViewSession() {
      // Safe to call with no session open: the span steps are skipped, and the maps are still
      // cleared.
      endTimeToFirstMotion(null, true);
      int playbackCount = 0;
      // playbackCount comes from the holders' counts, not from the stats buckets, and releaseAll
      // runs on each holder before the map is cleared.
      for (PlaybackHolder holder : this.sessionsByUrl.values()) {
         playbackCount += holder.getCount();
         holder.releaseAll();
      }

      this.sessionsByUrl.clear();
      this.trafficByUrl.clear();

      // Sums every per-URL bucket. A URL whose playback session never ended has no bucket and adds
      // nothing.
      SessionStats totals = new SessionStats(0, 0, 0L, 0L, 0, 0, 0L, 0L, 0, 0L, 0, 0, 0L, 0L, 0, 32767, null);
      for (SessionStats stats : this.statsByUrl.values()) {
         totals.setEndedCount(totals.getEndedCount() + stats.getEndedCount());
         totals.setPlayTime(totals.getPlayTime() + stats.getPlayTime());
         totals.setPausedTime(totals.getPausedTime() + stats.getPausedTime());
         totals.setPauseCount(totals.getPauseCount() + stats.getPauseCount());
         totals.setSeekCount(totals.getSeekCount() + stats.getSeekCount());
         totals.setSeekTime(totals.getSeekTime() + stats.getSeekTime());
         totals.setDroppedFrames(totals.getDroppedFrames() + stats.getDroppedFrames());
         totals.setRebuffers(totals.getRebuffers() + stats.getRebuffers());
         totals.setRebufferTime(totals.getRebufferTime() + stats.getRebufferTime());
         totals.setFatalErrors(totals.getFatalErrors() + stats.getFatalErrors());
         totals.setNonFatalErrors(totals.getNonFatalErrors() + stats.getNonFatalErrors());
         totals.setBandwidthBytes(totals.getBandwidthBytes() + stats.getBandwidthBytes());
         totals.setBandwidthTime(totals.getBandwidthTime() + stats.getBandwidthTime());
      }

      DatadogSpan session = this.sessionSpan;
      if (session != null) {
         session.setTag("watch.session.playbackCount", playbackCount);
         session.setTag("watch.session.endedCount", totals.getEndedCount());
         // Bucket times are in milliseconds, so 5500 ms of total play time is tagged as 5.
         session.setTag("watch.session.totalPlayTime", totals.getPlayTime() / 1000);
         session.setTag("watch.session.totalPausedTime", totals.getPausedTime() / 1000);
         session.setTag("watch.session.totalPauseCount", totals.getPauseCount());
         session.setTag("watch.session.totalSeekCount", totals.getSeekCount());
         session.setTag("watch.session.totalSeekTime", totals.getSeekTime() / 1000);
         session.setTag("watch.session.totalDroppedFrames", totals.getDroppedFrames());
         session.setTag("watch.session.totalRebuffers", totals.getRebuffers());
         session.setTag("watch.session.totalRebufferTime", totals.getRebufferTime() / 1000);
         session.setTag("watch.session.fatalErrorCount", totals.getFatalErrors());
         session.setTag("watch.session.nonFatalErrorCount", totals.getNonFatalErrors());
         session.setTag("watch.session.totalBandwidthBytes", totals.getBandwidthBytes());
         session.setTag("watch.session.totalBandwidthTime", totals.getBandwidthTime() / 1000);

         // Negative values mean no bandwidth estimate was recorded for that video.
         Collection<Number> meanBandwidths = new ArrayList<>();
         for (SessionStats stats : this.statsByUrl.values()) {
            Number meanBandwidth = stats.getMeanBandwidth();
            if (meanBandwidth.intValue() < 0) {
               meanBandwidth = null;
            }

            if (meanBandwidth != null) {
               meanBandwidths.add(meanBandwidth);
            }
         }

         // Takes the highest per-URL mean, so buckets with 500 and 1200 give "1200". "N/A" is used
         // when every value was negative or there were no buckets.
         Integer selectedBandwidth = CollectionsKt.maxOrNull((Iterable<Integer>) (Iterable) meanBandwidths);
         String meanBandwidthText;
         if (selectedBandwidth != null) {
            meanBandwidthText = String.valueOf(selectedBandwidth.intValue());
         } else {
            meanBandwidthText = null;
         }

         if (meanBandwidthText == null) {
            meanBandwidthText = "N/A";
         }

         session.setTag("watch.session.meanBandwidth", meanBandwidthText);
         session.finish();
      }

      // Nulling sessionSpan is what makes the gated callbacks ignore events until the next
      // startViewSession. statsByUrl is cleared only after its totals have been read.
      this.sessionSpan = null;
      this.statsByUrl.clear();
   }

   public final void finishVideoSpans() {
      // Applies to every holder, not only the one about to play.
      for (PlaybackHolder holder : this.sessionsByUrl.values()) {
         holder.releaseListener();
      }
   }

   public final void startTrafficSpan(
           String url, String trafficSpanName, DatadogSpan parentSpan, FetchRecord fetch, Map<String, Object> tags
   ) {
      // Start and finish both come from the fetch record, scaled by 1000, so the span covers the
      // fetch interval rather than the callback time: a fetch from 1000 to 1250 spans 1,000,000 to
      // 1,250,000.
      DatadogSpan trafficSpan = this.tracer.buildSpan(trafficSpanName).withStartTimestamp(fetch.getStartTime() * 1000).withTag("player.video-url", url).withTag("watch.session-id", this.sessionId).withParentSpan(parentSpan).start();
      SpanLogger.setOperation(trafficSpan, trafficSpanName);
      SpanLogger.setAttributes(trafficSpan, tags);
      trafficSpan.finish(fetch.getEndTime() * 1000L);
   }

   /**
    * Only NamedFetch records reach this function, because onPlaybackSessionEnded filters the list
    * before joining it.
    */
   public static final CharSequence onPlaybackSessionEnded$lambda$12(FetchRecord it) {
      return ((FetchRecord.NamedFetch)it).getLabel();
   }
}
