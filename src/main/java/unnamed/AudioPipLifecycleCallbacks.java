/*
 * Counts how many activities are started, leaving out FullscreenVideoActivity, and mirrors that
 * count into AudioPipState. Every counted start marks it playing, and a counted stop leaves it
 * playing only while some counted activity is still started. The remaining lifecycle callbacks
 * just defer to the interface defaults.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.peltador.android.media.audio.AudioPipState;
import com.peltador.android.media.audio.ui.fullscreen.FullscreenVideoActivity;

import kotlin.ranges.RangesKt;

public final class AudioPipLifecycleCallbacks implements ActivityLifecycleListener {
   public final AudioPipState audioPipState;
   /**
    * Number of counted started activities; it never drops below zero.
    */
   public int startedActivityCount;

   public AudioPipLifecycleCallbacks(AudioPipState audioPipState) {
      this.audioPipState = audioPipState;
   }

   @Override
   public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      ActivityLifecycleListener.super.onActivityCreated(activity, savedInstanceState);
   }

   @Override
   public void onActivityDestroyed(Activity activity) {
      ActivityLifecycleListener.super.onActivityDestroyed(activity);
   }

   @Override
   public void onActivityPaused(Activity activity) {
      ActivityLifecycleListener.super.onActivityPaused(activity);
   }

   @Override
   public void onActivityResumed(Activity activity) {
      ActivityLifecycleListener.super.onActivityResumed(activity);
   }

   @Override
   public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      ActivityLifecycleListener.super.onActivitySaveInstanceState(activity, outState);
   }

   @Override
   public void onActivityStarted(Activity activity) {
      // Fullscreen video activities are not counted
      if (!(activity instanceof FullscreenVideoActivity)) {
         ++this.startedActivityCount;
         this.audioPipState.setPlaying(true);
      }
   }

   @Override
   public void onActivityStopped(Activity activity) {
      if (!(activity instanceof FullscreenVideoActivity)) {
         // Clamped at zero, so a stop without a matching counted start cannot make the count
         // negative. Example: two starts give 2; one stop gives 1 and it is still playing; the
         // second stop gives 0 and playing becomes false.
         this.startedActivityCount = RangesKt.coerceAtLeast(this.startedActivityCount - 1, 0);
         this.audioPipState.setPlaying(this.startedActivityCount > 0);
      }
   }
}
