/*
 * Wraps an Android Bitmap as an Image2 that reports the bitmap's size and draws it at the canvas
 * origin.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas

data class BitmapImage(val bitmap: Bitmap, override val shareable: Boolean) : Image2 {
    override val width: Int get() = bitmap.width
    override val height: Int get() = bitmap.height
    override val size: Long get() = bitmap.sizeInBytes

    override fun draw(canvas: Canvas) { canvas.drawBitmap(bitmap, 0f, 0f, null) }
}
