/*
 * Holds the screen width and length in density-independent pixels and builds one from the size of
 * the whole device display.
 */
package com.peltador.android.eventtracker.model

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.WindowManager
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Viewport(val width: Int, val length: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Viewport) return false

        if (width != other.width) return false
        if (length != other.length) return false

        return true
    }

    override fun hashCode(): Int {
        var result = width
        result = 31 * result + length
        return result
    }

    override fun toString(): String {
        return "Viewport(width=$width, length=$length)"
    }

    companion object ViewportFactory {

        /**
         * Divides by the system density rather than the density of the given context; for example,
         * 1080 px at density 2.625 gives about 411.4.
         */
        private fun toDp(px: Int) = px / Resources.getSystem().displayMetrics.density

        fun fromContext(context: Context): Viewport {
            val metrics = DisplayMetrics()
            val windowService = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // Real metrics cover the whole display, including areas under the system bars; toInt
            // then truncates each dp value toward zero.
            windowService.defaultDisplay.getRealMetrics(metrics)
            return Viewport(toDp(metrics.widthPixels).toInt(), toDp(metrics.heightPixels).toInt())
        }
    }
}
