package com.peltador.android.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import unnamed.AspectRatioAttrs
import java.lang.Math.round

/**
 * Layout that maintains an aspect ratio for its children by making the height as a percentage
 * of width if the content has an aspect ratio set.
 */
class AspectRatioLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        const val ASPECT_RATIO_ZERO = 0f
        const val ASPECT_RATIO_3x2 = 0.666666666f
        const val ASPECT_RATIO_2x1 = 0.5f
        const val ASPECT_RATIO_16x9 = 0.5625f
    }

    /**
     * Returns the current aspect ratio for this layout.
     */
    var aspectRatio: Float = 0.0f
        set(value) {
            field = value
            // Remeasure so the new ratio takes effect.
            requestLayout()
        }

    init {
        context
            .obtainStyledAttributes(
                attrs,
                AspectRatioAttrs.AspectRatioLayout,
                defStyleAttr,
                0
            )
            .apply {
                aspectRatio =
                    getFloat(AspectRatioAttrs.aspectRatio, ASPECT_RATIO_ZERO)
                recycle()
            }
    }

    /**
     * Sets the aspect ratio from a given width and height. The height is calculated as
     * a fraction of width.
     *
     * @param width The width the ratio is based on.
     * @param height The height relative to the given width.
     */
    fun setAspectRatio(width: Int, height: Int) {
        // The ratio is height over width, so 16 by 9 gives 0.5625.
        aspectRatio = height.toFloat() / width
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A ratio of zero or below leaves the width at 0, and so does a width spec of size 0;
        // either way measuring falls back to the parent's specs.
        val width = if (aspectRatio > ASPECT_RATIO_ZERO)
            MeasureSpec.getSize(widthMeasureSpec)
        else 0

        if (width > 0) {
            // Both sides become exact: a width of 1080 at 0.5625 gives a height of 607.5, rounded
            // to a whole pixel.
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(round(width * aspectRatio), MeasureSpec.EXACTLY)
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
