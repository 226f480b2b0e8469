/*
 * When executed, tells the service obtained from the tracker that the given activity is the
 * current screen. It passes the screen name, screen class and the startTimeMillis kept by
 * ScreenTracker.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.common.internal.Preconditions;

public final class ScreenViewTask extends ScreenTracker {
   public final ThreadConfig tracker;
   public final Activity activity;
   public final String screenName;
   public final String screenClass;

   public ScreenViewTask(ThreadConfig tracker, Activity activity, String screenName, String screenClass) {
      super(tracker, true);
      this.tracker = tracker;
      this.activity = activity;
      this.screenName = screenName;
      this.screenClass = screenClass;
   }

   @Override
   public final void execute() {
      // checkNotNull throws if the tracker has no service, so nothing is reported in that case.
      Preconditions.checkNotNull(ThreadConfig.getService(this.tracker)).setCurrentScreen(ObjectWrappers.wrap(this.activity), this.screenName, this.screenClass, this.startTimeMillis);
   }
}
