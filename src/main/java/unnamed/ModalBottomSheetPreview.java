/*
 * Composable preview body that draws nothing, exposed as a Kotlin two-argument function of
 * composer and change flags.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ModalBottomSheetPreview implements Function2 {
    public static final ModalBottomSheetPreview INSTANCE = new ModalBottomSheetPreview();

    public final void invoke(Composer composer, int i) {
        // When skipping is allowed the composer jumps to the group end; otherwise only the trace
        // start and end run, since the body is empty.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-91331245, i, -1, "androidx.compose.material3.ComposableSingletons$ModalBottomSheet_androidKt.lambda$-91331245.<anonymous> (ModalBottomSheet.android.kt:422)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the flags and returns Unit for the Kotlin interface.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
