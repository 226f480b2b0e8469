/*
 * Holds the fixed composable parts of the programmed feed preview screen as four static lambdas,
 * each wrapping one render method. The preview screen lambda draws a top app bar whose title slot
 * is the preview title lambda, with colors resolved from two palette swatches; the other lambdas
 * draw a Select Feed drop-down icon and a Feed ID text label. Each render method runs its body
 * only when the composer check on the $changed bits passes and wraps the drawing in trace events
 * while tracing is active; otherwise it calls p on the composer.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgrammedFeedPreviewComposables {
    public static final ProgrammedFeedPreviewComposables INSTANCE = new ProgrammedFeedPreviewComposables();

    /**
     * The integer key given to each lambda reappears in the traceEventStart call of its render
     * method, so the two must be changed together.
     */
    public static Function2 feedIdLambda = ComposableLambdaKt.composableLambdaInstance(-775501929, false, (Function2) (given0, given1) -> renderFeedId((y74) given0, (Integer) given1));
    /**
     * No getter returns the title lambda; renderPreviewScreen reads this field directly.
     */
    public static Function2 previewTitleLambda = ComposableLambdaKt.composableLambdaInstance(-167697760, false, (Function2) (given0, given1) -> renderPreviewTitle((y74) given0, (Integer) given1));
    public static Function2 previewScreenLambda = ComposableLambdaKt.composableLambdaInstance(1557421284, false, (Function2) (given0, given1) -> renderPreviewScreen((y74) given0, (Integer) given1));
    public static Function2 selectFeedLambda = ComposableLambdaKt.composableLambdaInstance(-1840824088, false, (Function2) (given0, given1) -> renderSelectFeed((y74) given0, (Integer) given1));

    public final Function2 getSelectFeedLambda() {
        return selectFeedLambda;
    }

    public final Function2 getFeedIdLambda() {
        return feedIdLambda;
    }

    public final Function2 getPreviewScreenLambda() {
        return previewScreenLambda;
    }

    public static Unit renderPreviewScreen(y74 $composer, int $changed) {
        // Worked example: $changed = 2 gives ($changed & 3) == 2, so the first argument is false,
        // while $changed = 0 or 3 makes it true; the low bit is passed separately.
        if ($composer.g(($changed & 3) != 2, $changed & 1)) {
            // Trace start and trace end each have their own isTraceInProgress guard, so both are
            // skipped when tracing is off.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1557421284, $changed, -1, "com.example.android.programmedfeed.ui.devsettings.ComposableSingletons$ProgrammedFeedPreviewScreenKt.lambda$1557421284.<anonymous> (ProgrammedFeedPreviewScreen.kt:71)");
            }
            // The title slot receives previewTitleLambda rather than a string, and the two colors
            // are resolved from swatch 14 and swatch 01 with UNSET as the extended color.
            TopAppBars.topAppBar(previewTitleLambda, null, null, null, TextColorProvider.resolve(TplColors.INSTANCE.getSwatch14(), false, $composer, TplExtendedColor.UNSET, 1), TextColorProvider.resolve(TplColors.INSTANCE.getSwatch01(), false, $composer, TplExtendedColor.UNSET, 1), 0.0F, $composer, 6, 78);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When the check fails nothing is drawn; the only call is p on the composer.
            $composer.p();
        }

        return Unit.INSTANCE;
    }

    public static Unit renderSelectFeed(y74 $composer, int $changed) {
        if ($composer.g(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1840824088, $changed, -1, "com.example.android.programmedfeed.ui.devsettings.ComposableSingletons$ProgrammedFeedPreviewScreenKt.lambda$-1840824088.<anonymous> (ProgrammedFeedPreviewScreen.kt:91)");
            }
            // Draws the drop-down icon from the filled icon set and passes Select Feed as its text
            // argument.
            IconComposables.icon(DropDownIcons.get(AppIcons.Filled.INSTANCE), "Select Feed", null, 0L, $composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.p();
        }

        return Unit.INSTANCE;
    }

    public static Unit renderFeedId(y74 $composer, int $changed) {
        if ($composer.g(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-775501929, $changed, -1, "com.example.android.programmedfeed.ui.devsettings.ComposableSingletons$ProgrammedFeedPreviewScreenKt.lambda$-775501929.<anonymous> (ProgrammedFeedPreviewScreen.kt:120)");
            }

            // Only the label Feed ID and the composer are supplied; every other text argument is
            // passed as zero, null or false.
            ButtonComposable.text("Feed ID", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.p();
        }

        return Unit.INSTANCE;
    }

    public static Unit renderPreviewTitle(y74 $composer, int $changed) {
        if ($composer.g(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-167697760, $changed, -1, "com.example.android.programmedfeed.ui.devsettings.ComposableSingletons$ProgrammedFeedPreviewScreenKt.lambda$-167697760.<anonymous> (ProgrammedFeedPreviewScreen.kt:72)");
            }

            // Same text call as in renderFeedId, with the screen title as the only string.
            ButtonComposable.text("Programmed Feed Preview", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.p();
        }

        return Unit.INSTANCE;
    }
}
