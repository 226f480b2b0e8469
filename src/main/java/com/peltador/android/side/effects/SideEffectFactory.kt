/*
 * Builds new side effect instances on each call, all sharing one activity and one tooltip manager.
 */
package com.peltador.android.side.effects

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.peltador.android.menu.TooltipManager

class SideEffectFactory(activity: Activity, private val tooltipManager: TooltipManager) {

    /**
     * Throws ClassCastException if the given activity is not an AppCompatActivity.
     */
    private val activity = activity as AppCompatActivity

    fun createLowProfileSideEffect(): SideEffect =
        LowProfileSideEffect(activity)

    fun createHideShowSideEffect(): SideEffect = HideShowSideEffect(activity, tooltipManager)
}
