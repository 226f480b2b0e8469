/*
 * Draws a divider drawable under each preference row of a RecyclerView. Rows whose view type is 0
 * get no divider, and the last attached child can be skipped too. Each divider starts at the left
 * edge of the row's first visible child and runs to the list's right padding.
 */
package com.peltador.android.purr.ui.gdpr.settings

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.peltador.android.extensions.findChild as findFirstChild
import unnamed.ContextUtils

internal class PurrPreferenceItemDecoration(
    context: Context,
    @DrawableRes resId: Int,
    private val skipLastItem: Boolean
) : RecyclerView.ItemDecoration() {
    private val divider: Drawable = ContextUtils.getDrawable(context, resId) as Drawable
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val right = parent.width - parent.paddingRight
        // Only attached children are counted. For example, with 6 children and skipLastItem set,
        // dividers are considered for indices 0 to 4.
        val childCount = parent.childCount - if (skipLastItem) 1 else 0
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildViewHolder(child).itemViewType == 0) {
                continue
            }
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The divider sits just below the row's bottom margin and is as tall as the drawable's
            // intrinsic height.
            val top = child.bottom + params.bottomMargin
            val viewGroup = child as? ViewGroup
            // Align the divider with the first visible child of the item
            val left = viewGroup?.findFirstChild(VisibleViewPredicate)?.left ?: 0
            val bottom = top + divider.intrinsicHeight
            divider.setBounds(left, top, right, bottom)
            divider.draw(c)
        }
    }

}
