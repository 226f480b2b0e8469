/*
 * Wraps a Drawable as an Image2, taking width and height from the drawable and drawing by
 * delegating to it; equality and hashing use both the drawable and the shareable flag.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import coil3.util.height
import coil3.util.width

class DrawableImage(
  val drawable: Drawable,
  override val shareable: Boolean,
) : Image2 {

  /**
   * Estimates bytes at four per pixel, with 4L making the product a Long so large sizes don't
   * overflow Int; 100×50 gives 20,000, and a negative product is clamped to 0.
   */
  override val size: Long
    get() = (drawable.width * 4L * drawable.height).coerceAtLeast(0L)

  override val width: Int
    get() = drawable.width

  override val height: Int
    get() = drawable.height

  override fun draw(canvas: Canvas) {
    drawable.draw(canvas)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DrawableImage) return false

    if (drawable != other.drawable) return false
    if (shareable != other.shareable) return false

    return true
  }

  override fun hashCode(): Int {
    var result = drawable.hashCode()
    result = 31 * result + shareable.hashCode()
    return result
  }

  override fun toString(): String {
    return "DrawableImage(drawable=$drawable, shareable=$shareable)"
  }
}
