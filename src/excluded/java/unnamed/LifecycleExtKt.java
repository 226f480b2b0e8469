/*
 * Turns the value returned by lifecycle.c() into Compose State by collecting it during
 * composition. Composition trace start and end events wrap the call only while a trace is in
 * progress.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.Lifecycle;

public abstract class LifecycleExtKt {
   public static final State currentStateAsState(Lifecycle lifecycle, Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1892357376, changed, -1, "androidx.lifecycle.compose.currentStateAsState (LifecycleExt.kt:32)");
      }

      State state = SnapshotStateUtilsKt.collectAsState(lifecycle.c(), null, composer, 0, 1);
      // Tracing is checked a second time so that an end event is emitted only when the matching
      // start was.
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return state;
   }
}
