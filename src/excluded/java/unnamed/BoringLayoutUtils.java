/*
 * Static helpers around android.text.BoringLayout: they read a layout's fallback line spacing
 * flag, measure whether text qualifies for a boring single-line layout, and create such a layout
 * through BoringLayoutFactory.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

public final class BoringLayoutUtils {
   public static final BoringLayoutUtils INSTANCE = new BoringLayoutUtils();

   public static final boolean isFallbackLineSpacing(BoringLayout layout) {
      return layout.isFallbackLineSpacingEnabled();
   }

   public static final BoringLayout.Metrics measureBoring(CharSequence text, TextPaint paint, TextDirectionHeuristic heuristic) {
      // The true argument requests fallback line spacing during measuring. The null Metrics lets
      // the platform allocate a new one, and the result is null when the text is not boring.
      return BoringLayout.isBoring(text, paint, heuristic, true, (BoringLayout.Metrics)null);
   }

   public static final BoringLayout createBoringLayout(CharSequence text, TextPaint paint, int width, Layout.Alignment alignment, float spacingMult, float spacingAdd, BoringLayout.Metrics metrics, boolean includePad, boolean useFallbackLineSpacing, TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
      // The argument order changes here, because useFallbackLineSpacing moves after ellipsize and
      // ellipsizedWidth, so a change to either signature must keep the two matched.
      return BoringLayoutFactory.create(text, paint, width, alignment, spacingMult, spacingAdd, metrics, includePad, ellipsize, ellipsizedWidth, useFallbackLineSpacing);
   }
}
