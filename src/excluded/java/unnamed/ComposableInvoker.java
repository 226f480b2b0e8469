/*
 * Checks p0 through TypeChecks.requireValue, then drops it and calls atoContent with null followed
 * by p1, p2 and p3, each cast to its parameter type.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposableInvoker implements Function4Base {
    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        TypeChecks.requireValue(p0);
        return ContentComposables.atoContent(null,
            (androidx.compose.ui.b) p1,
            (Composer) p2, (Integer) p3);
    }
}
