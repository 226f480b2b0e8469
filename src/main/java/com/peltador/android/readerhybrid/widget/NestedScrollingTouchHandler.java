/*
 * Sits between a hybrid web view and a nested scrolling parent. onTouchEvent copies each touch,
 * starts a vertical nested scroll on ACTION_DOWN, offers each move distance to the parent before
 * and after the web view handles it, and stops on every other action. The touch state carries
 * across events in lastTouchY and scrollOffset.
 */
package com.peltador.android.readerhybrid.widget;

import android.view.MotionEvent;
import android.view.View;

import com.peltador.android.readerhybrid.BaseHybridWebView;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;

/**
 * {@link NestedScrollingChild} implementation for NYTReader. Intercepts {@link MotionEvent}s and dispatches nested scroll events to
 * inform the scrolling parent of scroll and touch events.
 */

public final class NestedScrollingTouchHandler implements NestedScrollingChild {
    private final NestedScrollingChildHelper childHelper;
    /**
     * Both arrays are reused across every event: the helper writes the parent's results into them,
     * and their y entries are read right after each dispatch.
     */
    private final int[] nestedConsumed = new int[2];
    private final int[] nestedOffsetInWindow = new int[2];
    /**
     * Only the first ACTION_DOWN this handler ever sees is treated specially; after that the flag
     * stays false.
     */
    private boolean firstTouch = true;
    private int lastTouchY;
    /**
     * Running total of y distance taken by the parent during the current gesture, reset on
     * ACTION_DOWN.
     */
    private int scrollOffset;

    public NestedScrollingTouchHandler(final View hybridWebView) {
        this.childHelper = new NestedScrollingChildHelper(hybridWebView);
        // Nested scrolling is enabled from the start, so the first ACTION_DOWN can already find a
        // parent.
        enableNestedScrolling(true);
    }

    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    public boolean onTouchEvent(final MotionEvent e, final BaseHybridWebView hybridWebView) {
        final MotionEvent vtev = MotionEvent.obtain(e);

        final int action = MotionEventCompat.getActionMasked(vtev);

        if (action == MotionEvent.ACTION_DOWN) {
            scrollOffset = 0;
        }

        // y is read before the offset is applied, so lastTouchY and dy use raw coordinates while
        // the web view gets shifted ones.
        final int y = (int) vtev.getY();
        vtev.offsetLocation(0, scrollOffset);

        boolean canScrollHorizontally = false;

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                canScrollHorizontally = hybridWebView.handleTouchEvent(vtev);
                if (firstTouch) {
                    // Example: a first ACTION_DOWN at y=100 stores 95, so an ACTION_MOVE still at
                    // y=100 yields dy=-5; later downs store y unchanged.
                    lastTouchY = y - 5;
                    firstTouch = false;
                } else {
                    lastTouchY = y;
                }

                startNestedScrollAxis(View.SCROLL_AXIS_VERTICAL);
                break;
            case MotionEvent.ACTION_MOVE: {
                // dy is positive when the finger moves up: lastTouchY 95 and y 80 give dy 15.
                int dy = lastTouchY - y;
                int dx = 0;
                // When the parent takes part of the move, dy shrinks by the first array's y entry,
                // and lastTouchY, the event and scrollOffset move by the second array's y entry.
                if (dispatchNestedPreScroll(dx, dy, nestedOffsetInWindow, nestedConsumed)) {
                    dy -= nestedOffsetInWindow[1];
                    lastTouchY = y - nestedConsumed[1];
                    vtev.offsetLocation(0, -nestedConsumed[1]);
                    scrollOffset += nestedConsumed[1];
                }

                canScrollHorizontally = hybridWebView.handleTouchEvent(vtev);
                // After the web view handles the event, the leftover dy goes to the parent. On
                // true, the event, scrollOffset and lastTouchY shift by nestedConsumed's y entry.
                if (dispatchNestedScroll(0, nestedConsumed[1], dx, dy, nestedConsumed)) {
                    vtev.offsetLocation(0, nestedConsumed[1]);
                    scrollOffset += nestedConsumed[1];
                    lastTouchY -= nestedConsumed[1];
                }
                break;
            }
            // ACTION_UP, ACTION_CANCEL and pointer actions are treated alike: any action other
            // than down and move ends the nested scroll.
            default:
                canScrollHorizontally = hybridWebView.handleTouchEvent(vtev);
                stopNestedScroll();
        }
        return canScrollHorizontally;
    }

    /**
     * Enable nested scrolling for this handler.
     *
     * @param enabled True if nested scrolling should be enabled.
     */
    public void enableNestedScrolling(final boolean enabled) {
        childHelper.setNestedScrollingEnabled(enabled);
    }

    /**
     * Begin a standard nested scroll along the provided axes.
     *
     * @param axes The direction of the axes to initiate scrolling.
     * @return True if a cooperative parent was found and nested scrolling has begun.
     */
    public boolean startNestedScrollAxis(final int axes) {
        return childHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        childHelper.stopNestedScroll();
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return childHelper.isNestedScrollingEnabled();
    }

    // The rest of the nested-scrolling child's contract, each passed to the helper.
    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        enableNestedScrolling(enabled);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return startNestedScrollAxis(axes);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return childHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }
}
