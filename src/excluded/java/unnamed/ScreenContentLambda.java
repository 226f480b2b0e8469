/*
 * Adapter that unpacks untyped renderer arguments and calls ComposableSingletons3.screenContent,
 * passing null first, then the modifier, composer and Integer flags cast to their types.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.b;

public final class ScreenContentLambda implements ComposableRenderer {
    @Override
    public final Object invoke(Object ctx, Object modifier, Object composer, Object changed) {
        // ctx must be non-null even though it is not forwarded.
        Checks2.checkNotNull(ctx);
        return ComposableSingletons3.screenContent(
                null,
                (b) modifier,
                (Composer) composer,
                ((Integer) changed).intValue()
        );
    }
}
