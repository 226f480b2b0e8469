package com.peltador.android.extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.peltador.android.utils.addListener
import com.peltador.android.view.ScrollListenerList

/**
 * Does nothing when there is no parent; a non-ViewGroup parent fails the cast.
 */
fun View.removeViewFromParent() = parent?.let { (it as ViewGroup).removeView(this) }

fun View.findTextView(@IdRes id: Int): TextView = findViewById<TextView>(id) as TextView
fun View.findButtonById(@IdRes id: Int): Button = findViewById<Button>(id) as Button

fun View.hideImmediately() {
    visibility = View.GONE
}

fun View.fadeOut(duration: Long = 200) {
    animate()
        .alpha(0f)
        .setDuration(duration)
        .addListener(onEnd = { visibility = View.GONE })
        .start()
}

fun View.fadeIn(duration: Long = 200) {
    animate()
        .alpha(1f)
        .setDuration(duration)
        .addListener(onStart = { visibility = View.VISIBLE })
        .start()
}

/**
 * Checks direct children only, in child order, and returns the first match; null when none match.
 */
fun ViewGroup.findChild(predicate: (View) -> Boolean): View? {
    for (i in 0 until childCount) {
        val view = getChildAt(i)
        if (predicate(view)) {
            return view
        }
    }
    return null
}

/**
 * Replaces a view with new view by fading out [this] view and fading in [newView]
 * @param newView new view shown after fading out previous view
 */
fun View.replaceView(newView: View) {
    // Both fades run at once, so the two views overlap for the fade duration.
    fadeOut()
    newView.fadeIn()
}

fun View.addScrollListener(
    onScroll: (pTargetView: View, startX: Int, startY: Int, endX: Int, endY: Int) -> Unit
): ScrollListenerList {
    val scrollListenerList = ScrollListenerList.getOrCreate(this)
    scrollListenerList.addOnScrollListener(onScroll)

    return scrollListenerList
}

fun View.removeScrollListener(
    onScroll: (pTargetView: View, startX: Int, startY: Int, endX: Int, endY: Int) -> Unit
): ScrollListenerList {
    val scrollListenerList = ScrollListenerList.getOrCreate(this)
    scrollListenerList.removeOnScrollListener(onScroll)

    return scrollListenerList
}

fun View.canScrollDown(): Boolean {
    // A positive direction checks downward scrolling.
    return canScrollVertically(1)
}

fun View.addScrollListenerWithLifecycle(
    lifecycleOwner: LifecycleOwner,
    onScroll: (pTargetView: View, startX: Int, startY: Int, endX: Int, endY: Int) -> Unit
): ScrollListenerList {
    val scrollListenerList = ScrollListenerList.getOrCreate(this)
    scrollListenerList.addOnScrollListener(onScroll)
    // On destroy the observer detaches itself and drops the listener, so nothing outlives the
    // owner.
    lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
            scrollListenerList.removeOnScrollListener(onScroll)
        }
    })

    return scrollListenerList
}

fun ViewGroup.inflateView(@LayoutRes layoutId: Int) =
    LayoutInflater.from(context).inflate(layoutId, this, false)

/**
 * @param smooth If `true`, this method will use smooth scroller to scroll to top. If `false`, use
 * scroll to to top.
 */
fun RecyclerView.scrollToTop(smooth: Boolean) {
    when (smooth) {
        true -> smoothScrollToPosition(0)
        false -> scrollToPosition(0)
    }
}

/**
 * Lets the list scroll, or holds it still: while held, touches that would scroll it are taken
 * before it sees them, and it passes no nested scroll to its parents.
 */
fun RecyclerView.setScrollable(enable: Boolean) {
    isNestedScrollingEnabled = enable
    removeOnItemTouchListener(HoldStill)
    if (!enable) addOnItemTouchListener(HoldStill)
}

private object HoldStill : RecyclerView.SimpleOnItemTouchListener() {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: android.view.MotionEvent): Boolean =
        e.actionMasked == android.view.MotionEvent.ACTION_MOVE
}
