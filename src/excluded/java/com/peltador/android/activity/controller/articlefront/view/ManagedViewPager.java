/*
 * ViewPager that ignores all touch input while SwipeLock reports locked, and otherwise behaves as
 * a normal pager.
 */
package com.peltador.android.activity.controller.articlefront.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.peltador.android.annotations.SwipeLock;

public class ManagedViewPager extends ViewPager {

    public ManagedViewPager(Context context) {
        super(context);
    }

    public ManagedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false while locked leaves touches with the child pages instead of starting a
        // swipe.
        return SwipeLock.isLocked() ? false : super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return SwipeLock.isLocked() ? false : super.onTouchEvent(ev);
    }
}
