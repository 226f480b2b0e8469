/*
 * Shared composable body that draws nothing. Run through invoke, it either skips its group or, if
 * the composer has it execute, emits only an empty trace event pair.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaffoldLambdaB implements Function2
{
    public static final ScaffoldLambdaB INSTANCE = new ScaffoldLambdaB();

    public final void render(Composer composer, int i)
    {
        // Only the low two bits of i are tested, and 2 there means unchanged, so i = 6 also reads
        // as 2 and may skip.
        if (composer.shouldExecute((i & 3) != 2, i & 1))
        {
            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventStart(-39202156, i, -1, "androidx.compose.material3.ComposableSingletons$ScaffoldKt.lambda$-39202156.<anonymous> (Scaffold.kt:84)");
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
