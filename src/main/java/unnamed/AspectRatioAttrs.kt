package unnamed

import com.peltador.android.R

/**
 * The AspectRatioLayout styleable (res/values/attrs.xml) and the index of its aspectRatio
 * attribute, under the names AspectRatioLayout reads them by.
 */
object AspectRatioAttrs {
    val AspectRatioLayout: IntArray get() = R.styleable.AspectRatioLayout
    val aspectRatio: Int get() = R.styleable.AspectRatioLayout_aspectRatio
}
