/*
 * Registers a broadcast receiver, choosing the call by ApiLevels.isAtLeastAndroid13().
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public abstract class ReceiverRegistration extends androidx.core.content.ContextCompat {
   public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter) {
      // Below that level, the overload without flags is used. Above it, flags is 2, because the
      // inner check repeats the outer one.
      if (!ApiLevels.isAtLeastAndroid13()) {
         return context.registerReceiver(receiver, filter);
      } else {
         int flags = ApiLevels.isAtLeastAndroid13() ? 2 : 0;
         return context.registerReceiver(receiver, filter, flags);
      }
   }
}
