/*
 * Holds two composable lambdas, each created once in a static field through l63.c with a fixed
 * integer key. One renders the notifications string resource as text. The other draws an icon
 * described as "Back" in the theme's content colour. Each body runs only when composer.g allows it
 * from the change flags and otherwise calls composer.p. Calls to e84 wrap the body only while
 * e84.k returns true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NotificationsComposableSingletons {
    public static Function2 notificationsLambda = l63.c(1648601003, false, new Function2() {
        public final void invoke(y74 composer, int i) {
            // The flag tests i & 3 != 2 and i & 1 go to composer.g; when it returns false the body
            // is skipped through composer.p.
            if (composer.g((i & 3) != 2, i & 1)) {
                if (e84.k()) {
                    e84.n(1648601003, i, -1, "com.peltador.android.features.notifications.push.ComposableSingletons$ComposeNotificationsActivityKt.lambda$1648601003.<anonymous> (ComposeNotificationsActivity.kt:73)");
                }
                // Only the text argument is given a value; every other argument is a default, with
                // 131070 passed alongside them.
                k5n.h(xvl.c(com.peltador.android.R.string.notifications, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                if (e84.k()) {
                    e84.m();
                    return;
                }
                return;
            }
            composer.p();
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((y74) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    });
    public static Function2 backButtonLambda = l63.c(1615840457, false, new Function2() {
        public final void invoke(y74 composer, int i) {
            if (composer.g((i & 3) != 2, i & 1)) {
                if (e84.k()) {
                    e84.n(1615840457, i, -1, "com.peltador.android.features.notifications.push.ComposableSingletons$ComposeNotificationsActivityKt.lambda$1615840457.<anonymous> (ComposeNotificationsActivity.kt:79)");
                }
                // The icon's description is "Back", and its tint is the content colour of the
                // current theme state.
                tea.c(bg0.a(afa.b.a), "Back", null, LocalThemeState.Companion.current(composer, 6).getContentColor(), composer, 48, 4);
                if (e84.k()) {
                    e84.m();
                    return;
                }
                return;
            }
            composer.p();
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((y74) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    });
    public static final NotificationsComposableSingletons INSTANCE = new NotificationsComposableSingletons();

    public final Function2 getBackButtonLambda() {
        return backButtonLambda;
    }

    public final Function2 getNotificationsLambda() {
        return notificationsLambda;
    }
}
