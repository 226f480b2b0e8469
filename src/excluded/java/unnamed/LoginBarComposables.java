/*
 * Holds two compose lambdas, each created once as a static field: one draws a close icon, and the
 * other draws a login bar whose click and toggle handlers do nothing. Each content function runs
 * its body only when composer.g returns true and calls p otherwise. While tracing is on, the body
 * is wrapped in trace start and end events. The login bar reads its two handlers back from the
 * composer with Q and makes new ones only when Q returns the Composer.Companion.a() value, storing
 * them with J so that later runs reuse them.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerKt;
import com.peltador.android.tpl.icon.Icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoginBarComposables {
    public static final LoginBarComposables INSTANCE = new LoginBarComposables();
    public static Function2 closeIconLambda = ComposableLambdaKt.composableLambdaInstance(117380541, false,
            (Function2) (composer, changed) -> closeIconContent((Composer) composer, (int) changed));
    public static Function2 loginBarLambda = ComposableLambdaKt.composableLambdaInstance(579859387, false,
            (Function2) (composer, changed) -> loginBarContent((Composer) composer, (int) changed));

    public static Unit closeIconContent(Composer composer, int i) {
        // (i & 3) != 2 is false only when the low two bits of changed are exactly binary 10; for
        // example, i = 2 gives false and i = 3 gives true.
        if (composer.g((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // The trace key 117380541 is the same key given to closeIconLambda's lambda
                // instance, which ties the trace event to that lambda.
                ComposerKt.traceEventStart(117380541, i, -1, "com.peltador.android.growthui.landingpage.components.ComposableSingletons$LoginBarKt.lambda$117380541.<anonymous> (LoginBar.kt:71)");
            }
            TPLIconKt.TPLIcon(Icon.Close, null, 0L, 0.0f, composer, 6, 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.p();
        }
        return Unit.INSTANCE;
    }

    public static Unit loginBarContent(Composer composer, int i) {
        if (composer.g((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(579859387, i, -1, "com.peltador.android.growthui.landingpage.components.ComposableSingletons$LoginBarKt.lambda$579859387.<anonymous> (LoginBar.kt:80)");
            }
            Object rememberedClick = composer.Q();
            Composer.Companion companion = Composer.Companion;
            Object click = rememberedClick;
            // When Q returns the same object as the companion's a(), a new click handler is built,
            // stored with J and used; otherwise the value from Q is reused.
            if (rememberedClick == companion.a()) {
                Object newClick = (Function0) () -> {
                    return noopClick();
                };
                composer.J(newClick);
                click = newClick;
            }
            Function0 function0 = (Function0) click;
            Object rememberedToggle = composer.Q();
            Object toggle = rememberedToggle;
            // The toggle handler follows the same pattern as the click handler, using a second Q
            // read after the first.
            if (rememberedToggle == companion.a()) {
                Object newToggle = (Function1) checked -> {
                    return onToggle(((Boolean) checked).booleanValue());
                };
                composer.J(newToggle);
                toggle = newToggle;
            }
            // Both handlers return Unit and do nothing else, so clicks and toggles from this bar
            // trigger no action here.
            LoginBarViews.loginBar(null, false, null, 0L, function0, (Function1) toggle, composer, 221232, 13);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.p();
        }
        return Unit.INSTANCE;
    }

    public static final Unit noopClick() {
        return Unit.INSTANCE;
    }

    /**
     * The checked value is ignored.
     */
    public static final Unit onToggle(boolean z) {
        return Unit.INSTANCE;
    }

    /**
     * Only closeIconLambda has an instance getter; loginBarLambda is read through its static
     * field.
     */
    public final Function2 getCloseIconLambda() {
        return closeIconLambda;
    }
}
