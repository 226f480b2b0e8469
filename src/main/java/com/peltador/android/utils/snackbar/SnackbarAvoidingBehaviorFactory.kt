package com.peltador.android.utils.snackbar

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar

/**
 * Keeps a view above a visible Snackbar inside a CoordinatorLayout.
 */
object SnackbarAvoidingBehaviorFactory {
    @JvmStatic fun avoidSnackbarBehavior(view: View) = object : CoordinatorLayout.Behavior<View>() {

        override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean =
                dependency is Snackbar.SnackbarLayout

        override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
            // Moves the captured view, not child. Example: a settled Snackbar 144px tall gives
            // min(0, 0 - 144) = -144; an INVISIBLE one gives 0.
            view.translationY =
                (if (dependency.visibility != View.INVISIBLE)
                    Math.min(0f, dependency.translationY - dependency.height)
                else 0f)
            // Returning true reports that the view's position changed.
            return true
        }
    }
}
