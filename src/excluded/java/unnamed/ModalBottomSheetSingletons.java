/*
 * Holds two composable lambdas, content and preview, each created once at class load by wrapping a
 * singleton body under its own key; only the preview lambda has a getter.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

public final class ModalBottomSheetSingletons {
    public static final ModalBottomSheetSingletons INSTANCE = new ModalBottomSheetSingletons();

    public static Function2 contentLambda = ComposableLambdaKt.composableLambdaInstance(-1294623166, false, ModalBottomSheetContent.INSTANCE);

    public static Function2 contentPreviewLambda = ComposableLambdaKt.composableLambdaInstance(-91331245, false, ModalBottomSheetPreview.INSTANCE);

    public final Function2 getContentPreviewLambda() {
        return contentPreviewLambda;
    }
}
