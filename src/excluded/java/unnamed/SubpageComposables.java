/*
 * Holds four composable lambdas as static singletons, each wrapped by composableLambdaInstance
 * under a fixed integer key. The first two take only a Composer and a change mask; the other two
 * also receive an ItemScope and are cast to ComposableFunction3. Every body has the same shape:
 * skip when the mask and the composer allow it, otherwise run the work between trace events when
 * tracing is active. The first body draws nothing, and each of the others renders one fixed text
 * line.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubpageComposables {
   public static final SubpageComposables INSTANCE = new SubpageComposables();
   /**
    * Each lambda is created once at class load; the false flag leaves it untracked, which suits
    * lambdas that capture nothing.
    */
   public static Function2<Composer, Integer, Unit> lambda$191404864 = ComposableLambdaKt.composableLambdaInstance(191404864, false, (Function2<Composer, Integer, Unit>) SubpageComposables::lambda$191404864$lambda$3);
   public static Function2<Composer, Integer, Unit> lambda$_498826384 = ComposableLambdaKt.composableLambdaInstance(-498826384, false, (Function2<Composer, Integer, Unit>) SubpageComposables::lambda$_498826384$lambda$5);
   /**
    * The wrapper casts its untyped arguments before calling the static body, so callers must pass
    * an ItemScope, a Composer and an Integer.
    */
   public static ComposableFunction3 lambda$_170780262 = ComposableLambdaKt.composableLambdaInstance(-170780262, false,
         (ComposableFunction3) (scope, composer, changed) -> lambda$_170780262$lambda$7((ItemScope) scope, (Composer) composer, (Integer) changed));
   public static ComposableFunction3 lambda$_1757205949 = ComposableLambdaKt.composableLambdaInstance(-1757205949, false,
         (ComposableFunction3) (scope, composer, changed) -> lambda$_1757205949$lambda$9((ItemScope) scope, (Composer) composer, (Integer) changed));

   public final Function2<Composer, Integer, Unit> getLambda$191404864() {
      return lambda$191404864;
   }

   public static Unit lambda$191404864$lambda$3(Composer $composer, int $changed) {
      // With no parameters, only the low two mask bits matter, and a value of 2 means nothing
      // changed. For example, $changed 2 lets the group be skipped, while 3 or 0 runs the body.
      if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         $composer.skipToGroupEnd();
      } else {
         // Nothing sits between the trace calls, so this lambda emits no UI.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(191404864, $changed, -1, "com.peltador.android.listen.implementation.composable.ComposableSingletons$SubpageKt.lambda$191404864.<anonymous> (Subpage.kt:24)");
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      return Unit.INSTANCE;
   }

   public static Unit lambda$_498826384$lambda$5(Composer $composer, int $changed) {
      if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-498826384, $changed, -1, "com.peltador.android.listen.implementation.composable.ComposableSingletons$SubpageKt.lambda$-498826384.<anonymous> (Subpage.kt:59)");
         }

         NytTextKt.NytText("I'm in the top bar. Witness me", null, null, null, null, 0L, 0, 0, $composer, 6, 254);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      return Unit.INSTANCE;
   }

   public static Unit lambda$_170780262$lambda$7(ItemScope $this$null, Composer $composer, int $changed) {
      // The ItemScope argument shifts the relevant bits, so the mask is 0x11. A result of 16 means
      // unchanged and allows skipping; 17 or 0 runs the body.
      if (!$composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-170780262, $changed, -1, "com.peltador.android.listen.implementation.composable.ComposableSingletons$SubpageKt.lambda$-170780262.<anonymous> (Subpage.kt:62)");
         }

         NytTextKt.NytText("I'm an item", null, null, null, null, 0L, 0, 0, $composer, 6, 254);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      return Unit.INSTANCE;
   }

   public static Unit lambda$_1757205949$lambda$9(ItemScope $this$null, Composer $composer, int $changed) {
      if (!$composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1757205949, $changed, -1, "com.peltador.android.listen.implementation.composable.ComposableSingletons$SubpageKt.lambda$-1757205949.<anonymous> (Subpage.kt:65)");
         }

         NytTextKt.NytText("And so am I", null, null, null, null, 0L, 0, 0, $composer, 6, 254);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      return Unit.INSTANCE;
   }
}
