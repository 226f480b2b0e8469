/*
 * Fades a view to a given alpha over 200 milliseconds and can run a callback when the fade ends.
 */
package com.peltador.android.productlanding;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class AnimationUtilsKt {
    public static final void fadeView(final View view, final float alpha, final Function0<Unit> callback) {
        fadeViewWithEndAction(view, alpha, callback);
    }

    static final void fadeViewWithEndAction(final View view, final float alpha, final Function0<Unit> function) {
        view.animate().alpha(alpha).setDuration(200L).withEndAction(new Runnable() {
            @Override
            public final void run() {
                final Function0<Unit> action = function;
                // A null callback is allowed: the animation still runs and only the end step does
                // nothing.
                if (action != null) {
                    action.invoke();
                }
            }
        });
    }

    // Default-argument entry point: bit 2 of the mask means no end action was passed.
    static void fadeViewWithEndActionDefault(final View view, final float alpha, Function0<Unit> function, final int mask, final Object marker) {
        // For example, a mask of 2 or 3 replaces any passed function with null, so no end action
        // runs, while a mask of 0 or 1 keeps it.
        if ((mask & 2) != 0) {
            function = null;
        }
        fadeViewWithEndAction(view, alpha, function);
    }
}
