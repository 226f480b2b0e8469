/*
 * Adapts an ImageView to ImageTarget by reading the current drawable from the view and writing new
 * ones to it. Two targets are equal exactly when they wrap equal views.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.widget.ImageView

/** Displays a [Drawable] in an [ImageView]. */
open class ImageViewTarget(
    final override val view: ImageView,
) : ImageTarget() {

    override val currentDrawable: Drawable? get() = view.drawable

    override fun setDrawable(drawable: Drawable?) = view.setImageDrawable(drawable)

    override fun equals(other: Any?) = this === other || other is ImageViewTarget && view == other.view

    override fun hashCode() = view.hashCode()

    override fun toString() = "ImageViewTarget(view=$view)"
}
