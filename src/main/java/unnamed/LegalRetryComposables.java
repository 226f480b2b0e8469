/*
 * Holds one composable lambda, created once in a static field, that draws the legal_error_retry
 * string as a Text inside a RowScope, for use as button content.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LegalRetryComposables {
    public static final LegalRetryComposables INSTANCE = new LegalRetryComposables();
    /**
     * The key 1500891868 identifies this lambda to the composer and is the same id used for the
     * trace events; false is the tracked flag.
     */
    public static Function3 legalErrorRetry = ComposableLambdaKt.composableLambdaInstance(1500891868, false,
            (Function3) (scope, composer, changed) -> legalErrorRetryContent((RowScope) scope, (Composer) composer, (Integer) changed));

    public static Unit legalErrorRetryContent(RowScope Button, Composer $composer, int $changed) {
        // The body runs unless $changed masked with 17 equals 16, which the composer treats as
        // nothing having changed; the low bit is passed on separately.
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            // Tracing start and end are paired, and both are called only while a trace is in
            // progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1500891868, $changed, -1, "com.peltador.android.features.settings.legal.ComposableSingletons$LegalUiKt.lambda$1500891868.<anonymous> (LegalUi.kt:51)");
            }
            // Only the text argument is given; every other parameter is left at its default.
            ButtonComposable.Text(StringResources_androidKt.stringResource(ResourceIds5.legal_error_retry, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When execution is skipped, the composer jumps past this group and keeps its previous
            // output.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getLegalErrorRetry() {
        return legalErrorRetry;
    }
}
