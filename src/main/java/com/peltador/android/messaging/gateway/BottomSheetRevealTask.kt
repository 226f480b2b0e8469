/*
 * Runnable that expands a bottom sheet, stops it from being hidden, and sets its peek height to
 * the view's height.
 */
package com.peltador.android.messaging.gateway

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class BottomSheetRevealTask(
    private val view: View,
    private val behavior: BottomSheetBehavior<*>
) : Runnable {

    override fun run() {
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isHideable = false
        // The height is read when this runs, so it is 0 if the view has not been laid out yet.
        behavior.peekHeight = view.height
    }
}
