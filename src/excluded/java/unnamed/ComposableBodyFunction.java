/*
 * Adapts a four-argument function call to a composable render, after passing the first argument to
 * Checks2.checkValue.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposableBodyFunction implements Function4Base {

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Checks2.checkValue(obj);
        return ComposableSingletons3.render(null, (androidx.compose.ui.Modifier) obj2, (Composer) obj3, (Integer) obj4);
    }
}
