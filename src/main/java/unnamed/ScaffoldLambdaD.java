/*
 * Shared composable body that draws nothing. It either skips to the end of its group or, when run,
 * brackets an empty body with trace calls.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaffoldLambdaD implements Function2
{
    public static final ScaffoldLambdaD INSTANCE = new ScaffoldLambdaD();

    public final void render(Composer composer, int i)
    {
        if (composer.shouldExecute((i & 3) != 2, i & 1))
        {
            // Each trace call is guarded on its own, so with tracing off the executed branch does
            // nothing at all.
            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventStart(414328099, i, -1, "androidx.compose.material3.ComposableSingletons$ScaffoldKt.lambda$414328099.<anonymous> (Scaffold.kt:86)");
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
