/*
 * Forces the frame's height from a caller-supplied provider while keeping the measured width. With
 * no provider, or one that returns null, normal FrameLayout measuring applies.
 */
package com.peltador.android.designsystem.uiview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class FixedHeightFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var heightProvider: (() -> Int?)? = null

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        // The provider is queried on every measure pass, so the height can change between layouts.
        heightProvider?.invoke()?.let {
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(it, MeasureSpec.EXACTLY)

            )
        } ?: super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
