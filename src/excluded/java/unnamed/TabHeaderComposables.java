/*
 * Holds a cached composable lambda that draws a caret icon sized from 16 sp in the current density
 * and coloured from the app theme. The lambda forwards to caretIcon, which follows the composer's
 * skip protocol, wraps its work in optional trace events and returns Unit. getCaretIconLambda
 * returns the same static lambda every time.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TabHeaderComposables {
    public static final TabHeaderComposables INSTANCE = new TabHeaderComposables();
    /**
     * The key -711913530 is shared by this lambda instance and its trace events.
     */
    public static ComposableBlock caretIconLambda = ComposableLambdaKt.composableLambdaInstance(-711913530, false,
            (ComposableBlock) (content, composer, changed) -> caretIcon((String) content, (ComposerHandle) composer, (Integer) changed));

    public static Unit caretIcon(String content, ComposerHandle composer, int changed) {
        Intrinsics.checkNotNullParameter(content, "content");
        // The body runs only when shouldExecute agrees, given whether changed & 17 differs from 16
        // and the lowest bit of changed; otherwise the group is skipped to its end. With changed =
        // 16 the first argument is false.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-711913530, changed, -1, "com.peltador.android.features.you.youtab.composable.ComposableSingletons$TabHeaderContentKt.lambda$-711913530.<anonymous> (TabHeaderContent.kt:287)");
            }
            // Converts a size of 16 sp to density-independent units with the current font scale and
            // uses it for both width and height.
            float iconSize = ((DensityConverter2) composer.consume(CompositionLocalsKt.f())).P(TextUnitFactory.of(16));
            // Draws the caret drawable in an iconSize square with centre alignment, coloured by a
            // value resolved from swatch 01 of AppTheme.
            Images.image(PainterResources.load(DrawableIds_2.ic_caret, composer, 0), null,
                    SizeKt.o(androidx.compose.ui.b.c_3, iconSize, iconSize), Alignments.INSTANCE.getCenter(), null, 0.0F,
                    ((androidx.compose.ui.graphics.h.a) null)
                    .b(androidx.compose.ui.graphics.h.b, TextColorProvider.resolveColor(AppTheme.INSTANCE.getSwatch01(), false, composer, ChangedFlags.DEFAULT, 1), 0, 2, null),
                    composer, Painter.g | 3120, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final ComposableBlock getCaretIconLambda() {
        return caretIconLambda;
    }
}
