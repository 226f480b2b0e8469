/*
 * Keeps the content frame's bottom padding equal to the largest space taken by a snackbar, dock or
 * bottom app bar, and recalculates it whenever one of them moves or resizes inside the coordinator
 * layout.
 */
package com.peltador.android.side.effects

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.snackbar.Snackbar
import com.peltador.android.messaging.DockView
import kotlin.math.abs
import kotlin.reflect.KClass

/** Adds bottom padding to [FrameLayout] for the space taken by these following views:
 * 1. Snackbar
 * 2. Dock
 * 3. BottomAppBar
 */
class DynamicBottomSpaceBehavior(
    context: Context,
    attrs: AttributeSet
) : CoordinatorLayout.Behavior<FrameLayout>(context, attrs) {

    private val bottomOffsets = mutableMapOf<KClass<*>, Float>()

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: FrameLayout,
        dependency: View
    ) = when (dependency) {
        is Snackbar.SnackbarLayout -> true
        is DockView -> true
        is BottomAppBar -> true
        else -> false
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: FrameLayout,
        dependency: View
    ): Boolean {
        // The offset is negative while the view is on screen. A 56-pixel bar at translationY 0
        // gives -56, and the same bar slid fully down to translationY 56 gives 0. Entries are
        // keyed by class, so each view type keeps one entry that is updated in place.
        bottomOffsets[dependency::class] = dependency.translationY - dependency.height
        // the largest offset among the tracked views wins
        val bottomPadding = bottomOffsets.values
            .map { abs(it.toInt()) }
            .reduceOrNull { acc, value -> if (acc < value) value else acc }
            ?: 0
        child.setPadding(
            child.paddingLeft,
            child.paddingTop,
            child.paddingRight,
            bottomPadding
        )
        // Returning true tells the coordinator layout that the child has changed.
        return true
    }
}
