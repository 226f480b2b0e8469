/*
 * Draws the theme's list divider around items of a RecyclerView, putting a bar under each child
 * and a bar down its right side. The drawable is read once in init, and if the theme has none,
 * nothing is drawn. Item offsets come from insets, which starts at 0 and is not changed here, so
 * no extra space is reserved for the bars.
 */
package com.peltador.android.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.peltador.android.R

class GridItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private var divider: Drawable? = null
    private val attributes = intArrayOf(android.R.attr.listDivider)
    private var insets: Int = 0

    private val padding: Int

    init {
        padding = context.resources.getDimensionPixelSize(R.dimen.eight)
        // The TypedArray must be recycled after reading; index 0 is listDivider, the only
        // attribute requested.
        val styledAttributes = context.obtainStyledAttributes(attributes)
        divider = styledAttributes.getDrawable(0)
        styledAttributes.recycle()
    }

    override fun getItemOffsets(outRect: Rect, view: View,
                                parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(insets, insets, insets, insets)
    }

    /**
     * onDrawOver runs after the children draw, so the bars sit on top of them.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        drawVertical(c, parent)
        drawHorizontal(c, parent)
    }

    private fun drawVertical(c: Canvas, parent: RecyclerView) {
        val childCount = parent.childCount
        if (childCount == 0) {
            return
        }
        if (divider != null) {
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)

                val params = child.layoutParams as RecyclerView.LayoutParams

                val left = child.left - params.leftMargin - insets
                val right = child.right + params.rightMargin + insets
                // The bar starts just below the child's bottom margin and is as tall as the
                // drawable's intrinsic height.
                val top = child.bottom + params.bottomMargin + insets
                val bottom = top + divider!!.intrinsicHeight

                divider!!.setBounds(left, top, right, bottom)
                divider!!.draw(c)
            }
        }
    }

    private fun drawHorizontal(c: Canvas, parent: RecyclerView) {
        if (divider != null) {
            val childCount = parent.childCount
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)

                val params = child.layoutParams as RecyclerView.LayoutParams

                val left = child.right + params.rightMargin + insets
                val right = left + divider!!.intrinsicWidth

                // padding shortens the bar at both ends: a child from top 100 to bottom 300 with
                // no margins and padding 16 gets a bar from 116 to 284.
                val top = child.top - params.topMargin - insets + padding

                val bottom = child.bottom + params.bottomMargin + insets - padding
                divider!!.setBounds(left, top, right, bottom)
                divider!!.draw(c)
            }
        }
    }
}
