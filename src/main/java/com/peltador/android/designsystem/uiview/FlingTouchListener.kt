/*
 * Feeds each touch event to a GestureDetector, whose fling callback hands the horizontal velocity
 * to onFling.
 */
package com.peltador.android.designsystem.uiview

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

class FlingTouchListener(context:
                         Context, val onFling: (velocity: Float) -> Boolean, private val onIdle: () -> Boolean) : View.OnTouchListener {
  private val gestureDetector =
    GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
      override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
      ): Boolean {
        return onFling(velocityX)
      }
    })

  override fun onTouch(
    v: View,
    event: MotionEvent
  ): Boolean {
    // When the detector does not consume the event, an up or cancel action reports to onIdle, and
    // any other action returns false so the touch stays unhandled.
    return if (!gestureDetector.onTouchEvent(event)) when (event.action) {
      MotionEvent.ACTION_UP,
      MotionEvent.ACTION_CANCEL -> onIdle()
      else -> false
    } else true
  }
}
