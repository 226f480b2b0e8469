/*
 * Checks that a tap clears ClearableEditText only when it lands on the clear icon at the right
 * edge, even when the field has left padding. The field is measured and laid out at 400 by 100 so
 * that touch coordinates match real bounds, and tap dispatches one ACTION_DOWN at the given x.
 */
package com.peltador.android.widget

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ClearableEditTextTest {
    private fun ClearableEditText.tap(x: Float) {
        // The event is aimed at half the laid-out height.
        val event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, height / 2f, 0)
        dispatchTouchEvent(event)
        event.recycle()
    }

    @Test
    fun withLeftPaddingOnlyTheClearIconClearsTheText() {
        val field = ClearableEditText(RuntimeEnvironment.getApplication(), null)
        field.layoutParams = ViewGroup.LayoutParams(400, 100)
        field.setPadding(40, 0, 0, 0)
        field.setText("storm")
        field.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        field.layout(0, 0, 400, 100)

        // x = 30 lies inside the 40-pixel left padding, far from the icon, so the text stays.
        field.tap(30f)
        assertEquals("storm", field.text.toString())

        // 400 minus half the icon's width puts the tap at the horizontal centre of an icon that
        // sits flush with the right edge.
        field.tap(400f - field.clearIcon.bounds.width() / 2f)
        assertEquals("", field.text.toString())
    }
}
