/*
 * Keeps a DockView riding just above a BottomAppBar in a CoordinatorLayout: each time the bar
 * moves, the dock is shifted by the bar's translation minus its height. The dock collapses once
 * the bar has moved down at all. Vertical nested scrolls are accepted so the coordinator routes
 * them here.
 */
package com.peltador.android.messaging.dock

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.bottomappbar.BottomAppBar
import com.peltador.android.utils.DeviceUtils

class DockBehavior(context: Context, attrs: AttributeSet) : CoordinatorLayout.Behavior<DockView>(context, attrs) {
    private val topInset = DeviceUtils.getTopInset(context)
    private val totalInset: Int = DeviceUtils.getBarInset(context) + topInset

    private fun isTranslatedDown(target: View): Boolean = target.translationY > 0

    override fun layoutDependsOn(parent: CoordinatorLayout, child: DockView, dependency: View): Boolean {
        return dependency is BottomAppBar
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: DockView, dependency: View): Boolean {
        // Example: a 56px bar translated 20px down puts the dock at -36px, on the bar's top edge.
        child.translationY = dependency.translationY - dependency.height
        // Any positive offset counts, so collapsing starts as the bar begins hiding.
        if (isTranslatedDown(dependency)) child.collapse()
        return super.onDependentViewChanged(parent, child, dependency)
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: DockView,
        directTargetChild: View,
        target: View,
        axes: Int
    ): Boolean {
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL || super.onStartNestedScroll(
            coordinatorLayout,
            child,
            directTargetChild,
            target,
            axes
        )
    }
}
