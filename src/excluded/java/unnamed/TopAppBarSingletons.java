/*
 * Holds one composable lambda built by l63.c whose body, when not skipped, does nothing beyond the
 * e84 calls guarded by e84.k().
 */
package unnamed;

import kotlin.Unit;

public final class TopAppBarSingletons {
    public static final TopAppBarSingletons INSTANCE = new TopAppBarSingletons();
    public static v39 topAppBarLambda = l63.c(-770497482, false,
            (v39) (scope, composer, changed) -> content((bsi) scope, (y74) composer, (Integer) changed));

    public static Unit content(bsi scope, y74 composer, int changed) {
        // Calling getClass on scope throws NullPointerException when scope is null.
        scope.getClass();
        // When composer.g returns false for these flag tests, composer.p() runs instead of the
        // body.
        if (composer.g((changed & 17) != 16, changed & 1)) {
            if (e84.k()) {
                e84.n(-770497482, changed, -1, "com.peltador.android.tabs.composable.ComposableSingletons$MainTopAppBarKt.lambda$-770497482.<anonymous> (MainTopAppBar.kt:28)");
            }
            if (e84.k()) {
                e84.m();
            }
        } else {
            composer.p();
        }
        return Unit.a;
    }

    public final v39 getTopAppBarLambda() {
        return topAppBarLambda;
    }
}
