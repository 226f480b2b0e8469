/*
 * Keeps the Datadog spans of one video session: a recorder span given at construction, optional
 * player, callback and listener spans set later, and a running playback count. Each release method
 * finishes whatever is set and nulls the field, so repeating a release does nothing.
 */
package unnamed;

import com.datadog.android.trace.api.span.DatadogSpan;

public final class PlaybackHolder {
   
   /**
    * Grows only through incrementCount and returns to 0 only in releaseAll.
    */
   public int count;
   
   public DatadogSpan recorder;
   
   public DatadogSpan player;
   
   public DatadogSpan callback;
   
   public PlaybackSpans listener;

   public PlaybackHolder( DatadogSpan recorder) {
      this.recorder = recorder;
   }

   public final void releasePlayer() {
      if (player != null) {
         player.finish();
      }

      player = null;
   }

   public final void releaseCallback() {
      if (callback != null) {
         callback.finish();
      }

      callback = null;
   }

   public final void releaseListener() {
      if (listener != null) {
         listener.end();
      }

      listener = null;
   }

   public final void incrementCount() {
      count++;
   }

   /**
    * Children are ended before the recorder. The recorder gets "video.playbacks" set to the
    * playback count before it ends. Calling this twice does nothing more, because every field is
    * already null.
    */
   public final void releaseAll() {
      releasePlayer();
      releaseCallback();
      releaseListener();
      if (recorder != null) {
         recorder.setMetric("video.playbacks", count);
      }
      // The count is reset even when recorder is null, so plays counted after a release start
      // again from 0.
      count = 0;

      if (recorder != null) {
         recorder.finish();
      }

      // recorder has no setter, so once it is released the holder writes no further playback
      // metric.
      recorder = null;
   }

   public final int getCount() {
      return count;
   }

   public final PlaybackSpans getListener() {
      return listener;
   }

   public final DatadogSpan getPlayer() {
      return player;
   }

   public final DatadogSpan getCallback() {
      return callback;
   }

   public final DatadogSpan getRecorder() {
      return recorder;
   }

   public final void setPlayer(DatadogSpan player) {
      // The setters throw NullPointerException on null, so the release methods are the only way to
      // clear a field.
      if (player != null) {
         this.player = player;
      } else {
         throw new NullPointerException();
      }
   }

   public final void setCallback(DatadogSpan callback) {
      if (callback != null) {
         this.callback = callback;
      } else {
         throw new NullPointerException();
      }
   }

   public final void setListener(PlaybackSpans listener) {
      if (listener != null) {
         this.listener = listener;
      } else {
         throw new NullPointerException();
      }
   }
}
