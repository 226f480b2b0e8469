/*
 * Singleton composable body that draws nothing. When allowed to run, it only opens and closes a
 * trace section while tracing is on, and otherwise it skips its group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaffoldLambdaA implements Function2
{
    public static final ScaffoldLambdaA INSTANCE = new ScaffoldLambdaA();

    public final void render(Composer composer, int i)
    {
        // (i & 3) == 2 means nothing changed, so the composer may skip. For example, i = 2 lets it
        // skip, while i = 0 or i = 3 makes it run.
        if (composer.shouldExecute((i & 3) != 2, i & 1))
        {
            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventStart(-1514016380, i, -1, "androidx.compose.material3.ComposableSingletons$ScaffoldKt.lambda$-1514016380.<anonymous> (Scaffold.kt:87)");
            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventEnd();
            return;
        } else
        {
            composer.skipToGroupEnd();
            return;
        }
    }

    @Override
    public Object invoke(Object obj, Object obj1)
    {
        render((Composer)obj, ((Number)obj1).intValue());
        return Unit.INSTANCE;
    }

}
