/*
 * Moves a child view of a CoordinatorLayout vertically so it tracks the window position of the app
 * bar view. The constructor computes a starting offset from screen, action bar, status bar and
 * shadow heights. b then places the child at that offset, shifted by how far the app bar sits
 * above or below the status bar. When PanelOffsetWatcher is enabled it is started with this object
 * as listener, and onOffsetChanged replaces the offset used by later b calls.
 */
package com.peltador.android;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.peltador.android.utils.DeviceUtils;

import unnamed.PanelOffsetWatcher;

public class AFSubscribePanelBehavior extends CoordinatorLayout.Behavior<View> implements PanelOffsetWatcher.Listener {

    private final int statusBarHeight;
    private final int shadowHeight;
    private int offset;

    public AFSubscribePanelBehavior(Context context, AttributeSet set) {
        // The context must be an Activity; any other context fails this cast.
        Activity activity = (Activity) context;
        // Compute the space we need to reserve at the bottom of the layout
        int mActionBarHeight = DeviceUtils.getActionBarHeight(activity);
        statusBarHeight = DeviceUtils.getStatusBarHeight(context);
        int mScreenHeight = DeviceUtils.getScreenHeight(context);
        int bottomSpace = mScreenHeight - mActionBarHeight; // Below top-bar
        shadowHeight = (int) context.getResources().getDimension(R.dimen.af_shadow_height);
        // Example: screen 1920, action bar 168, shadow 12 and status bar 72 give an offset of 1920
        // - 168 - 12 - 72 = 1668.
        offset = bottomSpace - shadowHeight - statusBarHeight;

        if (PanelOffsetWatcher.Companion.isEnabled(context)) {
            new PanelOffsetWatcher(activity, this).start();

        }
    }

    private boolean isPositive(int i) {
        return i > 0;
    }

    private boolean isNegative(int i) {
        return i < 0;
    }

    // Our dependency is the AppBarLayout, nothing else
    @Override
    public boolean a(final CoordinatorLayout parent, final View child, final View dependency) {
        if (R.id.appBarLayout == dependency.getId()) {
            return true;
        }
        return super.a(parent, child, dependency);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View v, View directTargetChild, View target, int nestedScrollAxes) {
        // Ensure we react to nested scrolling events
        return nestedScrollAxes == 2 || super.onStartNestedScroll(coordinatorLayout, v, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public boolean b(final CoordinatorLayout parent,
                    final View child, final View dependency) {
        int[] loc = new int[2];
        dependency.getLocationInWindow(loc);
        // Example with offset 1668 and shadow 12: a top of -50 puts the child at 1668 + 50 + 12 =
        // 1730, a top of 30 puts it at 1668 - 30 - 12 = 1626, and a top of exactly 0 puts it at
        // 1668 with no shadow term.
        int top = loc[1] - statusBarHeight;

        if (top == 0) {
            child.setY(offset);
        } else if (isNegative(top)) {
            child.setY(offset + Math.abs(top) + shadowHeight);
        } else if (isPositive(top)) {
            child.setY(offset - Math.abs(top) - shadowHeight);
        }

        return super.b(parent, child, dependency);
    }

    @Override
    public void onOffsetChanged(int freq) {
        // Only stores the new value; the child does not move until the next b call.
        offset = freq;
    }
}
