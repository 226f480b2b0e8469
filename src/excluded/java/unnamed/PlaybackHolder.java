package unnamed;

/**
 * Owns up to three child spans (player, callback, listener) plus the recorder span, and counts
 * playbacks.
 */
public final class PlaybackHolder {
   
   public int count;
   
   public Span2 recorder;
   
   public Span2 player;
   
   public Span2 callback;
   
   public PlaybackSpans listener;

   public PlaybackHolder( Span2 recorder) {
      this.recorder = recorder;
   }

   /**
    * Ends the span if present, then clears the field, so repeated calls end it at most once.
    */
   public final void releasePlayer() {
      if (player != null) {
         player.end();
      }

      player = null;
   }

   public final void releaseCallback() {
      if (callback != null) {
         callback.end();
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
    * Children are ended before the recorder. The recorder gets "video.playbacks" set to 0 before
    * it ends. Calling this twice does nothing more, because every field is already null.
    */
   public final void releaseAll() {
      releasePlayer();
      releaseCallback();
      releaseListener();
      count = 0;
      if (recorder != null) {
         recorder.setMetric("video.playbacks", 0);
      }

      if (recorder != null) {
         recorder.end();
      }

      recorder = null;
   }

   public final int getCount() {
      return count;
   }

   public final PlaybackSpans getListener() {
      return listener;
   }

   public final Span2 getPlayer() {
      return player;
   }

   public final Span2 getCallback() {
      return callback;
   }

   public final Span2 getRecorder() {
      return recorder;
   }

   /**
    * Setters reject null with NullPointerException; clearing goes through the release methods
    * instead.
    */
   public final void setPlayer(Span2 player) {
      if (player != null) {
         this.player = player;
      } else {
         throw new NullPointerException();
      }
   }

   public final void setCallback(Span2 callback) {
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
