/*
 * Builds a DirectionScrollObserver and caches it across recompositions. Its callback calls b() on
 * an object read from a composition local whenever the reported direction is DOWN. A new observer
 * is created only when that object has changed or the cached slot still holds the a_4.a() marker,
 * so the same instance comes back while the object stays the same.
 */
package com.peltador.android.utils.composeutils.nestedscroll;

import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.Unit;

import unnamed.e84;
import unnamed.y74;
import unnamed.zcl;

public abstract class DirectionScrollObserverKt {
    public static final DirectionScrollObserver rememberCloseKeyboardScrollObserver(y74 $composer, int $changed) {
        if (e84.k()) {
            e84.n(83463320, $changed, -1, "com.peltador.android.utils.composeutils.nestedscroll.rememberCloseKeyboardScrollObserver (DirectionScrollObserver.kt:48)");
        }
        zcl startStopListener = (zcl) $composer.d(CompositionLocalsKt.q());
        boolean changed = $composer.t(startStopListener);
        Object value = $composer.Q();
        if (changed || value == y74.a_4.a()) {
            Object obj = new DirectionScrollObserver(DirectionScrollObserverKt -> rememberCloseKeyboardScrollObserver$lambda$0$0(startStopListener, DirectionScrollObserverKt));
            $composer.J((DirectionScrollObserver) obj);
            value = obj;
        }
        DirectionScrollObserver directionScrollObserver = (DirectionScrollObserver) value;
        if (e84.k()) {
            e84.m();
        }
        return directionScrollObserver;
    }

    /**
     * A direction other than DOWN, or a null object, leaves everything untouched, and Unit.a is
     * returned in every case.
     */
    public static final Unit rememberCloseKeyboardScrollObserver$lambda$0$0(zcl $null_keyboardController, DirectionScrollObserver.Direction it) {
        if (it == DirectionScrollObserver.Direction.DOWN) {
            if ($null_keyboardController != null) {
                $null_keyboardController.b();
            }
        }
        return Unit.a;
    }
}
