package unnamed

import android.content.Context

/** Whether this context's screen is a tablet's (see [TabletChecker]). */
fun Context.isTablet(): Boolean = TabletChecker.isTablet(this)
