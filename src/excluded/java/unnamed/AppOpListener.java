/*
 * Measures how long an app operation stays active by writing start times, the active flag and
 * measured durations into a shared OpActivityMonitor whenever AppOpsManager reports an
 * active-state change.
 */
package unnamed;

import android.app.AppOpsManager;

public final class AppOpListener implements AppOpsManager.OnOpActiveChangedListener {
   public final OpActivityMonitor monitor;

   public AppOpListener(OpActivityMonitor monitor) {
      this.monitor = monitor;
   }

   public final void onOpActiveChanged(String op, int uid, String packageName, boolean active) {
      if (active) {
         OpActivityMonitor.setActiveSince(this.monitor, System.currentTimeMillis());
         OpActivityMonitor.setActive(this.monitor, true);
      } else {
         long now = System.currentTimeMillis();
         OpActivityMonitor monitor = this.monitor;
         // A duration is recorded only if a start time exists (greater than zero) and the clock
         // has not moved backward; for example, a start of 1000 and a now of 4500 record 3500 ms.
         if (OpActivityMonitor.getActiveSince(monitor) > 0L && now >= OpActivityMonitor.getActiveSince(monitor)) {
            OpActivityMonitor.recordActiveDuration(monitor, now - OpActivityMonitor.getActiveSince(monitor));
         }

         OpActivityMonitor.setActive(this.monitor, false);
      }

   }
}
