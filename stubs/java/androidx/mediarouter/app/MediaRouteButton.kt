// Stand-in for androidx.mediarouter:mediarouter's MediaRouteButton, which no registry here serves, and
// for the Cast devices it would find: there are none to reach from here, so the button stays hidden.
package androidx.mediarouter.app

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The cast button: shown only while a route (a cast device) is available; none is, here. */
open class MediaRouteButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {
    init {
        visibility = GONE
    }
}
