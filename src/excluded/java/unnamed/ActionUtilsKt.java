/*
 * Builds a composable effect that attaches a lifecycle observer to a LifecycleOwner and forwards
 * each Lifecycle.Event to a caller's action, plus a helper that keeps one Throttler across
 * recompositions. disposableLifecycleEffectImpl builds a bit mask from the incoming flags and
 * checks, rebuilds the effect lambda when the owner check or the action flag is set, and hands it
 * to EffectHelper.disposableEffect. That lambda runs observeLifecycle, whose LifecycleDisposable
 * later hands the same observer back to the owner's lifecycle. disposableLifecycleEffect re-enters
 * the impl with the original arguments.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ActionUtilsKt {
    /**
     * Restart entry point: it re-runs the impl with the same owner, action and defaults, and
     * passes changed with bit 0 set through i5i.a.
     */
    public static Unit disposableLifecycleEffect(final LifecycleOwner lifecycleOwner, final Function1 action, final int changed, final int defaults, y74 composer, final int ignored) {
        disposableLifecycleEffectImpl(lifecycleOwner, action, composer, i5i.a(changed | 0x1), defaults);
        return Unit.a;
    }

    public static final void disposableLifecycleEffectImpl(LifecycleOwner lifecycleOwner, final Function1 action, y74 parent, final int changed, final int defaults) {
        y74 composer = parent.D(2111043469);
        int dirty;
        // Bits 0x6 describe lifecycleOwner. When the caller left them zero they become 4 or 2 from
        // the check on the owner, and they are always 2 when defaults bit 0 asks for the default
        // owner.
        if ((changed & 0x6) == 0) {
            dirty = ((defaults & 0x1) == 0x0 && composer.S(lifecycleOwner) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0x0) {
            dirty |= composer.S(action) ? 32 : 16;
        }
        if (composer.g((dirty & 0x13) != 0x12, dirty & 0x1)) {
            composer.T();
            if ((changed & 0x1) != 0x0 && !composer.q()) {
                composer.p();
                if ((defaults & 0x1) != 0x0) {
                    // The owner came from defaults, so its bits are cleared: for example, dirty
                    // 0x26 becomes 0x20.
                    dirty &= 0xFFFFFFF1;
                }
            }
            else if ((defaults & 0x1) != 0x0) {
                // With defaults bit 0 set, the owner argument is replaced by the one read from the
                // LocalLifecycleOwner composition local.
                lifecycleOwner = (LifecycleOwner) composer.d(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
                dirty &= 0xFFFFFFF1;
            }

            composer.L();
            if (e84.k()) {
                e84.n(2111043469, dirty, -1, "com.peltador.android.utils.composeutils.DisposableLifecycleEffect (ActionUtils.kt:42)");
            }
            // This is true only when the action bits equal 0x20: dirty 0x24 counts as changed,
            // while 0x14 gives 0x10 and does not.
            final boolean actionChanged = (dirty & 0x70) == 0x20;
            final boolean invalid = composer.S(lifecycleOwner) | actionChanged;
            Object rememberedValue = composer.Q();
            // A new effect lambda is built when either check is true or the value read above is
            // the y74.a_4.a() marker; otherwise the earlier lambda is passed on unchanged.
            if (invalid || rememberedValue == y74.a_4.a()) {
                final LifecycleOwner owner = lifecycleOwner;
                rememberedValue = (Function1<jx6, DisposableEffectResult>) scope -> observeLifecycle(owner, action, scope);
                composer.J(rememberedValue);
            }
            // Only the owner's bits, 0xE & dirty, are passed on.
            EffectHelper.disposableEffect(lifecycleOwner, (Function1)rememberedValue, composer, 0xE & dirty);
            if (e84.k()) {
                e84.m();
            }
        }
        else {
            composer.p();
        }
        // A non-null result gets a lambda that re-enters through disposableLifecycleEffect with
        // the owner resolved above and the original changed and defaults.
        final ehj endRestartGroup = composer.F();
        if (endRestartGroup != null) {
            final LifecycleOwner owner = lifecycleOwner;
            endRestartGroup.a((Function2<y74, Integer, Unit>) (restartComposer, force) ->
                    disposableLifecycleEffect(owner, action, changed, defaults, restartComposer, force));
        }
    }

    public static final DisposableEffectResult observeLifecycle(final LifecycleOwner lifecycleOwner2, final Function1 action, final jx6 disposableEffectScope) {
        androidx.lifecycle.j observer = (owner, event) -> dispatchLifecycleEvent(action, owner, event);

        lifecycleOwner2.getLifecycle().a(observer);
        // The disposable keeps this exact observer instance, so dispose hands the lifecycle the
        // same object that was passed to its a here.
        return new LifecycleDisposable(lifecycleOwner2, observer);
    }

    public static final void dispatchLifecycleEvent(
        Function1 action,
        LifecycleOwner lifecycleOwner,
        Lifecycle.Event event
    ) {
        action.invoke(event);
    }

    /**
     * Bit 0 of defaults replaces initialTimeMillis with the current time, and bit 1 sets
     * intervalMillis to 500 ms.
     */
    public static final Throttler rememberSingleActionHandler(long initialTimeMillis, long intervalMillis, y74 composer, final int changed, final int defaults) {
        if ((defaults & 0x1) != 0x0) {
            initialTimeMillis = System.currentTimeMillis();
        }
        if ((defaults & 0x2) != 0x0) {
            intervalMillis = 500L;
        }
        if (e84.k()) {
            e84.n(1610874673, changed, -1, "com.peltador.android.utils.composeutils.rememberSingleActionHandler (ActionUtils.kt:16)");
        }
        Object rememberedValue;
        // A Throttler is built only when the value read equals the y74.a_4.a() marker; otherwise
        // that value is returned as is, so later arguments do not alter an existing Throttler.
        if ((rememberedValue = composer.Q()) == y74.a_4.a()) {
            rememberedValue = new Throttler(initialTimeMillis, intervalMillis);
            composer.J(rememberedValue);
        }
        final Throttler throttler = (Throttler)rememberedValue;
        if (e84.k()) {
            e84.m();
        }
        return throttler;
    }
}
