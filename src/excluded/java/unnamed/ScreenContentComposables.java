/*
 * Provides three shared composable lambdas for the error, loading and empty states. Each is
 * created once by ComposableLambdaKt.composableLambdaInstance with a fixed key, and each is backed
 * by a static method that passes a short message to MessageText.render. The getters return those
 * same static instances, so every caller gets one object per state. The loading and empty bodies
 * branch on composer.g and call composer.p when it returns false; the error body has no such
 * branch.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentComposables {
   public static final ScreenContentComposables INSTANCE = new ScreenContentComposables();

   /**
    * Each key here equals the key its body passes to traceEventStart, for example -1786290251 for
    * errorContent, so trace events line up with the lambda.
    */
   public static v39 errorLambda = ComposableLambdaKt.composableLambdaInstance(
      -1786290251,
      false,
      (v39) (error, composer, changed) -> errorContent((Throwable) error, (y74) composer, (Integer) changed)
   );
   public static Function2 loadingLambda = ComposableLambdaKt.composableLambdaInstance(
      1587087219, false, (Function2) (composer, changed) -> loadingContent((y74) composer, (Integer) changed)
   );
   public static Function2 emptyLambda = ComposableLambdaKt.composableLambdaInstance(
      -694503431, false, (Function2) (composer, changed) -> emptyContent((y74) composer, (Integer) changed)
   );

   public static Unit loadingContent(y74 composer, int changed) {
      // The low two bits of changed set the first argument and bit 0 the second: for changed=2,
      // (2&3)!=2 is false and 2&1 is 0; for changed=4 the first argument is true.
      if (composer.g((changed & 3) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1587087219, changed, -1, "com.peltador.android.libs.messagingarchitecture.betasettings.composable.ComposableSingletons$ScreenContentKt.lambda$1587087219.<anonymous> (ScreenContent.kt:9)");
         }

         MessageText.render("Loading", composer, 6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         composer.p();
      }
      return Unit.INSTANCE;
   }

   /**
    * There is no composer.g check here, so the message is built and rendered on every call.
    */
   public static Unit errorContent(Throwable error, y74 composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1786290251, changed, -1, "com.peltador.android.libs.messagingarchitecture.betasettings.composable.ComposableSingletons$ScreenContentKt.lambda$-1786290251.<anonymous> (ScreenContent.kt:8)");
      }

      // The error is joined through its toString, so a null error renders as Error: null.
      MessageText.render("Error: " + error, composer, 0);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return Unit.INSTANCE;
   }

   public static Unit emptyContent(y74 composer, int changed) {
      if (composer.g((changed & 3) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-694503431, changed, -1, "com.peltador.android.libs.messagingarchitecture.betasettings.composable.ComposableSingletons$ScreenContentKt.lambda$-694503431.<anonymous> (ScreenContent.kt:10)");
         }

         MessageText.render("Empty", composer, 6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         composer.p();
      }
      return Unit.INSTANCE;
   }

   public final v39 getErrorLambda() {
      return errorLambda;
   }

   public final Function2 getEmptyLambda() {
      return emptyLambda;
   }

   public final Function2 getLoadingLambda() {
      return loadingLambda;
   }
}
