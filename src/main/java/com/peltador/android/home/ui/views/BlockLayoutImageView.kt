/*
 * Drops layout requests made while a new bitmap or drawable is being set, so swapping images does
 * not lay out the view again. requestLayout calls from any other path still go through.
 */
package com.peltador.android.home.ui.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view that will not call [requestLayout] when loading and setting an image.
 */
class BlockLayoutImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    /**
     * True only during setImageBitmap and setImageDrawable, which are the calls where
     * requestLayout is skipped.
     */
    private var updatingImage = false

    override fun requestLayout() {
        if (!updatingImage) {
            super.requestLayout()
        }
    }

    override fun setImageBitmap(bm: Bitmap) {
        updatingImage = true
        super.setImageBitmap(bm)
        updatingImage = false
    }

    override fun setImageDrawable(drawable: Drawable?) {
        updatingImage = true
        super.setImageDrawable(drawable)
        updatingImage = false
    }
}
