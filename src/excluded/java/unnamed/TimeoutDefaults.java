/*
 * Reads a long constant once at class load from ColorKt.Companion.getDefaultValue() and exposes it
 * through getDefaultTimeout.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public abstract class TimeoutDefaults {
   public static final long DEFAULT_TIMEOUT;

   static {
      DEFAULT_TIMEOUT = ColorKt.Companion.getDefaultValue();
   }

   public static final long getDefaultTimeout() {
      return DEFAULT_TIMEOUT;
   }
}
