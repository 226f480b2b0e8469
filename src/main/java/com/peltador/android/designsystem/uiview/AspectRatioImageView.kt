package com.peltador.android.designsystem.uiview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import unnamed.ResourceStyleables

/**
 * An ImageView whose height follows its width by an aspect ratio. Until a ratio is set it measures like
 * a plain ImageView. [aspectRatioOption] is the layout's `aspectRatioOption` attribute, which callers read
 * to decide whether the image's own ratio applies.
 */
class AspectRatioImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var aspectRatioOption: Int = 0
        private set

    private var ratio: AspectRatio? = null

    init {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, ResourceStyleables.AspectRatioImageView, defStyleAttr, 0)
            try {
                aspectRatioOption = array.getInt(ResourceStyleables.AspectRatioImageView_aspectRatioOption, 0)
            } finally {
                array.recycle()
            }
        }
    }

    /** Takes the ratio of an image [width] by [height]; a non-positive side clears it. */
    fun setAspectRatio(width: Int, height: Int) {
        setAspectRatio(if (width > 0 && height > 0) AspectRatio(width.toFloat(), height.toFloat()) else null)
    }

    fun setAspectRatio(aspectRatio: AspectRatio?) {
        if (ratio != aspectRatio) {
            ratio = aspectRatio
            requestLayout()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val current = ratio
        if (current == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = current.scaleHeight(width)
        setMeasuredDimension(width, height)
    }
}
