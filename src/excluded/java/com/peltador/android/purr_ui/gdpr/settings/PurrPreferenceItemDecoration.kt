/*
 * Draws a horizontal divider under each row of a RecyclerView, running from the left edge of the
 * row's first visible child to the list's right padding edge. The constructor stores the divider
 * drawable and the skip flag. On every frame, onDraw reads both, then sets new bounds on the same
 * drawable for each row before drawing it.
 */
package com.peltador.android.purr_ui.gdpr.settings

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peltador.android.extensions.findFirstView
import com.peltador.android.utils.DeviceUtils
import unnamed.ContextDrawables

class PurrPreferenceItemDecoration(
    context: Context,
    dividerId: Int,
    categoryDividerId: Int,
    skipLastItem: Boolean
) : RecyclerView.ItemDecoration() {
    private val divider: Drawable
    private val skipLastItem: Boolean

    init {
        divider = ContextDrawables.getDrawable(context, dividerId) as Drawable
        ContextDrawables.getDrawable(context, categoryDividerId) as Drawable
        DeviceUtils.dpToPx(14f)
        DeviceUtils.dpToPx(8f)
        this.skipLastItem = skipLastItem
    }

    override fun onDraw(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.onDraw(c, parent, state)
        var dividerRight: Int = parent.width - parent.paddingRight
        // When skipLastItem is true, the last attached child gets no divider; for example, 5
        // attached children draw at most 4.
        val childCount: Int = parent.childCount - if (skipLastItem) 1 else 0
        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)
            val childViewHolder = parent.getChildViewHolder(child)
            if (childViewHolder.itemViewType == 0) {
                continue
            }
            val layoutParams: ViewGroup.MarginLayoutParams = child.layoutParams as RecyclerView.LayoutParams
            val top: Int = child.bottom + layoutParams.bottomMargin
            val groupView: ViewGroup? = child as? ViewGroup
            // The divider starts at the first visible child of the item
            val firstTextView: View? =
                groupView?.findFirstView { view -> view.visibility != View.GONE }
            // Example: a child bottom of 200, a bottomMargin of 8 and a 2px drawable give a band
            // from 208 to 210. If the row is not a ViewGroup or has no visible child, the left
            // edge falls back to 0.
            val dividerBottom: Int = top + divider.intrinsicHeight
            val titleLeftPadding: Int = firstTextView?.left ?: 0
            divider.setBounds(titleLeftPadding, top, dividerRight, dividerBottom)
            divider.draw(c)
        }
    }
}
