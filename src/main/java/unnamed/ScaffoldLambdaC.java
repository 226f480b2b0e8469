/*
 * Singleton composable body with no output. It skips its group when the composer allows, and
 * otherwise it only traces while tracing is in progress.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaffoldLambdaC implements Function2
{
    public static final ScaffoldLambdaC INSTANCE = new ScaffoldLambdaC();

    public final void render(Composer composer, int i)
    {
        if (composer.shouldExecute((i & 3) != 2, i & 1))
        {
            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventStart(1582488484, i, -1, "androidx.compose.material3.ComposableSingletons$ScaffoldKt.lambda$1582488484.<anonymous> (Scaffold.kt:85)");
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
        // The second argument must be a Number, read as the changed flags; Unit is returned
        // because Function2 needs an Object result.
        render((Composer)obj, ((Number)obj1).intValue());
        return Unit.INSTANCE;
    }

}
