/*
 * Turns raw touches on a view into two callbacks. A fling reports its horizontal velocity, and a
 * lift or cancel that the gesture detector did not consume reports idle. The Boolean each callback
 * returns becomes the listener's consumed flag.
 */
package com.peltador.android.widget

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
class HorizontalTouchListener(
    context: Context,
    val onFling: Function1<Float, Boolean>,
    val onIdle: Function0<Boolean>
) : View.OnTouchListener {

    private val gestureDetector =
        GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onFling(
                e1: MotionEvent?,
                e2: MotionEvent,
                velocityX: Float,
                velocityY: Float
            ): Boolean =
                onFling.invoke(velocityX)
        })

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // If the detector reports an event as handled, onIdle is skipped, for example on an
        // ACTION_UP that ended in a fling whose callback returned true.
        if (!gestureDetector.onTouchEvent(event)) {
            return when {
                event.action == MotionEvent.ACTION_CANCEL -> onIdle.invoke()
                event.action == MotionEvent.ACTION_UP -> onIdle.invoke()
                else -> false
            }
        }
        return true
    }
}
