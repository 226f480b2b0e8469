/*
 * Times app-op activity for a UsageTracker: becoming active stores the current time and marks the
 * tracker active; becoming inactive records now minus the start time only if that start is
 * positive and not in the future, then marks it inactive.
 */
package unnamed;

import android.app.AppOpsManager;

import java.util.Objects;

public final class OpActiveChangeListener implements AppOpsManager.OnOpActiveChangedListener {
  public final UsageTracker tracker;

  public OpActiveChangeListener(UsageTracker tracker) {
    Objects.requireNonNull(tracker);
    this.tracker = tracker;
  }

  @Override
  public final void onOpActiveChanged(String op, int uid, String packageName, boolean active) {
    if (active) {
      tracker.setStartTime(System.currentTimeMillis());
      tracker.setActive(true);
      return;
    }
    long lastDuration = tracker.getStartTime();
    long now = System.currentTimeMillis();
    if (lastDuration > 0L && now >= tracker.getStartTime()) {
      tracker.recordDuration(now - tracker.getStartTime());
    }
    tracker.setActive(false);
  }
}
