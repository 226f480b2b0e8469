/*
 * Holds two prebuilt Compose lambdas that each draw one fixed label, Enter text or Enter number,
 * through ButtonComposable.Text. Each lambda is created once in a static field with its own key,
 * and the getters return those same instances. Both content methods follow one pattern: run the
 * body only when the composer says it must, wrap it in trace events when tracing is on, and
 * otherwise skip to the group end.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OverrideInputsComposables {
    public static final OverrideInputsComposables INSTANCE = new OverrideInputsComposables();

    /**
     * The key -1552601630 given here is the same key passed to traceEventStart in
     * enterTextContent.
     */
    public static Function2<Composer, Integer, Unit> enterTextLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-1552601630, false, (Function2<Composer, Integer, Unit>) OverrideInputsComposables::enterTextContent);

    public static Function2<Composer, Integer, Unit> enterNumberLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(1135695330, false, (Function2<Composer, Integer, Unit>) OverrideInputsComposables::enterNumberContent);

    public final Function2<Composer, Integer, Unit> getEnterTextLambda() {
        return enterTextLambda;
    }

    public final Function2<Composer, Integer, Unit> getEnterNumberLambda() {
        return enterNumberLambda;
    }

    public static Unit enterTextContent(Composer composer, int i) {
        // The body runs unless the low two bits of i equal 2. For example, i = 6 skips to
        // composer.skipToGroupEnd(), and i = 7 runs the body.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // The start and end trace calls are guarded by the same check, so while tracing is
            // active every start is paired with an end.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1552601630, i, -1, "com.peltador.android.statsig.devsettings.ui.ComposableSingletons$OverrideInputsKt.lambda$-1552601630.<anonymous> (OverrideInputs.kt:36)");
            }
            ButtonComposable.Text("Enter text", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same skip rule as enterTextContent; only the trace key and the label differ.
     */
    public static Unit enterNumberContent(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1135695330, i, -1, "com.peltador.android.statsig.devsettings.ui.ComposableSingletons$OverrideInputsKt.lambda$1135695330.<anonymous> (OverrideInputs.kt:59)");
            }
            ButtonComposable.Text("Enter number", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
