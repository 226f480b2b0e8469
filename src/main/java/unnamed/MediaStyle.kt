package unnamed

import com.peltador.android.home.ui.styles.HorizontalPosition
import com.peltador.android.home.ui.styles.Style
import com.peltador.android.utils.DeviceUtils

/**
 * How a card's image is drawn: a fixed [height] (dp) when the style gives one, else as tall as its
 * width allows at the home page's 3:2 image ratio, on the side [horizontalPosition] names.
 */
data class MediaStyle(
    val name: String,
    val height: Float?,
    val horizontalPosition: HorizontalPosition?
) {
    /** The image's height in pixels for a width of [width] pixels. */
    fun heightForWidth(width: Int): Int = height?.let { DeviceUtils.dpToPx(it) } ?: (width * 2 / 3)

    companion object {
        private val default = MediaStyle("default", null, null)

        fun defaultStyle(): MediaStyle = default

        fun create(params: Map<String, Any>, style: Style, name: String, colorsMapper: ColorMapper): MediaStyle =
            MediaStyle(name, style.height, HorizontalPosition.parse(style.horizontalPosition))
    }
}
