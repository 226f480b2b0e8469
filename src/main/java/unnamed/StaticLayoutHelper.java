/*
 * Sets whether a StaticLayout.Builder takes line spacing from fallback fonts, using the given
 * flag.
 */
package unnamed;

import android.text.StaticLayout;

public final class StaticLayoutHelper {
   public static final StaticLayoutHelper INSTANCE = new StaticLayoutHelper();

   public static final void applyLineSpacingFallbacks(StaticLayout.Builder builder, boolean useFallback) {
      builder.setUseLineSpacingFromFallbacks(useFallback);
   }
}
