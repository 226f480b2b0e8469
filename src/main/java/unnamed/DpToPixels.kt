package unnamed

import android.content.res.Resources
import android.util.TypedValue

/**
 * This many density-independent pixels in screen pixels, on the device's display metrics.
 */
fun Float.dpToPixels(): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics).toInt()
