/*
 * Decides at launch whether to show a promotional splash screen, and if so starts it and records
 * the showing. The public method gates on connectivity, on a device-model list in the latest feed
 * or a preference override, and on the user not being subscribed. shouldShowSplash then checks the
 * feed's splash config against a display count and last-shown time, both kept in
 * SharedPreferences.
 */
package com.peltador.android.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import com.peltador.android.R;
import com.peltador.android.SamsungSplashActivity;
import com.peltador.android.api.cms.LatestFeed;
import com.peltador.android.api.cms.OverrideCondition;
import com.peltador.android.api.paywall.SplashPageConfig;
import com.peltador.android.feed.content.ContentCache;
import com.peltador.android.paywall.AbstractECommClient;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LaunchSplashHelper {
   @Inject
   protected AbstractECommClient eCommClient;
   @Inject
   protected ContentCache feedOverrides;
   @Inject
   protected LatestFeed latestFeed;
   @Inject
   protected NetworkStatus networkStatus;
   @Inject
   protected SharedPreferences sharedPreferences;

   @Inject
   public LaunchSplashHelper() {
   }

   /**
    * Returns false unless the feed has an override condition with a splash config and fewer than
    * the maximum showings have happened.
    */
   private boolean shouldShowSplash(LatestFeed feed, ContentCache overrides, SharedPreferences preferences, int displayCount) {
      boolean show = false;
      OverrideCondition condition = overrides.getOverrideCondition(feed);
      if (condition != null && condition.getSplashPageConfig() != null) {
         SplashPageConfig config = condition.getSplashPageConfig();
         if (displayCount < config.getMaxDisplayCount()) {
            List<Integer> intervals = config.getDisplayIntervalDays();
            // past the end of the list the last interval keeps applying
            int intervalDays;
            // Expects at least one interval. With intervals [1, 3, 7], count 0 waits 1 day, count
            // 1 waits 3, and count 5 reuses the last value, 7.
            if (displayCount >= intervals.size()) {
               intervalDays = intervals.get(intervals.size() - 1);
            } else {
               intervalDays = intervals.get(displayCount);
            }

            // For example, 3 days converts to 259,200,000 ms.
            long intervalMillis = TimeUnit.MILLISECONDS.convert((long)intervalDays, TimeUnit.DAYS);
            long lastDisplayed = preferences.getLong("splash_last_time_displayed", 0L);
            // A stored time of 0 means the splash was never shown, so the first allowed showing
            // skips the wait.
            show = lastDisplayed == 0L || System.currentTimeMillis() - lastDisplayed > intervalMillis;
         }
      }

      return show;
   }

   public void showSamsungSplash(Activity activity) {
      if (this.networkStatus.isConnected()) {
         String model = Build.MODEL.toLowerCase(Locale.US);
         // A null feed, or one without device groups, lets every model through; a null commerce
         // client counts as not subscribed.
         if ((this.latestFeed == null || this.latestFeed.getDeviceGroups() == null || this.latestFeed.getDeviceGroups().containsModel(model) || this.sharedPreferences.getBoolean(activity.getString(R.string.com_peltador_android_paywall_FORCE_SAMSUNG_INT), false)) && (this.eCommClient == null || !this.eCommClient.isSubscribed())) {
            int displayCount = this.sharedPreferences.getInt("splash_display_count", 0);
            if (this.shouldShowSplash(this.latestFeed, this.feedOverrides, this.sharedPreferences, displayCount)) {
               // The count is raised before it is passed, so the splash activity receives the
               // number including this showing: 1 on the first.
               ++displayCount;
               Intent intent = new Intent(activity, SamsungSplashActivity.class);
               intent.putExtra("splash_display_count", displayCount);
               intent.putExtra("splash_display_config", this.feedOverrides.getOverrideCondition(this.latestFeed).getSplashPageConfig());
               activity.startActivity(intent);
               // Time and count are saved only after startActivity returns.
               this.sharedPreferences.edit().putLong("splash_last_time_displayed", System.currentTimeMillis()).apply();
               this.sharedPreferences.edit().putInt("splash_display_count", displayCount).apply();
            }
         }
      }

   }
}
