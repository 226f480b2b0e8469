/*
 * Fades a view to full opacity over 400 milliseconds after the given start delay in milliseconds.
 * fadeIn is the public entry to the private helper.
 */
package com.peltador.android.productlanding;

import android.view.View;

public final class ViewAnimationsKt {
    private static final void fadeInWithDelay(final View view, final long startDelay) {
        view.animate().alpha(1.0f).setStartDelay(startDelay).setDuration(400L);
    }

    public static final void fadeIn(final View view, final long startDelay) {
        fadeInWithDelay(view, startDelay);
    }
}
