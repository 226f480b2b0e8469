/*
 * Logs an error message and its throwable to Android's log under the ComposeInternal tag.
 */
package unnamed;

import android.util.Log;

public abstract class ComposeLogger {
   public static final void logError(String message, Throwable error) {
      Log.e("ComposeInternal", message, error);
   }
}
