/*
 * Places a dock view inside a CoordinatorLayout. Because layoutDependsOn is true for every
 * sibling, any sibling change runs onDependentViewChanged. That method measures the sibling's
 * window y below the status bar, and when this top is zero it docks the child at the screen
 * bottom.
 */
package com.peltador.android.messaging

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.peltador.android.utils.DeviceUtils

class DockBehavior(context: Context, attrs: AttributeSet) : CoordinatorLayout.Behavior<View>(context, attrs) {

    private val topInset = DeviceUtils.getStatusBarHeight(context)
    private val dockOffset = DeviceUtils.getScreenHeight(context)

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean = true

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int
    ): Boolean {
        // Equality accepts only a purely vertical axis value; any other value falls to the
        // superclass.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL
                || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes)
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        val location = IntArray(2).also(dependency::getLocationInWindow)
        val top = location[1] - topInset

        if (top == 0) {
            // For example, a 1920 px screen height and a 200 px child put the child at y 1720, so
            // its bottom meets the screen height.
            child.y = (dockOffset - child.height).toFloat()
        } else if (shouldActivate(top)) {
            (child as DockView).activate()
        }

        return super.onDependentViewChanged(parent, child, dependency)
    }

    private fun shouldActivate(top: Int): Boolean = false
}
