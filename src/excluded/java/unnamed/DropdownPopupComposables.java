/*
 * Holds one shared composable lambda whose body draws nothing, built once when the class loads and
 * handed out by getEmptyLambda.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DropdownPopupComposables {
    public static final DropdownPopupComposables INSTANCE = new DropdownPopupComposables();
    public static Function2 emptyLambda = ComposableLambdaKt.c(-1578637197, false,
            (Function2) (composer, changed) -> emptyContent((Composer) composer, (Integer) changed));

    // Composable body that only emits trace events and renders nothing.
    public static Unit emptyContent(Composer composer, int changed) {
        // The body runs only when g allows it; a changed value whose low two bits are 2 means the
        // arguments are unchanged and lets it skip, and the else branch then calls p.
        if (composer.g((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.k()) {
                ComposerKt.n(-1578637197, changed, -1,
                        "androidx.compose.material.internal.ComposableSingletons$ExposedDropdownMenuPopup_androidKt.lambda$-1578637197.<anonymous> (ExposedDropdownMenuPopup.android.kt:287)");
            }
            if (ComposerKt.k()) {
                ComposerKt.m();
            }
        } else {
            composer.p();
        }
        return Unit.a;
    }

    public final Function2 getEmptyLambda() {
        return emptyLambda;
    }
}
