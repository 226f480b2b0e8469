package unnamed

import android.view.View

object ViewUtils {
    /** A view can animate once it is attached to a window and has been laid out. */
    @JvmStatic
    fun isReadyToAnimate(view: View): Boolean = view.isAttachedToWindow && view.isLaidOut
}
