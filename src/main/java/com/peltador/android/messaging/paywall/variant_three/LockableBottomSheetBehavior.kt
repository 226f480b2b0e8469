/*
 * Wraps the Material bottom sheet behavior so that one flag can freeze it. While locked, each
 * overridden touch and nested-scroll callback returns false or does nothing instead of calling the
 * parent behavior. When unlocked, every call passes straight through. setLocked can flip the flag
 * at any time, and the change takes effect on the next callback.
 */
package com.peltador.android.messaging.paywall.variant_three

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Bottom sheet behavior whose touch handling and nested scrolling can be switched off while locked.
 */
class LockableBottomSheetBehavior<V : View>(context: Context, attrs: AttributeSet?) : BottomSheetBehavior<V>(context, attrs) {
    /**
     * False by default, so a new behavior acts exactly like the parent until setLocked(true) is
     * called.
     */
    private var locked: Boolean = false

    /**
     * Returning false while locked means the sheet declines the nested scroll, so the coordinator
     * does not treat it as a receiver for that scroll's later callbacks.
     */
    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
        return !locked && super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type)
    }

    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, target: View, type: Int) {
        if (!locked) {
            super.onStopNestedScroll(coordinatorLayout, child, target, type)
        }
    }

    /**
     * Short-circuits: while locked, the parent behavior never sees the event and cannot begin
     * handling a drag from it.
     */
    override fun onInterceptTouchEvent(parent: CoordinatorLayout, view: V, event: MotionEvent): Boolean {
        return !locked && super.onInterceptTouchEvent(parent, view, event)
    }

    override fun onTouchEvent(parent: CoordinatorLayout, view: V, event: MotionEvent): Boolean {
        return !locked && super.onTouchEvent(parent, view, event)
    }

    override fun onNestedFling(coordinatorLayout: CoordinatorLayout, child: V, target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return !locked && super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed)
    }

    /**
     * Skipping the parent leaves consumed as it was, so the sheet claims none of dy while locked.
     */
    override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout, child: V, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        if (!locked) {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
        }
    }

    fun setLocked(locked: Boolean) {
        this.locked = locked
    }
}
