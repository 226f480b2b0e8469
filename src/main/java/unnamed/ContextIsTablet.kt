package unnamed

import android.content.Context

/** Whether this context's screen is a tablet's, as [TabletChecker] judges it. */
val Context.isTablet: Boolean get() = TabletChecker.isTablet(this)
