/*
 * Holds one composable lambda that draws the opt-out label inside a text button. It shows the
 * localized opt_out string, styled from the body-medium typography with the theme's primary
 * content color and 16sp and 24sp text units, and it is padded by a 5dp value. The lambda is
 * created once in the static initializer and shared through optOutContent, and optOutButtonContent
 * is its body.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.w;

import kotlin.Unit;

public final class PrivacyChoicesComposables {

   public static final PrivacyChoicesComposables INSTANCE;
   public static ComposableLambda optOutContent;

   static {
      PrivacyChoicesComposables instance = new PrivacyChoicesComposables();
      INSTANCE = instance;
      // The key matches the one used for the trace events in optOutButtonContent; the false
      // argument marks the lambda as not tracked.
      optOutContent = ComposableLambdaKt.composableLambdaInstance(-366619500, false,
            (ComposableLambda) (scope, composer, changed) ->
                  optOutButtonContent((ButtonScope) scope, (Composer) composer, (Integer) changed));
   }

   public static Unit optOutButtonContent(ButtonScope $this$TextButton, Composer $composer, int it) {
      // When the changed flags report no change (the masked bits equal 16), Compose may skip the
      // body and keep the previously emitted content via skipToGroupEnd.
      if (!$composer.shouldExecute((it & 0x11) != 16, it & 1)) {
         $composer.skipToGroupEnd();
         return Unit.INSTANCE;
      } else {
         // traceEventStart here is paired with traceEventEnd below under the same check, so both
         // must stay together.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-366619500, it, -1, "com.peltador.subauth.ui.purr.ui.screens.ComposableSingletons$YourPrivacyChoicesScreenKt.lambda$-366619500.<anonymous> (YourPrivacyChoicesScreen.kt:103)");
         }

         String txt = StringResources.stringResource(com.peltador.android.R.string.opt_out, $composer, 0);
         w fontStyle = w.c(FranklinTypography.getBodyMedium(), AppTheme.INSTANCE.colors($composer, 6)
            .content()
            .primary(), TextUnitFactory.sp(16), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.sp(24), null, null, null, 0, 0, null, 16646140, null);
         MotionDurableScopeKt.text(txt, PaddingModifier2.padding(androidx.compose.ui.b.c_3, 0.0F, Dp2.fromFloat(5.0F), 1, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, fontStyle, $composer, 48, 0, 65532);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

         return Unit.INSTANCE;
      }
   }

   public final ComposableLambda getOptOutContent() {
      return optOutContent;
   }
}
