/*
 * Maps the "gesture" entry of a result map to a zzebb value for handler.f: "flick" and "shake" map
 * to their constants, and any other non-empty string maps to NONE.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzebb;

import java.util.Map;

public final class GestureEventHandler implements ResultCallback13 {
   public final ConfigHolder6 handler;

   public GestureEventHandler(ConfigHolder6 handler) {
      this.handler = handler;
   }

   @Override
   public final void onResult(Map map) {
      String gesture = (String)map.get("gesture");
      // A missing or empty entry returns without calling the handler at all.
      if (TextUtils.isEmpty(gesture)) {
         return;
      }

      switch (gesture.hashCode()) {
         case 97520651:
            if (gesture.equals("flick")) {
               this.handler.f(zzebb.FLICK);
               return;
            }
            break;
         case 109399814:
            if (gesture.equals("shake")) {
               this.handler.f(zzebb.SHAKE);
               return;
            }
      }

      this.handler.f(zzebb.NONE);
   }
}
