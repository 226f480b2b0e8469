/*
 * Holds a single composable lambda, created once in a static field, whose body emits no content
 * apart from optional trace markers.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletonsStoryListHeader {
   public static final ComposableSingletonsStoryListHeader INSTANCE = new ComposableSingletonsStoryListHeader();
   /**
    * The key passed here matches the key used in the trace calls inside the body.
    */
   public static Function2 headerContent = ComposableLambdaKt.composableLambdaInstance(
      1201509867, false, (Function2) (composer, changed) -> headerContentBody((Composer) composer, (Integer) changed)
   );

   public static Unit headerContentBody(Composer composer, int changed) {
      // The composer gets two values: whether the low two bits of changed differ from 2, and the
      // lowest bit. For changed = 2 these are false and 0. When it reports that no work is needed,
      // the rest of the group is skipped.
      if (!composer.shouldExecute(!((changed & 3) == 2), changed & 1)) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1201509867, changed, -1, "com.peltador.android.tpl.storylist.ComposableSingletons$StoryListHeaderKt.lambda$1201509867.<anonymous> (StoryListHeader.kt:24)");
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      return Unit.INSTANCE;
   }

   public final Function2 getHeaderContent() {
      return headerContent;
   }
}
