/*
 * Holds one composable lambda that draws a fixed subheader sentence. It is created once at class
 * load with the same key that its trace uses, and getSubheaderLambda hands out that same instance
 * every time.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgrammedFeedSingletons {

    public static final ProgrammedFeedSingletons INSTANCE = new ProgrammedFeedSingletons();

    public static Function2 subheaderLambda = ComposableLambdaKt.composableLambdaInstance(-1841421294, false, (Function2<Composer, Integer, Unit>) ProgrammedFeedSingletons::subheaderContent);

    public static Unit subheaderContent(Composer composer, int i) {
        // shouldExecute decides from (i & 3) != 2 and the low bit of i whether to draw. When it
        // declines, skipToGroupEnd keeps the composer's groups in step without emitting anything.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1841421294, i, -1, "com.peltador.android.ribbon.destinations.programming.ComposableSingletons$ProgrammedFeedDestinationKt.lambda$-1841421294.<anonymous> (ProgrammedFeedDestination.kt:95)");
            }
            // Passes null as the first argument and the fixed sentence as text, with 48 and 1 as
            // the flag arguments.
            SubheaderKt.Subheader(null, "Stories most shared by our readers, recommended for you.", composer, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.a;
    }

    public final Function2 getSubheaderLambda() {
        return subheaderLambda;
    }
}
