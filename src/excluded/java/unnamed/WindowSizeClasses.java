/*
 * Defines a composition local for the window width size class, created with a lambda that returns
 * FontWeightRef.DEFAULT. A composable converts the two 32-bit halves of size.a() to dp using the
 * DensityConverter2 consumed from CompositionLocalsKt.f(), then derives the width class through
 * SizeCandidate.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

public abstract class WindowSizeClasses {
   public static final BaseCallbackFactory LocalWindowSizeClass = StateFactory.compositionLocalOf(null, WindowSizeClasses::LocalWindowSizeClass$lambda$0, 1, (Object)null);

   public static final BaseCallbackFactory getLocalWindowSizeClass() {
      return LocalWindowSizeClass;
   }

   public static final FontWeightRef toWindowWidthSizeClass(androidx.compose.ui.platform.n size, Composer composer, int changed) {
      size.getClass();
      // Trace start and trace end sit under the same isTraceInProgress check, so a section that
      // was opened is also closed.
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1416418346, changed, -1, "com.peltador.android.growthui.common.theme.toWindowWidthSizeClass (WindowWidthSizeClass.kt:23)");
      }

      DensityConverter2 density = (DensityConverter2)composer.consume(CompositionLocalsKt.f());
      // Packed size: width in the high 32 bits, height in the low 32 bits
      int width = density.intPxToDp((int)(size.a() >> 32));
      int height = density.intPxToDp((int)(size.a() & 4294967295L));
      // The height in dp goes into calculateFromSize, but only the width size class is returned.
      FontWeightRef result = SizeCandidate.Companion.calculateFromSize(width, height).getWidthSizeClass();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return result;
   }

   public static FontWeightRef LocalWindowSizeClass$lambda$0() {
      return FontWeightRef.DEFAULT;
   }
}
