/*
 * Holds two cached composable lambdas for an action sheet header: headerContentLambda runs
 * headerContent, which passes headerPaddingLambda to the scope's e method, and headerPadding then
 * sets three zero Dp values and one xo.a_4 value on the binder it gets. Both static fields are set
 * when the class loads, with the padding lambda first.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

/**
 * Cached composable lambdas for the action sheet header. Each id given to composableLambdaInstance is
 * the same one its trace call uses.
 */
public final class ActionSheetComposables {
    public static final ActionSheetComposables INSTANCE = new ActionSheetComposables();
    public static Function3 headerPaddingLambda = ComposableLambdaKt.composableLambdaInstance(510500865, false,
            (Function3) (item, composer, changed) -> headerPadding((StoryListItemBinder) item, (Composer) composer, (Integer) changed));
    public static Function3 headerContentLambda = ComposableLambdaKt.composableLambdaInstance(1382736976, false,
            (Function3) (item, composer, changed) -> headerContent((StoryListItemScope) item, (Composer) composer, (Integer) changed));

    public static Unit headerPadding(StoryListItemBinder StoryListItem, Composer $composer, int $changed) {
        // When the caller has not already supplied bits for the item (bits 6 clear), the result of
        // t, or of S when bit 8 is set, is recorded as 4 for true or 2 for false.
        if (($changed & 6) == 0) {
            $changed |= (($changed & 8) == 0 ? $composer.t(StoryListItem) : $composer.S(StoryListItem)) ? 4 : 2;
        }
        // Mask 19 keeps bits 16, 2 and 1; g's first argument is false only when 16 and 2 are set
        // and 1 is clear, and the else branch calls p instead of the body.
        if ($composer.g(($changed & 19) != 18, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(510500865, $changed, -1, "com.peltador.android.features.actionsheet.ui.ComposableSingletons$ActionSheetHeaderKt.lambda$510500865.<anonymous> (ActionSheetHeader.kt:34)");
            }
            StoryListItem.h(Dp2.ofFloat(Dp2.fromFloat(0.0f)));
            StoryListItem.m(Dp2.ofFloat(Dp2.fromFloat(0.0f)));
            StoryListItem.g(Dp2.ofFloat(Dp2.fromFloat(0.0f)));
            StoryListItem.n(xo.a_4.l());
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.p();
        }
        return Unit.INSTANCE;
    }

    public static Unit headerContent(StoryListItemScope StoryListItem, Composer $composer, int $changed) {
        if (($changed & 6) == 0) {
            $changed |= (($changed & 8) == 0 ? $composer.t(StoryListItem) : $composer.S(StoryListItem)) ? 4 : 2;
        }
        if ($composer.g(($changed & 19) != 18, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1382736976, $changed, -1, "com.peltador.android.features.actionsheet.ui.ComposableSingletons$ActionSheetHeaderKt.lambda$1382736976.<anonymous> (ActionSheetHeader.kt:33)");
            }
            // The flags for e put 6 in the first slot and shift the caller's bits three places
            // into the next slot, masked to 112; for example $changed 4 becomes 32, giving (h <<
            // 3) | 38.
            StoryListItem.e(headerPaddingLambda, $composer, (StoryListItemScope.h << 3) | 6 | (($changed << 3) & 112));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.p();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getHeaderContentLambda() {
        return headerContentLambda;
    }
}
