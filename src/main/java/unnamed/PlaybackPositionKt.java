package unnamed;

import android.os.SystemClock;
import android.support.v4.media.session.PlaybackStateCompat;

public abstract class PlaybackPositionKt {
   public static final long estimatePosition(PlaybackStateCompat state) {
      if (state == null) {
         // -111 stands for no playback state.
         return -111L;
      } else {
         long elapsed = SystemClock.elapsedRealtime() - state.getLastPositionUpdateTime();
         // Speed is cast to long first, so 1.5 counts as 1.
         return state.getPosition() + elapsed * (long)state.getPlaybackSpeed();
      }
   }
}
