/*
 * Builds a CoordinatorLayout behavior that offsets a captured view's vertical translation to track
 * how much of a snackbar is on screen; the coordinator calls layoutDependsOn to pick dependencies,
 * then onDependentViewChanged whenever one moves.
 */
package com.peltador.android.utils.snackbar;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

import unnamed.ParameterChecks;

public final class SnackbarAvoidingBehaviorFactory {
    public static final SnackbarAvoidingBehaviorFactory INSTANCE = new SnackbarAvoidingBehaviorFactory();

    private SnackbarAvoidingBehaviorFactory() {
    }

    public static final CoordinatorLayout.Behavior<View> createBehavior(final View view) {
        ParameterChecks.checkNotNullParameter(view, "view");
        // Shifts the given view up while a snackbar is shown so the two don't overlap.
        return new CoordinatorLayout.Behavior<View>() {
            @Override
            public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
                ParameterChecks.checkNotNullParameter(parent, "parent");
                ParameterChecks.checkNotNullParameter(child, "child");
                ParameterChecks.checkNotNullParameter(dependency, "dependency");
                // Only snackbar layouts become dependencies, so other siblings never move the
                // view.
                return dependency instanceof Snackbar.SnackbarLayout;
            }

            @Override
            public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
                ParameterChecks.checkNotNullParameter(parent, "parent");
                ParameterChecks.checkNotNullParameter(child, "child");
                ParameterChecks.checkNotNullParameter(dependency, "dependency");
                // An invisible (4) snackbar resets the offset; otherwise height 120 at
                // translationY 40 gives -80, and translationY 120 or more clamps to 0 so the view
                // never moves down.
                view.setTranslationY(dependency.getVisibility() == 4 ? 0.0f : Math.min(0.0f, dependency.getTranslationY() - dependency.getHeight()));
                // Returning true reports that the view's position changed.
                return true;
            }
        };
    }
}
