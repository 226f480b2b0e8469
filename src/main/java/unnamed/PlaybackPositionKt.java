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
         // Elapsed time is scaled by the speed first, then cast to long.
         return state.getPosition() + (long)(elapsed * state.getPlaybackSpeed());
      }
   }
}
