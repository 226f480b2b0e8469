package com.peltador.android.designsystem.uiview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An ImageView that ignores layout requests made while [setImageBitmap] or [setImageDrawable]
 * is setting a new image.
 */
class BlockLayoutImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * True only while a setImage call is running inside super.
     */
    private var layoutSuppressed: Boolean

    init {
        layoutSuppressed = false
    }

    /**
     * Skips the layout request while [layoutSuppressed] is true.
     */
    override fun requestLayout() {
        if (!layoutSuppressed) {
            super.requestLayout()
        }
    }

    /**
     * Stops further calls for layout.
     *
     * @param bm The bitmap to use.
     */
    override fun setImageBitmap(bm: Bitmap) {
        // Layout requests raised inside super are dropped, then the flag is cleared so later
        // requests go through. A new image of a different size therefore triggers no re-layout
        // here.
        layoutSuppressed = true
        super.setImageBitmap(bm)
        layoutSuppressed = false
    }

    /**
     * Stops further calls for layout.
     *
     * @param drawable The drawable to apply.
     */
    override fun setImageDrawable(drawable: Drawable?) {
        // The same suppression as setImageBitmap, and it also applies to a null drawable.
        layoutSuppressed = true
        super.setImageDrawable(drawable)
        layoutSuppressed = false
    }
}
