/*
 * Hides the bottom app bar on enter and shows it again on exit, each only while the tooltip
 * manager's shouldShow is true.
 */
package com.peltador.android.side.effects

import android.view.View
import androidx.activity.ComponentActivity
import com.google.android.material.bottomappbar.BottomAppBar
import com.peltador.android.menu.TooltipManager
import unnamed.ViewIds

class HideShowSideEffect(activity: ComponentActivity, private val tooltipManager: TooltipManager) :
    SideEffect() {

    /**
     * Resolved on first use; it is null when the view is absent or is not a BottomAppBar, which
     * makes both calls do nothing.
     */
    private val bottomAppBar by lazy {
        activity.findViewById<View>(ViewIds.toolbar) as? BottomAppBar
    }

    override fun onEnter() {
        if (tooltipManager.shouldShow) {
            bottomAppBar?.performHide()
        }
    }

    override fun onExit() {
        if (tooltipManager.shouldShow) {
            bottomAppBar?.performShow()
        }
    }
}
