/*
 * Converts a dp value to a text size in sp, using the Density consumed from the current
 * composition. Each step is wrapped in a Compose trace event while tracing is on.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

public abstract class FontScaleKt {
   public static final long getDpText(float value, Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1540370174, changed, -1, "com.peltador.android.designsystem.uicompose.utils.<get-dpText> (FontScale.kt:11)");
      }

      // The float form forwards changed masked with 14, while the int form passes 0.
      long result = dpToTextSize(value, composer, changed & 14);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return result;
   }

   public static final long getDpTextInt(int value, Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-2024023601, changed, -1, "com.peltador.android.designsystem.uicompose.utils.<get-dpText> (FontScale.kt:14)");
      }

      long result = dpToTextSize((float)value, composer, 0);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return result;
   }

   public static final long dpToTextSize(float value, Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(991235394, changed, -1, "com.peltador.android.designsystem.uicompose.utils.dpText (FontScale.kt:17)");
      }

      // The composition local from CompositionLocalsKt.f() is consumed and cast to Density, and
      // toSp then converts the Dp built by Dp2.fromFloat.
      long result = ((Density)composer.consume(CompositionLocalsKt.f())).toSp(Dp2.fromFloat(value));
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return result;
   }
}
