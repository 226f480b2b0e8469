/*
 * Composable body that draws the default sheet drag handle, exposed as a Kotlin two-argument
 * function of composer and change flags.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ModalBottomSheetContent implements Function2 {
    public static final ModalBottomSheetContent INSTANCE = new ModalBottomSheetContent();

    public final void invoke(Composer composer, int i) {
        // When the composer reports that this group may be skipped, the drag handle is not drawn
        // and skipToGroupEnd moves past the group instead.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1294623166, i, -1, "androidx.compose.material3.ComposableSingletons$ModalBottomSheet_androidKt.lambda$-1294623166.<anonymous> (ModalBottomSheet.android.kt:338)");
            }
            SheetDefaults.INSTANCE.dragHandle(null, 0.0F, 0.0F, null, 0L, composer, 196608, 31);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the flags and returns Unit to satisfy the Kotlin function interface.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
