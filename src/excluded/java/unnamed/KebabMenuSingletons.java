/*
 * Holds one composable lambda, created once at class load, that draws a bottom-sheet drag handle
 * through SheetDefaults.dragHandle. renderKebabMenu runs its body only when shouldExecute allows
 * it; otherwise it skips to the end of its group. getKebabMenuLambda returns that same shared
 * instance each time.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KebabMenuSingletons {

    public static final KebabMenuSingletons INSTANCE = new KebabMenuSingletons();
    /**
     * The key -442025353 matches the trace key used in renderKebabMenu, and false is passed as the
     * tracked argument.
     */
    public static Function2 kebabMenuLambda = ComposableLambdaKt.composableLambdaInstance(
            -442025353,
            false,
            KebabMenuSingletons::renderKebabMenu);

    public static Unit renderKebabMenu(Composer composer, int changed) {
        // When changed & 3 equals 2, the caller reports no change, so shouldExecute may skip the
        // body. The low bit is passed on as the force flag.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-442025353, changed, -1, "com.peltador.android.listen.core.ui.kebabmenu.ComposableSingletons$KebabMenuBottomSheetKt.lambda$-442025353.<anonymous> (KebabMenuBottomSheet.kt:50)");
            }
            SheetDefaults.INSTANCE.dragHandle( null, (float) 0, (float) 0, null, 0L, composer, 196608, 31);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getKebabMenuLambda() {
        return kebabMenuLambda;
    }
}
