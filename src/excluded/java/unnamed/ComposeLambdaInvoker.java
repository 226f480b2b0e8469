/*
 * Adapts a four-argument renderer call to orlContent: scope goes only to Checks2.consume, and the
 * other arguments are cast and passed on.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposeLambdaInvoker implements ComposableRenderer {

    public ComposeLambdaInvoker() {
    }

    @Override
    public final Object invoke(Object scope, Object modifier, Object composer, Object changed) {
        Checks2.consume(scope);
        return ContentComposables.orlContent(null, (androidx.compose.ui.b) modifier, (Composer) composer, (Integer) changed);
    }
}
