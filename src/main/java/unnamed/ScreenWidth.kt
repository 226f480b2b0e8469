package unnamed

import android.content.Context

/** This context's screen width, as TabletChecker measures it. */
fun Context.screenWidth(): Float = TabletChecker.screenWidth(this)
