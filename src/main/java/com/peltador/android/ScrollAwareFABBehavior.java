/*
 * Positions a floating view vertically so it follows an app bar's movement inside a
 * CoordinatorLayout. The constructor computes a resting Y from the screen height minus the
 * navigation bar, shadow and status bar heights. Whenever the app bar changes,
 * onDependentViewChanged measures the bar's window offset below the status bar and shifts the
 * child from that resting Y by the offset plus the shadow height. layoutDependsOn links the
 * behavior to the view with id appBarLayout.
 */
package com.peltador.android;

import android.app.Activity;
import android.content.Context;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

import com.peltador.android.utils.ActivityUtil;

public class ScrollAwareFABBehavior extends CoordinatorLayout.Behavior<View> {
    private final int statusBarHeight;
    private final int shadowHeight;
    private final int initialPosition;

    public ScrollAwareFABBehavior(Context context, AttributeSet attrs) {
        // The context must be an Activity, or this cast throws ClassCastException.
        int navBarHeight = ActivityUtil.getNavigationBarHeight((Activity) context);
        statusBarHeight = getStatusBarHeight(context);
        int effectiveScreenHeight = ActivityUtil.getScreenHeight(context);

        shadowHeight = (int) context.getResources().getDimension(R.dimen.af_shadow_height);

        // For example, a screen height of 1920, a navigation bar of 144, a shadow of 12 and a
        // status bar of 72 give a resting Y of 1692.
        initialPosition = effectiveScreenHeight - navBarHeight - shadowHeight - statusBarHeight;
    }

    private int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        // Looks up the platform's status_bar_height dimension by name. A resourceId of 0 means the
        // dimension was not found, and the height stays 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    /**
     * A positive offset counts as up and a negative one as down. Zero is neither and is handled
     * separately in onDependentViewChanged.
     */
    private boolean isScrollingUp(int dy) {
        return dy > 0;
    }

    private boolean isScrollingDown(int dy) {
        return dy < 0;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes) {
        // Axis value 2 is the vertical nested-scroll axis flag, so vertical scrolls are always
        // accepted.
        return nestedScrollAxes == 2 || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return R.id.appBarLayout == dependency.getId() ? true : super.layoutDependsOn(parent, child, dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // Vertical offset of the dependency below the status bar
        int[] location = new int[2];
        dependency.getLocationInWindow(location);
        // When location[1] equals the status bar height, y is 0 and the child returns to its
        // resting position.
        final int y = location[1] - statusBarHeight;
        if (y == 0) {
            child.setY((float) initialPosition);
        } else if (isScrollingDown(y)) {
            // With y = -100, a resting Y of 1692 and a shadow of 12, the child moves to 100 + 1692
            // + 12 = 1804.
            child.setY((float) (Math.abs(y) + initialPosition + shadowHeight));
        } else if (isScrollingUp(y)) {
            // With y = 50, the child moves to 1692 - 50 - 12 = 1630.
            child.setY((float) ((initialPosition - Math.abs(y)) - shadowHeight));
        }

        // The superclass result is returned whether or not the child moved.
        return super.onDependentViewChanged(parent, child, dependency);
    }
}
