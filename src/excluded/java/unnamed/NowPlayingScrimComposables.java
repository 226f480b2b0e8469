/*
 * Holds one cached composable lambda that draws the now-playing scrim at a fixed size. The lambda
 * is created once, in a static field, and calls NowPlayingScrimContent. That method skips its work
 * when Compose allows it and wraps the drawing in start and end trace events while tracing is on.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NowPlayingScrimComposables {
    public static final NowPlayingScrimComposables INSTANCE = new NowPlayingScrimComposables();

    /**
     * Created untracked under key 1756882810, the same key that the trace start call uses.
     */
    public static Function2 scrimLambda = ComposableLambdaKt.composableLambdaInstance(1756882810, false, (Function2) (given0, given1) -> NowPlayingScrimContent((Composer) given0, (Integer) given1));

    public static Unit NowPlayingScrimContent(Composer composer, int chagned) {
        // A value of 2 in the low two bits of the changed mask means the lambda may skip. It then
        // skips unless the composer demands execution.
        if (!composer.shouldExecute((chagned & 3) != 2, chagned & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1756882810, chagned, -1, "com.peltador.android.shows.implementation.composable.ComposableSingletons$NowPlayingScrimKt.lambda$1756882810.<anonymous> (NowPlayingScrim.kt:85)");
            }
            // The modifier is sized by NowPlayingDimens.scrimSize(). The trailing arguments are
            // the composer and fixed change and default masks.
            NowPlayingScrimKt.NowPlayingScrim(SizeKt.r(androidx.compose.ui.b.c_3, NowPlayingDimens.scrimSize()), true, composer, 54, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public final Function2 getScrimLambda() {
        return scrimLambda;
    }
}
