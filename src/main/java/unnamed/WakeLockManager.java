/*
 * Holds a partial wake lock only while the lock exists and both stayAwake and playing are true.
 * The lock is created on the first stayAwake request, and each setter recomputes its state through
 * updateWakeLock.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

public final class WakeLockManager {
   public final PowerManager powerManager;
   public PowerManager.WakeLock wakeLock;
   public boolean stayAwake;
   public boolean playing;

   public WakeLockManager(Context context) {
      this.powerManager = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
   }

   public void setStayAwake(boolean stayAwake) {
      if (stayAwake && this.wakeLock == null) {
         // With no PowerManager, it returns before recording stayAwake, so the flag and the lock
         // stay unchanged.
         if (this.powerManager == null) {
            Logger4.warn("WakeLockManager", "PowerManager is null, therefore not creating the WakeLock.");
            return;
         }

         this.wakeLock = this.powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ExoPlayer:WakeLockManager");
         // The lock is not reference-counted, so repeated acquire calls need only one release.
         this.wakeLock.setReferenceCounted(false);
      }

      this.stayAwake = stayAwake;
      this.updateWakeLock();
   }

   public void setPlaying(boolean playing) {
      this.playing = playing;
      this.updateWakeLock();
   }

   public final void updateWakeLock() {
      PowerManager.WakeLock wakeLock = this.wakeLock;
      // Flags set before the lock exists are only stored; they take effect once setStayAwake(true)
      // creates the lock.
      if (wakeLock == null) {
         return;
      } else {
         if (this.stayAwake && this.playing) {
            wakeLock.acquire();
         } else {
            wakeLock.release();
         }

      }
   }
}
